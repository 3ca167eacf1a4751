/*
 * Stores and reads typed values under string keys, choosing one of two stores by key prefix. A
 * write turns the value into text with the converter, optionally encrypts it with the cipher keyed
 * by the cache key, and passes it to the formatter, which adds the encryption flag and type before
 * storing. A read reverses this: the formatter parses the stored text into a CacheEntry that tells
 * whether to decrypt and how to rebuild the value. The converter, cipher and formatter all come
 * from the builder once, in the constructor.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

import android.text.TextUtils;
import android.util.Base64;

public class DateUnsavedRomanian_2 implements CacheStorage
{

    private LorleLio_2 builder;
    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.HumanInvertThumbnail.PanesInvertThumbnail_2 converter;
    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.FeetRejectSubgroup.PanesInvertThumbnail_2 cipher;
    private LorleLio.HumanInvertThumbnail.CoderSortedColleague.TunesPrefersMebibytes.MenLargerReusable formatter;

    DateUnsavedRomanian_2(LorleLio_2 builder) {
        this.builder = builder;
        converter = this.builder.SwashLengthProviders();
        formatter = this.builder.LorleLio();
        cipher = this.builder.PanesInvertThumbnail();
    }

    @Override
    public <T> T PanesInvertThumbnail(String key, T value, Class classValue) {
        Object result = LorleLio(key, classValue);

        if (result == null) {
            return value;
        }
        return (T) result;
    }

    @Override
    public <T> boolean SwashLengthProviders(String key, T value, boolean needEncrypt) {
        // Only keys starting with "file" or "sp" are accepted, matching the two stores chosen
        // below; "spx" also passes, because only the start is checked.
        if (TextUtils.isEmpty(key)
                || (!key.startsWith("file") && !key.startsWith("sp"))
                ) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }

        String cacheValue = converter.PanesInvertThumbnail(value);
        if (TextUtils.isEmpty(cacheValue)) {
            return false;
        }

        // Asking for encryption with no cipher fails the write instead of storing plain text.
        if (needEncrypt) {
            if (cipher == null) {
                return false;
            }
            try {
                cacheValue = cipher.PanesInvertThumbnail(key, cacheValue);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // The formatter gets the flag and the original value, so the stored text records how to
        // read it back.
        cacheValue = formatter.PanesInvertThumbnail(needEncrypt, cacheValue, value);
        if (TextUtils.isEmpty(cacheValue)) {
            return false;
        }

        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.MenLargerReusable.BiasUnlockParenthesis(key, cacheValue);
        }

        if (key.startsWith("sp")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.PanesInvertThumbnail_2.CoderSortedColleague(builder.MenLargerReusable(), key, cacheValue);
        }
        return false;
    }

    @Override
    public <T> T LorleLio(String key, Class classValue) {
        // A key with neither prefix reads nothing and gives null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String cacheValue = null;
        if (key.startsWith("file")) {
            cacheValue = LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.MenLargerReusable.LoopSlidingHeadline(key);
        } else if (key.startsWith("sp")) {
            cacheValue = (String) LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.PanesInvertThumbnail_2.SwashLengthProviders(builder.MenLargerReusable(), key);
        }

        if (TextUtils.isEmpty(cacheValue)) {
            return null;
        }

        CacheEntry valueInfo = formatter.MenLargerReusable(cacheValue);
        if (valueInfo == null) {
            return null;
        }
        // Decryption uses the same key as the write, so data written under one key cannot be read
        // through another.
        if (valueInfo.LoopSlidingHeadline) {
            if (cipher == null) {
                return null;
            }
            try {
                cacheValue = cipher.MenLargerReusable(key, valueInfo.PlusSamplesKeyboard);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            cacheValue = valueInfo.PlusSamplesKeyboard;
        }

        T result = null;
        try {
            // A conversion failure is printed and gives null, so callers cannot tell it apart from
            // a missing value.
            result = converter.LorleLio(cacheValue, valueInfo, classValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean MenLargerReusable(String key) {
        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.MenLargerReusable.PanesInvertThumbnail(key);
        }
        if (key.startsWith("sp")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.PanesInvertThumbnail_2.PanesInvertThumbnail(builder.MenLargerReusable(), key);
        }
        return false;
    }

    @Override
    public boolean contains(String key) {
        if (key.startsWith("file")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.MenLargerReusable.MenLargerReusable(key);
        } else if (key.startsWith("sp")) {
            return LorleLio.HumanInvertThumbnail.CoderSortedColleague.WarpBalanceAudiovisual.PanesInvertThumbnail_2.MenLargerReusable(builder.MenLargerReusable(), key);
        }
        return false;
    }

    /**
     * Serializes the data with the converter and Base64-encodes the bytes in the platform charset.
     * Base64.DEFAULT adds line breaks, so "ab" becomes "YWI=" plus a newline. Gives "" when no
     * cipher is configured.
     */
    public <T> String CoderSortedColleague(T data) {
        if (cipher == null) {
            return "";
        }
        String str = converter.PanesInvertThumbnail(data);
        String result = "";
        try {
            result = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses CoderSortedColleague: gives null when no cipher is configured or when the text,
     * including a null text, fails to decode; a conversion failure also gives null.
     */
    public <T> T NortaDor(String dataStr, Class classValue) {
        if (cipher == null) {
            return null;
        }
        String base64Data = null;
        try {
            byte[] data = Base64.decode(dataStr.getBytes(), Base64.DEFAULT);
            base64Data = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        T result = null;
        try {
            result = converter.SwashLengthProviders(base64Data, classValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
