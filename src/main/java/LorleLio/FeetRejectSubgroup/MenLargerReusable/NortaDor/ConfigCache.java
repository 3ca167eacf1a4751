/*
 * Static facade over a single Storage instance. init builds a StorageImpl from a CacheBuilder and
 * passes the context to LoopSlidingHeadline.MenLargerReusable.FeetRejectSubgroup; the typed
 * getters and put methods then delegate to that instance. Until init has assigned storage, reads
 * return the caller's default or null, while writes, contains and existsInCache return false. Keys
 * must start with "file" or "sp", the prefix that picks the backend.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ConfigCache {
	
	/**
	 * These prefixes begin with the "file" and "sp" strings that StorageImpl tests, so keys built
	 * from them route to the matching branch.
	 */
	public static String FILE_PREFIX = "file_";
	public static String SP_PREFIX = "sp_";
	private static Storage storage;

	public static void init(Context mContext) {
		try {
			CacheBuilder cacheBuilder = new CacheBuilder(mContext);
			storage = new StorageImpl(cacheBuilder);

			LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.MenLargerReusable.FeetRejectSubgroup(mContext);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	public static <T> boolean put(String key, @NonNull T value) {
		return putWithEncrypt(key, value, false);
	}

	private static <T> T readValue(String key, Class cls) {
		if (storage == null) {
			return null;
		}
		// This cast is unchecked: a stored value of another type shows up as ClassCastException
		// where the caller assigns the result.
		return (T) storage.readValue(key, cls);
	}

	public static <T> T getOrDefault(String key, T defaultValue, Class cls) {
		if (storage == null) {
			return defaultValue;
		}
		return (T) storage.getOrDefault(key, defaultValue, cls);
	}

	public static String getString(String key, @NonNull String $default) {
		String string = readValue(key, String.class);
		// A missing value, an empty string and the literal text "null" all fall back to the
		// default, so a stored "null" returns $default.
		if (string == null || "null".equals(string) || TextUtils.isEmpty(string)) {
			return $default;
		}

		return string;
	}

	public static Double getDouble(String key, @NonNull double $default) {
		Double aDouble = readValue(key, Double.class);

		if (aDouble == null) {
			return $default;
		}
		return aDouble;
	}

	public static Float getFloat(String key, @NonNull float $default) {
		Float aFloat = readValue(key, Float.class);

		if (aFloat == null) {
			return $default;
		}
		return aFloat;
	}

	public static int getInt(String key, @NonNull int $default) {
		Integer integer = readValue(key, Integer.class);

		if (integer == null) {
			return $default;
		}

		return integer;
	}

	public static long getLong(String key, @Nullable long defaultValue) {
		Long longValue = readValue(key, Long.class);
		if (longValue == null) {
			return defaultValue;
		} else {
			return longValue;
		}
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		Boolean booleanValue = readValue(key, Boolean.class);
		if (booleanValue == null) {
			return defaultValue;
		} else {
			return booleanValue;
		}
	}

	/**
	 * With needEncrypt true, StorageImpl.put passes the serialized value through its store before
	 * writing; put here always passes false.
	 */
	public static <T> boolean putWithEncrypt(String key, @NonNull T value, boolean needEncrypt) {
		if (storage == null) return false;
		return storage.put(key, value, needEncrypt);
	}

	/**
	 * encode and decode work only when storage is a StorageImpl, which is what init creates;
	 * before init they return null.
	 */
	public static <T> T decode(String encoded, Class cls) {
		if (storage instanceof StorageImpl) {
			return ((StorageImpl) storage).decode(encoded, cls);
		}
		return null;
	}

	public static <T> String encode(T value) {
		if (storage instanceof StorageImpl) {
			return ((StorageImpl) storage).encode(value);
		}
		return null;
	}

	/**
	 * Unlike put, this returns false when storage is null, and StorageImpl also returns false for
	 * keys with neither prefix.
	 */
	public static boolean contains(String key) {
		if (storage == null) return false;
		return storage.contains(key);
	}

	public static boolean existsInCache(String key) {
		if (storage == null) return false;
		return storage.existsInCache(key);
	}
}
