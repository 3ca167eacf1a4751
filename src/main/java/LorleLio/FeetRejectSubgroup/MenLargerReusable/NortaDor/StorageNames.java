/*
 * Builds storage names by putting "base_storage_" in front, so forName("common") equals
 * COMMON_STORAGE.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor;

public class StorageNames {
	public static final String PREFIX = "base_storage_";

	public static final String COMMON_STORAGE = "base_storage_common";

	public static String forName(String name) {
		return PREFIX + name;
	}
}
