package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

/**
 * Key-value storage contract in which reads take the class to deserialize into and writes can ask
 * for the value to be encrypted.
 */
public interface Storage {
	<T> T readValue(String key, Class cls);

	<T> boolean put(String key, T value, boolean needEncrypt);

	boolean contains(String key);

	boolean existsInCache(String key);

	<T> T getOrDefault(String key, T defaultValue, Class cls);
}
