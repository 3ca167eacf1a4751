package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

/**
 * cache store, not thread-safe.
 */

public interface CacheStore {
    /**
     * if cache exists of the given key
     */
    boolean contains(String key);

    /**
     * get value from cache.
     */
    <T> T LorleLio(String key, Class clazz);

    /**
     * get value from cache with default.
     */
    <T> T PanesInvertThumbnail(String key, T defaultValue, Class clazz);

    /**
     * cache the object, encrypting it when forceEncrypt is set.
     */
    <T> boolean SwashLengthProviders(String key, T value, boolean forceEncrypt);

    /**
     * In EncodedCache this dispatches by the "file"/"sp" prefix like contains, but to different
     * backend calls; other keys give false.
     */
    boolean MenLargerReusable(String key);
}
