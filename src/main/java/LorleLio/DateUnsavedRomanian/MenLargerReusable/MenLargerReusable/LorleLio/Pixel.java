/*
 * A mutable color sample with four float channels, read on a 0 to 1 scale.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

public class Pixel {
    public float red;
    public float green;
    public float alpha;
    public float blue;
}
