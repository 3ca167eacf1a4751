/*
 * Callback interface delivering a single Bitmap result through onBitmap.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
