/*
 * Carries one stored value after its stored text has been parsed: the payload text, an encryption
 * flag, a type character, and the key and value classes used to rebuild the value.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

public final class CacheEntry {
    public static final String NortaDor = "0";
    public static final String CoderSortedColleague = "1";

    public final String PlusSamplesKeyboard;
    public final Class HighDiamondDecorative;
    public final Class BezelEraserCompression;
    // True when the stored text is encrypted (flag "0").
    public final boolean LoopSlidingHeadline;
    public final char DateUnsavedRomanian;

    public static final char MenLargerReusable = '0';
    public static final char PanesInvertThumbnail = '1';
    public static final char SwashLengthProviders = '2';
    public static final char LorleLio = '3';

    /**
     * Only the exact flag "0" marks encryption; "1" or any other string gives false, and a null
     * flag throws NullPointerException.
     */
    public CacheEntry(String needEncrypt, char dataType, String cipherText, Class keyClazz, Class valueClazz) {
        if (needEncrypt.equals(NortaDor)) {
            this.LoopSlidingHeadline = true;
        } else {
            this.LoopSlidingHeadline = false;
        }
        this.PlusSamplesKeyboard = cipherText;
        this.HighDiamondDecorative = keyClazz;
        this.BezelEraserCompression = valueClazz;
        this.DateUnsavedRomanian = dataType;
    }
}
