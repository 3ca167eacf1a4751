/*
 * Stores a width-by-height grid of Pixel objects indexed as pixels[x][y]. Each setPixel call
 * builds a fresh Pixel and replaces whatever that cell held before.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

import java.lang.reflect.Array;

public class PixelGrid {

    public int width;
    public int height;
    public Pixel[][] pixels;
    public int layers;

    public PixelGrid(int width, int height, int layers) {
        this.width = width;
        this.height = height;
        // Every cell starts as null and stays null until setPixel fills it.
        this.pixels = (Pixel[][]) Array.newInstance(Pixel.class, width, height);
        this.layers = layers;
    }

    public void setPixel(float red, float green, float blue, float alpha, int x, int y) {
        Pixel pixel = new Pixel();
        pixel.red = red;
        pixel.green = green;
        pixel.alpha = alpha;
        pixel.blue = blue;
        pixels[x][y] = pixel;
    }
}
