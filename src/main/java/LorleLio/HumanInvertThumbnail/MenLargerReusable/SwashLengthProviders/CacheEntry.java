/*
 * Immutable record of one parsed cache entry: an encryption flag, a one-character data-type tag,
 * the stored text, and the key and value classes handed to the codec when decoding.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public final class CacheEntry {

    public static final char DATA_TYPE_ZERO = '0';
    public static final char DATA_TYPE_ONE = '1';
    public static final char DATA_TYPE_TWO = '2';
    public static final char DATA_TYPE_THREE = '3';

    public static final String ENCRYPTED = "0";
    public static final String NOT_ENCRYPTED = "1";

    public final boolean isEncrypted;
    public final char dataType;
    public final String value;
    public final Class keyClass;
    public final Class valueClass;

    public CacheEntry(String encrypted, char dataType, String value, Class keyClass, Class valueClass) {
        // Only the exact string "0" sets the encrypted flag; "1" or any other string clears it,
        // and a null argument throws NullPointerException.
        if (encrypted.equals(ENCRYPTED)) {
            this.isEncrypted = true;
        } else {
            this.isEncrypted = false;
        }
        this.value = value;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.dataType = dataType;
    }

}
