/*
 * Immutable value that pairs a total byte count with a map of per-pack states keyed by name,
 * exposed through the two CoderSortedColleague_2 accessors; equality, hashing and the text form
 * all derive from just those two values.
 */
package com.google.android.play.core.assetpacks;

import java.util.Map;

final class FindCaptionExtension extends CoderSortedColleague_2 {
   private final long totalBytes;
   private final Map packStates;

   FindCaptionExtension(long totalBytes, Map packStates) {
      this.totalBytes = totalBytes;
      this.packStates = packStates;
   }

   @Override
   public final Map<String, AssetPackState> MenLargerReusable() {
      return this.packStates;
   }

   @Override
   public final long PanesInvertThumbnail() {
      return this.totalBytes;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Accepts any CoderSortedColleague_2, not only this class, and compares through its
         // accessors.
         if (other instanceof CoderSortedColleague_2) {
            CoderSortedColleague_2 states = (CoderSortedColleague_2)other;
            if (this.totalBytes == states.PanesInvertThumbnail() && this.packStates.equals(states.MenLargerReusable())) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      long bytes = this.totalBytes;
      // Folds the long into an int by XOR of its two halves, so totalBytes 2^32+5 gives 5^1=4,
      // then mixes that with the map hash using the 1000003 multiplier.
      return this.packStates.hashCode() ^ ((int)(bytes ^ bytes >>> 32) ^ 1000003) * 1000003;
   }

   public final String toString() {
      long bytes = this.totalBytes;
      String states = this.packStates.toString();
      // Capacity 61 is the 41 fixed characters plus 20, the longest decimal long.
      StringBuilder builder = new StringBuilder(states.length() + 61);
      builder.append("AssetPackStates{totalBytes=");
      builder.append(bytes);
      builder.append(", packStates=");
      builder.append(states);
      builder.append("}");
      return builder.toString();
   }
}
