/*
 * Immutable value that records where a pack is stored: an int storage method plus a path and an
 * assets path, either of which may be null. Equality, hashing and the text form cover all three
 * values and treat null paths consistently.
 */
package com.google.android.play.core.assetpacks;

final class HeartDrizzleAbbreviated extends PanesInvertThumbnail {
   private final int packStorageMethod;
   private final String path;
   private final String assetsPath;

   HeartDrizzleAbbreviated(int packStorageMethod, @androidx.annotation.FeedAdoptedCofactor String path, @androidx.annotation.FeedAdoptedCofactor String assetsPath) {
      this.packStorageMethod = packStorageMethod;
      this.path = path;
      this.assetsPath = assetsPath;
   }

   @com.google.android.play.core.assetpacks.DateUnsavedRomanian.SwashLengthProviders_2
   @Override
   public final int PanesInvertThumbnail() {
      return this.packStorageMethod;
   }

   @androidx.annotation.FeedAdoptedCofactor
   @Override
   public final String SwashLengthProviders() {
      return this.path;
   }

   @androidx.annotation.FeedAdoptedCofactor
   @Override
   public final String MenLargerReusable() {
      return this.assetsPath;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Compares with any PanesInvertThumbnail through its accessors; two null paths count as
         // equal, while a null path against a non-null one does not.
         if (other instanceof PanesInvertThumbnail) {
            PanesInvertThumbnail location = (PanesInvertThumbnail)other;
            if (this.packStorageMethod == location.PanesInvertThumbnail()) {
               String ownPath = this.path;
               if (ownPath == null) {
                  if (location.SwashLengthProviders() != null) {
                     return false;
                  }
               } else if (!ownPath.equals(location.SwashLengthProviders())) {
                  return false;
               }

               String ownAssetsPath = this.assetsPath;
               if (ownAssetsPath == null) {
                  if (location.MenLargerReusable() != null) {
                     return false;
                  }
               } else if (!ownAssetsPath.equals(location.MenLargerReusable())) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Each step XORs the next part into the running value and multiplies by 1000003, using 0 for
      // a null string, so two locations with equal fields always hash alike.
      int hash = (this.packStorageMethod ^ 1000003) * 1000003;
      String text = this.path;
      hash = (hash ^ (text == null ? 0 : text.hashCode())) * 1000003;
      text = this.assetsPath;
      int assetsHash = 0;
      if (text != null) {
         assetsHash = text.hashCode();
      }

      return hash ^ assetsHash;
   }

   public final String toString() {
      int method = this.packStorageMethod;
      String ownPath = this.path;
      String ownAssetsPath = this.assetsPath;
      int pathLength = String.valueOf(ownPath).length();
      // Capacity 68 is the 57 fixed characters plus 11 for the longest int; String.valueOf counts
      // a null path as the four letters of "null", which append also writes.
      StringBuilder builder = new StringBuilder(pathLength + 68 + String.valueOf(ownAssetsPath).length());
      builder.append("AssetPackLocation{packStorageMethod=");
      builder.append(method);
      builder.append(", path=");
      builder.append(ownPath);
      builder.append(", assetsPath=");
      builder.append(ownAssetsPath);
      builder.append("}");
      return builder.toString();
   }
}
