/*
 * Task success listener that ignores the result and calls zzf on the held TempCursorsDiastolic.
 */
package com.google.android.play.core.assetpacks;

public final class HighDiamondDecorative_2 implements com.google.android.play.core.tasks.SwashLengthProviders_2 {
   public final TempCursorsDiastolic MenLargerReusable;

   public HighDiamondDecorative_2(TempCursorsDiastolic diastolic) {
      this.MenLargerReusable = diastolic;
   }

   public final void onSuccess(Object result) {
      this.MenLargerReusable.zzf();
   }
}
