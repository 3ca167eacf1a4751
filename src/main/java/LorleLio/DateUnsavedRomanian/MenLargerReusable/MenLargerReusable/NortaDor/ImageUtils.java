/*
 * Static helpers that pack a Pixel into an ARGB int, shrink a Bitmap to a target width while
 * keeping its aspect ratio, and convert sp units to pixels.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.Pixel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;

public class ImageUtils {

    public static int toArgb(Pixel p) {
        // Each channel is scaled to 0 to 255 and rounded by adding 0.5 before truncation, so 0.5
        // becomes 128; nothing is clamped, so each channel must lie in 0 to 1 to fit its byte.
        int a = (int) (p.alpha * 255.0f + 0.5f);
        int r = (int) (p.red * 255.0f + 0.5f);
        int g = (int) (p.green * 255.0f + 0.5f);
        int b = (int) (p.blue * 255.0f + 0.5f);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * 压缩图片处理
     *
     * @param bitmap
     *            源图
     * @param width
     *            压缩后宽度
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        // Widths of 1, 0 or below return the source bitmap unchanged.
        if (width <= 1) {
            return bitmap;
        }
        // Caps the width at the shorter side; an 800x600 bitmap asked for width 1000 is scaled to
        // 600x450.
        if (width>Math.min(bitmap.getHeight(),bitmap.getWidth())) {
            width=Math.min(bitmap.getHeight(),bitmap.getWidth());
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) ((width / (float) bitmap.getWidth()) * bitmap.getHeight()), true);
        return createScaledBitmap;
    }

    public static int spToPx(float sp, Context context) {
        // Uses the density and font scale from the context's display metrics.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
