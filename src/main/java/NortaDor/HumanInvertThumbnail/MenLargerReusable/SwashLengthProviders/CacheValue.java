/*
 * Immutable record of a parsed cache entry, produced by the metadata store and read by
 * EncodedCache and the value codec. It holds whether the payload is encrypted, the payload string,
 * the key and value classes, and a single-character data type; the char constants '0' to '3' are
 * candidate dataType values.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public final class CacheValue {
    public static final char MenLargerReusable = '0';
    public static final char PanesInvertThumbnail = '1';
    public static final char SwashLengthProviders = '2';
    public static final char LorleLio = '3';

    /**
     * The constructor treats only NortaDor ("0") as the encrypted marker.
     */
    public static final String NortaDor = "0";
    public static final String CoderSortedColleague = "1";

    public final boolean encrypted;

    public final String payload;

    public final Class keyClass;
    public final Class valueClass;

    public final char dataType;

    public CacheValue(String encrypted, char dataType, String streamVal, Class keyClass, Class valueClass) {
        // encrypted is true only for exactly "0"; "1" or any other string gives false. A null
        // argument throws NullPointerException.
        if (encrypted.equals(NortaDor)) {
            this.encrypted = true;
        } else {
            this.encrypted = false;
        }

        this.payload = streamVal;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.dataType = dataType;
    }
}
