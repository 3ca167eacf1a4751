/*
 * Stores a grid of Pixel objects indexed as [x][y], along with a depth value that the code here
 * only records.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

public class PixelGrid {
    public int width;
    public int height;
    public Pixel[][] pixels;
    public int depth;

    public PixelGrid(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        // The first index is x, so a 3x2 grid is three arrays of two; every cell stays null until
        // setPixel fills it.
        this.pixels = new Pixel[width][height];
        this.depth = depth;
    }

    public void setPixel(float red, float green, float blue, float alpha, int x, int y) {
        // A fresh Pixel replaces whatever was at that cell; coordinates outside the grid throw
        // ArrayIndexOutOfBoundsException.
        Pixel pixel = new Pixel();
        pixel.red = red;
        pixel.green = green;
        pixel.alpha = alpha;
        pixel.blue = blue;
        pixels[x][y] = pixel;
    }
}
