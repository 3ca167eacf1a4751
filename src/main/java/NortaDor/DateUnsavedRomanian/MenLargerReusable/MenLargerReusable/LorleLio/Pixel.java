/*
 * Holds one color as four public float channels that callers access directly.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

public class Pixel {

    public float red;
    public float green;
    public float alpha;
    public float blue;
}
