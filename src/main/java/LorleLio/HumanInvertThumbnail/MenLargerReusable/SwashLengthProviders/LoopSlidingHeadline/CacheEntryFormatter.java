package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.LoopSlidingHeadline;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheEntry;

/**
 * Wraps a converted (and possibly encrypted) value into the stored entry string and parses it back.
 */
public interface CacheEntryFormatter {

    /**
     * Builds the entry string for content, recording the encrypted flag and the shape of value.
     */
    <T> String PanesInvertThumbnail(boolean isEncrypt, String content, T value);

    /**
     * Parses an entry string; returns null when it is not one.
     */
    CacheEntry MenLargerReusable(String entry);
}
