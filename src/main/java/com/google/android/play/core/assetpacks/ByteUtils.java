/*
 * Decodes integers from a byte array starting at index i, masking each byte with 255 to stop sign
 * extension. The caller must make sure enough bytes follow i.
 */
package com.google.android.play.core.assetpacks;

final class ByteUtils {
    // Little-endian 16-bit value.
    static int readUnsignedShort(byte[] bArr, int i) {
        return (bArr[i + 1] & 255) << 8 | (bArr[i] & 255);
    }

    // Big-endian 32-bit value.
    static int readInt(byte[] bArr, int i) {
        return (((((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16)) | ((bArr[i + 2] & 255) << 8)) | (bArr[i + 3] & 255));
    }

    // Little-endian unsigned 32-bit value.
    static long readUnsignedInt(byte[] bArr, int i) {
        // Combines two little-endian shorts, with the low half at i. The final mask keeps the
        // result non-negative, so bytes FF FF FF FF give 4294967295, not -1.
        return ((long) ((readUnsignedShort(bArr, i) | (readUnsignedShort(bArr, i + 2) << 16)) & -1)) & 4294967295L;
    }
}
