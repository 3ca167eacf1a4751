/*
 * Adapter that implements EightTennisBoldface.zza by passing both arguments unchanged to
 * FeetRejectSubgroup on the wrapped DrawCachedFreestyle and returning its result.
 */
package com.google.android.play.core.assetpacks;

public final class FitsEditingMultidimensional implements EightTennisBoldface {
   public final DrawCachedFreestyle MenLargerReusable;

   public FitsEditingMultidimensional(DrawCachedFreestyle freestyle) {
      this.MenLargerReusable = freestyle;
   }

   @Override
   public final int zza(int value, String text) {
      return this.MenLargerReusable.FeetRejectSubgroup(value, text);
   }
}
