/*
 * Immutable value holding a non-null path, an offset and a size, returned through the three
 * overridden MenLargerReusable accessors. Equality and hashing use exactly these three values, so
 * equal objects always hash alike.
 */
package com.google.android.play.core.assetpacks;

import java.util.Objects;

final class AssetLocationValue extends MenLargerReusable {
    private final String path;
    private final long offset;
    private final long size;

    AssetLocationValue(String str, long j, long j2) {
        // A null path fails here with a NullPointerException reading "Null path", so toString,
        // equals and hashCode can use path without null checks.
        this.path = Objects.requireNonNull(str, "Null path");
        this.offset = j;
        this.size = j2;
    }

    // Returns the path.
    @Override
    public final String PanesInvertThumbnail() {
        return this.path;
    }

    // Returns the offset.
    @Override
    public final long MenLargerReusable() {
        return this.offset;
    }

    // Returns the size.
    @Override
    public final long SwashLengthProviders() {
        return this.size;
    }

    public final String toString() {
        String str = this.path;
        long j = this.offset;
        long j2 = this.size;
        // The labels take 36 characters, and each long needs at most 20 (for example
        // -9223372036854775808), giving 76 beyond the path. The builder therefore never grows.
        StringBuilder stringBuilder = new StringBuilder(str.length() + 76);
        stringBuilder.append("AssetLocation{path=").append(str).append(", offset=").append(j).append(", size=").append(j2).append("}");
        return stringBuilder.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the accessors rather than the fields, so an object of any
        // MenLargerReusable subtype with the same path, offset and size counts as equal.
        if (obj instanceof MenLargerReusable) {
            MenLargerReusable menLargerReusable = (MenLargerReusable) obj;
            if (this.path.equals(menLargerReusable.PanesInvertThumbnail()) && this.offset == menLargerReusable.MenLargerReusable() && this.size == menLargerReusable.SwashLengthProviders()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each long is folded to an int by XORing its high 32 bits into its low 32. Multiplying by
        // 1000003 between steps spreads each field's bits.
        int j = ((this.path.hashCode() ^ 1000003) * 1000003) ^ ((int) (this.offset ^ (this.offset >>> 32)));
        long j2 = this.size;
        return (j * 1000003) ^ ((int) ((j2 >>> 32) ^ j2));
    }
}
