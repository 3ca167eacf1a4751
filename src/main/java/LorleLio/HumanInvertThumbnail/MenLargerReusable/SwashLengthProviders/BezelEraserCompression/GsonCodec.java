/*
 * Encodes objects to JSON and decodes cached JSON back into objects with Gson. decode reads the
 * cache entry's data type and its value and key classes, then sends the body to the single, list,
 * map or set parser. Each collection parser first reads the JSON into a raw collection. It then
 * turns each element back into JSON and parses it again as the requested class. Every parse goes
 * through fromJson, which turns empty input or any parse failure into null.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheEntry;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GsonCodec implements JsonCodec {

    /**
     * The caller supplies this Gson instance, and every serialization and parse in this class uses
     * it.
     */
    private final Gson gson;

    public GsonCodec(Gson gson) {
        this.gson = gson;
    }

    /**
     * Parse Map
     */
    private <K, V, T> T parseMap(String json, Class<?> keyClass, Class<?> V) {
        Map<K, V> mTreeMap = new HashMap<>();
        // If either class is missing, the method returns an empty map without reading the JSON.
        if (keyClass == null || V == null) {
            return (T) mTreeMap;
        }
        // The first pass gives generic Gson values. For {"1":{"x":2}}, the key "1" and the value
        // {"x":2} are each turned back into JSON and parsed as keyClass and valueClass.
        Map<Object, Object> map = fromJson(json, new HashMap<>().getClass());
        if (map == null) return null;
        Set<Map.Entry<Object, Object>> entry = map.entrySet();
        for (Map.Entry<Object, Object> item : entry) {
            K k = fromJson(toJson(item.getKey()), keyClass);
            V v = fromJson(toJson(item.getValue()), V);
            mTreeMap.put(k, v);
        }
        return (T) mTreeMap;
    }


    /**
     * Parse Single
     */
    private <T> T parseSingle(String json, Class<?> clazz) {
        return fromJson(json, clazz);
    }


    /**
     * Parse List
     */
    private <T> T parseList(String json, Class<?> T, Class<?> Key) {
        // With no element class the result is null, whereas parseSet returns an empty set in that
        // case.
        if (T == null) return null;
        List<Object> laserList = fromJson(json, new ArrayList<>().getClass());
        if (laserList == null) return null;
        List<T> mLaserList = new ArrayList<>();
        for (int i = 0, N = laserList.size(); i < N; i++) {
            Object el = laserList.get(i);
            // Adding at index i keeps each element in the same position it had in the JSON array.
            mLaserList.add(i, fromJson(toJson(el), T));
        }
        return (T) mLaserList;
    }


    /**
     * Parse Set
     */
    private <T> T parseSet(String json, Class<?> T) {
        Set<T> teSet = new HashSet<>();
        if (T == null) return (T) teSet;
        Set<Object> set = fromJson(json, new HashSet<>().getClass());
        if (set == null) return null;
        for (Object el : set) {
            teSet.add(fromJson(toJson(el), T));
        }
        return (T) teSet;
    }


    @Override
    public <T> String toJsonOrNull(T body) {
        // A null body gives null instead of the string "null" that Gson would write.
        if (body == null) {
            return null;
        } else {
            return toJson(body);
        }
    }

    @Override
    public String toJson(Object body) {
        return gson.toJson(body);
    }

    @Override
    public <T> T decode(String body, CacheEntry EC, Class rawType) {
        if (body == null) return null;

        Class<?> T = EC.valueClass;
        Class<?> K = EC.keyClass;
        // '0' single, '1' list, '2' map, '3' set
        switch (EC.dataType) {
            case '0':
                // Single values are parsed with the caller's rawType, not with the entry's
                // valueClass.
                return parseSingle(body, rawType);
            case '1':
                return parseList(body, T, K);
            case '2':
                return parseMap(body, K, T);
            case '3':
                return parseSet(body, T);
            default:
                // Any dataType outside '0' to '3' decodes to null.
                return null;
        }
    }

    @Override
    public <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
