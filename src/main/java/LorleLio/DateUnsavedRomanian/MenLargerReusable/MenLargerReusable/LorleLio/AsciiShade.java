/*
 * Holds one display string paired with a brightness value; AsciiRenderer builds one per map entry,
 * sorts them by brightness and returns the string of the chosen one.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

public class AsciiShade {
    private String character = null;
    private float brightness = 0.0f;

    public AsciiShade(String character, float brightness) {
        this.character = character;
        this.brightness = brightness;
    }

    public String getCharacter() {
        return character;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
