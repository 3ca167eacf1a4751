/*
 * Receives a resulting Bitmap through its one callback method.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap result);
}
