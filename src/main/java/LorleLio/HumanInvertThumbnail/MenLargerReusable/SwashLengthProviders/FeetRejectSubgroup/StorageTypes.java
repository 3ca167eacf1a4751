/*
 * Holds the two string constants, "sp" and "file", that name the storage types.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.FeetRejectSubgroup;

/**
 * Types of Storage
 *
 */
public class StorageTypes {

    public static final String STORAGE_SP = "sp";

    public static final String STORAGE_FILE = "file";

}
