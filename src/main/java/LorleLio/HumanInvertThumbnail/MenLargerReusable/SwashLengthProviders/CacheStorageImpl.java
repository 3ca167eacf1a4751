/*
 * Implements CacheStorage by routing each key on its prefix: "file" keys go to the file helper,
 * "sp" keys to the shared-preferences helper. A write serializes the value to JSON, optionally
 * encrypts it with the key, wraps it in an entry string through the formatter and saves it. A read
 * fetches that string, parses it into a CacheEntry, decrypts when flagged and decodes into the
 * requested class. The collaborators are taken from the builder once, so a failed cipher init
 * leaves encryptor null for this instance's lifetime.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.text.TextUtils;
import android.util.Base64;

public class CacheStorageImpl implements CacheStorage {
    private CacheBuilder cacheBuilder;
    private LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.JsonCodec converter;
    private LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.CacheEntryFormatter storage;
    private LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.PlusSamplesKeyboard.CipherProvider encryptor;

    /**
     * The builder is kept because later calls need its context for the preferences helper.
     */
    CacheStorageImpl(CacheBuilder cacheBuilder) {
        this.cacheBuilder = cacheBuilder;
        this.converter = this.cacheBuilder.converter();
        this.storage = this.cacheBuilder.storage();
        this.encryptor = this.cacheBuilder.encryptor();
    }

    /**
     * Serializes to JSON, then Base64 with flags 0 (DEFAULT, which pads and wraps lines). Returns
     * an empty string when no cipher exists, and when the JSON is null or encoding throws.
     */
    public <T> String encode(T value) {
        if (this.encryptor == null) {
            return "";
        }
        String encode = this.converter.toJsonOrNull(value);
        try {
            return Base64.encodeToString(encode.getBytes(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean remove(String key) {
        // Routing matches put; a key with neither prefix is reported as not removed.
        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.FileStorageHelper.PanesInvertThumbnail(key);
        }
        if (key.startsWith("sp")) {
            return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.SharedPrefsHelper.remove(this.cacheBuilder.context(), key);
        }
        return false;
    }

    /**
     * Reverses encode: Base64-decodes with the same flags, then parses JSON into cls; any failure,
     * or a missing cipher, gives null.
     */
    public <T> T decode(String encode, Class cls) {
        if (this.encryptor == null) {
            return null;
        }
        String data;
        try {
            data = new String(Base64.decode(encode.getBytes(), 0));
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
        try {
            return this.converter.fromJson(data, cls);
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T get(String key, T defaultValue, Class cls) {
        T value = get(key, cls);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    @Override
    public <T> T get(String key, Class cls) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // dKey receives the stored entry text from the backend rather than a key; a key with
        // neither prefix leaves it null and the read ends as absent.
        String dKey = null;
        if (key.startsWith("file")) {
            dKey = LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.FileStorageHelper.LoopSlidingHeadline(key);
        } else if (key.startsWith("sp")) {
            dKey = (String) LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.SharedPrefsHelper.getValue(this.cacheBuilder.context(), key);
        }
        if (TextUtils.isEmpty(dKey)) {
            return null;
        }
        // The formatter parses the text into a CacheEntry; null means the text could not be
        // parsed.
        CacheEntry cacheEntry = this.storage.MenLargerReusable(dKey);
        if (cacheEntry == null) {
            return null;
        }
        String value;
        if (cacheEntry.isEncrypted) {
            if (this.encryptor == null) {
                return null;
            }
            try {
                // The same key string is handed to decrypt here as to encrypt in put.
                value = this.encryptor.decrypt(key, cacheEntry.value);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            value = cacheEntry.value;
        }
        T obj = null;
        try {
            // The codec receives the whole entry, with its type tag and classes, besides cls; a
            // decoding exception is printed and null returned.
            obj = this.converter.decode(value, cacheEntry, cls);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return obj;
    }

    @Override
    public <T> boolean put(String key, T value, boolean isEncrypt) {
        boolean useSP = false;
        // A bad key throws instead of returning false, unlike every later failure; for example
        // "base_storage_x" throws here.
        if (TextUtils.isEmpty(key) || !(key.startsWith("sp") || key.startsWith("file"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        String content = this.converter.toJsonOrNull(value);
        // A value whose JSON is null or empty is not stored.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (isEncrypt) {
            if (this.encryptor == null) {
                return false;
            }
            try {
                content = this.encryptor.encrypt(key, content);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The formatter gets the encryption flag, the possibly encrypted content and the original
        // value, and builds the text that get later parses; an empty result aborts the write.
        String entryStr = this.storage.PanesInvertThumbnail(isEncrypt, content, value);
        if (TextUtils.isEmpty(entryStr)) {
            return false;
        }
        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.FileStorageHelper.BiasUnlockParenthesis(key, entryStr);
        }
        if (key.startsWith("sp")) {
            useSP = LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.SharedPrefsHelper.putValue(this.cacheBuilder.context(), key, entryStr);
        }
        return useSP;
    }

    @Override
    public boolean contains(String key) {
        // Checks only that the backend holds the key; nothing is parsed or decrypted, so true does
        // not promise that get returns a value.
        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.FileStorageHelper.MenLargerReusable(key);
        }
        if (key.startsWith("sp")) {
            return LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.SharedPrefsHelper.contains(this.cacheBuilder.context(), key);
        }
        return false;
    }
}
