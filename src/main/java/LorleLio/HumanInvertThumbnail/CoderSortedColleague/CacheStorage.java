/*
 * Contract for a keyed value cache: values are stored with a per-call encryption flag, then read
 * back by type, with or without a default.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

public interface CacheStorage {

    /**
     * 存储指定key对应的值
     */
    <T> boolean put(String key, T value, boolean encrypt);

    /**
     * 读取指定key对应的值
     */
    <T> T get(String key, Class<T> tClass);

    /**
     * 读取指定key对应的值
     */
    <T> T getOrDefault(String key, T defValue, Class<T> tClass);

    /**
     * 判断是否存在key
     */
    boolean contains(String key);

    /**
     * 判断key对应的value是否有值
     */
    boolean isPresent(String key);
}
