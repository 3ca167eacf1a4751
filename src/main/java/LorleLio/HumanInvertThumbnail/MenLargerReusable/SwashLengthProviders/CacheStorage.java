/*
 * Key-value store contract: remove, read with or without a default, write with optional
 * encryption, and check presence.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public interface CacheStorage {
    boolean remove(String key);

    <T> T get(String key, T defaultValue, Class cls);

    <T> T get(String key, Class cls);

    <T> boolean put(String key, T value, boolean isEncrypt);

    boolean contains(String key);
}
