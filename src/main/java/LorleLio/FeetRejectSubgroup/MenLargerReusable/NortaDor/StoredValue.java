/*
 * Immutable record of one stored entry: the payload string, its encrypted flag, a one-character
 * data type, and the key and value classes.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

public final class StoredValue {
	public static final char TYPE_ZERO = '0';
	public static final char TYPE_ONE = '1';
	public static final char TYPE_TWO = '2';
	public static final char TYPE_THREE = '3';

	public static final String FLAG_ZERO = "0";
	public static final String FLAG_ONE = "1";

	public final boolean encrypted;
	public final Class keyClass;
	public final Class valueClass;
	public final String value;
	public final char dataType;

	public StoredValue(String encryptFlag,
					   char dataType,
					   String value,
					   Class keyClass,
					   Class valueClass) {
		// FLAG_ZERO ("0") marks an encrypted payload, and any other string, such as "1", marks a
		// plain one; a null flag throws NullPointerException.
		if (encryptFlag.equals(FLAG_ZERO)) {
			this.encrypted = true;
		} else {
			this.encrypted = false;
		}

		this.value = value;
		this.keyClass = keyClass;
		this.valueClass = valueClass;
		this.dataType = dataType;
	}
}
