/*
 * Implements CacheStore by routing each key on its prefix: "file" keys go to one backend, and "sp"
 * keys go to another that also takes the builder's Context. A write turns the value into a string
 * with the codec, optionally encrypts it using the key, wraps it through metaStore, then stores
 * it. A read reverses this: fetch the string, parse it into a CacheValue, decrypt if it is flagged
 * encrypted, and convert it with the codec to the requested class. The collaborators are fetched
 * once in the constructor; a null encryptor disables encrypted reads and writes and the Base64
 * helpers.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.text.TextUtils;
import android.util.Base64;

public class EncodedCache implements CacheStore {

    private CacheBuilder cacheBuilder;

    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.BezelEraserCompression.PanesInvertThumbnail valueCodec;
    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline.MenLargerReusable metaStore;
    private NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.HighDiamondDecorative.PanesInvertThumbnail encryptor;

    EncodedCache(CacheBuilder builder) {
        this.cacheBuilder = builder;
        this.valueCodec = builder.getValueCodec();
        this.metaStore = builder.getMetaStore();
        this.encryptor = builder.getEncryptor();
    }

    /**
     * Returns "" when there is no encryptor, even though this path does not encrypt. Otherwise it
     * encodes the codec string's platform-default-charset bytes with Base64.DEFAULT, and returns
     * "" if encoding throws.
     */
    public <T> String CoderSortedColleague(T value) {
        if (encryptor == null) {
            return "";
        }

        String strVal = valueCodec.PanesInvertThumbnail(value);
        String base64Str = "";
        try {
            base64Str = Base64.encodeToString(strVal.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return base64Str;
    }

    @Override
    public boolean MenLargerReusable(String key) {
        boolean result = false;
        // key must be non-null, because startsWith is called without an empty check. A key
        // starting with neither prefix returns false.
        if (key.startsWith("file")) {
            result = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.MenLargerReusable.PanesInvertThumbnail(key);
        } else if (key.startsWith("sp")) {
            result = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.PanesInvertThumbnail.PanesInvertThumbnail(cacheBuilder.MenLargerReusable(), key);
        }

        return result;
    }

    /**
     * Inverse of CoderSortedColleague: it returns null when there is no encryptor, when Base64
     * decoding fails, or when the codec throws.
     */
    public <T> T NortaDor(String valueWithSchema, Class clazz) {
        if (encryptor == null) {
            return null;
        }

        String strVal;
        try {
            byte[] base64Bytes = valueWithSchema.getBytes();
            strVal = new String(Base64.decode(base64Bytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        T target = null;
        try {
            target = valueCodec.SwashLengthProviders(strVal, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return target;
    }

    @Override
    public <T> T PanesInvertThumbnail(String key, T defaultValue, Class clazz) {
        // A null from LorleLio, whether the key is missing or decoding failed, falls back to
        // defaultValue.
        T result = LorleLio(key, clazz);

        return result == null ? defaultValue : result;
    }

    @Override
    public <T> T LorleLio(String key, Class clazz) {
        T result = null;
        // A null or empty key returns null without touching either backend.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String value = null;
        if (key.startsWith("file")) {
            value = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.MenLargerReusable.LoopSlidingHeadline(key);
        } else if (key.startsWith("sp")) {
            value = (String) NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.PanesInvertThumbnail.SwashLengthProviders(cacheBuilder.MenLargerReusable(), key);
        }
        // An empty stored string, or a key with neither prefix, is treated as a miss.
        if (TextUtils.isEmpty(value)) {
            return result;
        }

        // null means metaStore could not parse the stored string into a CacheValue.
        CacheValue valueObj = metaStore.MenLargerReusable(value);
        if (valueObj == null) {
            return null;
        }

        String deValue = "";
        // An encrypted entry is never handed to the codec undecrypted: with no encryptor the read
        // returns null. Decryption takes the key, so the entry must be read under the same key it
        // was written with.
        if (valueObj.encrypted) {
            if (this.encryptor == null) {
                return result;
            }

            try {
                deValue = encryptor.MenLargerReusable(key, valueObj.payload);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            deValue = valueObj.payload;
        }

        try {
            // The codec receives the whole CacheValue, so it can use dataType and the recorded
            // classes. A conversion exception is printed and yields null.
            result = (T) valueCodec.LorleLio(deValue, valueObj, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public <T> boolean SwashLengthProviders(String key, T value, boolean forceEncrypt) {
        boolean success = false;
        // Unlike reads, which return null for bad keys, writes throw IllegalArgumentException for
        // an empty key or a prefix other than "sp" or "file".
        if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }

        // A value the codec turns into an empty string is not stored, and the write returns false.
        String strVal = valueCodec.PanesInvertThumbnail(value);
        if (TextUtils.isEmpty(strVal)) {
            return success;
        }

        // Encryption is applied to the codec string before metaStore wraps it, and it uses the key
        // as input. A missing encryptor or an encryption exception makes the write return false.
        if (forceEncrypt) {
            if (this.encryptor == null) {
                return success;
            }

            try {
                strVal = encryptor.PanesInvertThumbnail(key, strVal);
            } catch (Exception e) {
                e.printStackTrace();
                return success;
            }
        }

        // metaStore receives the forceEncrypt flag and the original value together with the
        // payload, and an empty result aborts the write.
        strVal = metaStore.PanesInvertThumbnail(forceEncrypt, strVal, value);
        if (TextUtils.isEmpty(strVal)) {
            return false;
        }

        // The return value is whatever the chosen backend reports for the write.
        if (key.startsWith("file")) {
            success = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.MenLargerReusable.BiasUnlockParenthesis(key, strVal);
        } else if (key.startsWith("sp")) {
            success = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.PanesInvertThumbnail.CoderSortedColleague(cacheBuilder.MenLargerReusable(), key, strVal);
        }

        return success;
    }

    @Override
    public boolean contains(String key) {
        boolean result = false;
        // Same routing as the other methods: a non-null key is required, and any prefix other than
        // "file" or "sp" gives false.
        if (key.startsWith("file")) {
            result = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.MenLargerReusable.MenLargerReusable(key);
        } else if (key.startsWith("sp")) {
            result = NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup.PanesInvertThumbnail.MenLargerReusable(cacheBuilder.MenLargerReusable(), key);
        }

        return result;
    }
}
