/*
 * Lazily reads the app's versionCode from the package manager and caches it, with -1 meaning not
 * yet known.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;

final class FitReactorProperties {
   private static final com.google.android.play.core.internal.PlusSamplesKeyboard_2 LOGGER = new com.google.android.play.core.internal.PlusSamplesKeyboard_2("PackageStateCache");
   private int cachedVersionCode;
   private final Context context;

   FitReactorProperties(final Context context) {
      this.cachedVersionCode = -1;
      this.context = context;
   }

   /**
    * Synchronized, so only one thread queries at a time; if the package is not found, it logs and
    * returns -1 and leaves the cache unset, so the next call queries again.
    */
   public final synchronized int MenLargerReusable() {
      if (this.cachedVersionCode == -1) {
         try {
            String packageName = this.context.getPackageName();
            this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
         } catch (PackageManager.NameNotFoundException e) {
            LOGGER.PanesInvertThumbnail("The current version of the app could not be retrieved");
         }
      }

      return this.cachedVersionCode;
   }
}
