/*
 * Static helpers that pack a Pixel into an ARGB int, convert sp units to pixels, and shrink a
 * Bitmap to a given width.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.Pixel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;

public class ImageUtils {

    public static int argb(Pixel in) {
        // Each channel is scaled to 0-255 and rounded by adding 0.5 before truncation, so 0.5
        // becomes 128.
        int a = (int) (in.alpha * 0xFF + 0.5f), r = (int) (in.red * 0xFF + 0.5f);
        int g = (int) (in.green * 0xFF + 0.5f), b = (int) (in.blue * 0xFF + 0.5f);
        return a << 24 | r << 16 | g << 8 | b;
    }

    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static Bitmap scale(Bitmap in, int width) {
        if (width <= 1) {
            return in;
        } else {       //不能超过宽高间的最小值
            // Width is capped at the image's smaller side, and height keeps the aspect ratio, so a
            // 300x200 input asked for width 500 comes out 200x133.
            if (width > Math.min(in.getHeight(),in.getWidth())){
                width = Math.min(in.getHeight(),in.getWidth());
            }
            int height = (int) ((float) width / in.getWidth() * in.getHeight());
            return Bitmap.createScaledBitmap(in, width, height, true);
        }
    }
}
