/*
 * Storage that turns values into strings and back in layers. put serializes the value, passes it
 * through the store's PanesInvertThumbnail with the key when encryption is requested, and hands it
 * to the compressor with the flag and the original value. It then writes the result to one of two
 * backends chosen by key prefix. readValue reads the raw string and gets a StoredValue from the
 * compressor. Its encrypted flag decides whether the store transforms the payload before it is
 * deserialized to the requested class. All components come from one CacheBuilder at construction.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

import android.text.TextUtils;

public class StorageImpl implements Storage {

	private CacheBuilder cacheBuilder;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.HighDiamondDecorative.PanesInvertThumbnail_2 serializer;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.BezelEraserCompression.MenLargerReusable compressor;
	private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.PanesInvertThumbnail_2 store;

	StorageImpl(CacheBuilder cacheBuilder) {
		this.cacheBuilder = cacheBuilder;
		// The components are fetched only once. If getStore returned null, this instance keeps a
		// null store for its whole life, because it never asks the builder again.
		this.serializer = this.cacheBuilder.getSerializer();
		this.compressor = this.cacheBuilder.getCompressor();
		this.store = this.cacheBuilder.getStore();
	}

	/**
	 * Serializes the value and encodes the result as Base64.
	 */
	public <T> String encode(T value) {
		// With no store, encode returns an empty string, while decode returns null.
		if (this.store == null) return "";
		String json = this.serializer.PanesInvertThumbnail(value);
		String str = "";
		try {
			// Base64.DEFAULT output may contain line breaks; decode reads it back with the same
			// flag.
			str = android.util.Base64.encodeToString(json.getBytes(), android.util.Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	@Override
	public boolean contains(String key) {
		// "file" is tested first, so any key starting with it takes the first branch; keys with
		// neither prefix give false.
		if (key.startsWith("file")) {
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable(key);
		} else if (key.startsWith("sp")) {
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.PanesInvertThumbnail_2.MenLargerReusable(this.cacheBuilder.getContext(), key);
		}
		return false;
	}

	@Override
	public boolean existsInCache(String key) {
		if (key.startsWith("file")) {
			// Uses the same prefix routing as contains, but each backend answers through a
			// different helper.
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.MenLargerReusable.PanesInvertThumbnail(key);
		} else if (key.startsWith("sp")) {
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.PanesInvertThumbnail_2.PanesInvertThumbnail(this.cacheBuilder.getContext(), key);
		}
		return false;
	}

	/**
	 * Decodes a Base64 string produced by encode back into an object.
	 */
	public <T> T decode(String encoded, Class cls) {
		if (this.store == null) return null;
		String base64decoded;
		try {
			// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is caught
			// here and turned into null.
			base64decoded = new String(android.util.Base64.decode(encoded.getBytes(), android.util.Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		try {
			return this.serializer.SwashLengthProviders(base64decoded, cls);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public <T> T getOrDefault(String key, T defaultValue, Class valueClass) {
		T realValue = readValue(key, valueClass);
		// A missing key, a failed read and a value that deserializes to null all yield
		// defaultValue.
		if (realValue == null) return defaultValue;
		return realValue;
	}

	@Override
	public <T> T readValue(String key, Class valueClass) {
		// Null or empty keys are rejected before any backend is touched.
		if (TextUtils.isEmpty(key)) return null;

		String result = null;
		if (key.startsWith("file")) {
			result = LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.MenLargerReusable.BezelEraserCompression(key);
		} else if (key.startsWith("sp")) {
			result = (String) LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.PanesInvertThumbnail_2.SwashLengthProviders(this.cacheBuilder.getContext(), key);
		}

		// For keys with neither prefix, result is still null here, so they read as absent.
		if (TextUtils.isEmpty(result)) return null;

		// stored.encrypted decides whether the payload first goes through store.MenLargerReusable
		// with the entry key or is used as it is.
		StoredValue stored = this.compressor.MenLargerReusable(result);
		if (stored == null) return null;
		T value = null;
		String json;
		if (stored.encrypted) {
			// An encrypted entry cannot be read without a store, so it reads as absent.
			if (this.store == null) return null;
			try {
				json = this.store.MenLargerReusable(key, stored.value);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		} else {
			json = stored.value;
		}

		try {
			// The StoredValue is passed along with the JSON and the requested class. Any exception
			// leaves value null, so the caller sees a missing entry.
			value = (T) this.serializer.LorleLio(json, stored, valueClass);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	@Override
	public <T> boolean put(String key, T value, boolean needEncrypt) {
		// Unlike readValue, put throws for empty or unprefixed keys, and
		// ConfigCache.putWithEncrypt passes this exception on to its caller.
		if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp")))
			throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");

		String result = this.serializer.PanesInvertThumbnail(value);
		// A value that serializes to an empty string is not stored.
		if (TextUtils.isEmpty(result)) return false;

		if (needEncrypt) {
			// Asking for encryption without a store fails the write instead of storing plain text.
			if (this.store == null) return false;
			try {
				result = this.store.PanesInvertThumbnail(key, result);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		// The flag and the original value go to the compressor along with the string; an empty
		// result fails the write.
		result = this.compressor.PanesInvertThumbnail(needEncrypt, result, value);
		if (TextUtils.isEmpty(result)) return false;

		if (key.startsWith("file")) {
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.MenLargerReusable.SaltTouchesBindings(key, result);
		} else if (key.startsWith("sp")) {
			return LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.LoopSlidingHeadline.PanesInvertThumbnail_2.CoderSortedColleague(this.cacheBuilder.getContext(), key, result);
		}

		return false;
	}
}
