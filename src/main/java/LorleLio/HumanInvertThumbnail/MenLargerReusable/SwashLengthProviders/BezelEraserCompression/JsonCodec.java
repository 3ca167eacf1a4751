package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheEntry;

import java.lang.reflect.Type;

/**
 * Converts objects to and from JSON. decode uses the descriptor to pick single, list, map or set
 * handling.
 */
public interface JsonCodec {

    <T> String toJsonOrNull(T body);

    /**
     * Converts Java Object to Json string
     */
    String toJson(Object bodyObject);

    /**
     * Converts Json string to Java Object according to the given type info
     *
     * @throws Exception
     */
    <T> T decode(String body, CacheEntry MC, Class rawType) throws Exception;

    /**
     * Converts Json string to Java Object of the given type
     *
     * @throws Exception
     */
    <T> T fromJson(String json, Type type) throws Exception;

}
