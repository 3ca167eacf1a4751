/*
 * Holds one mutable pairing of a character string with the brightness level it stands for. Both
 * fields start as null and zero until the constructor sets them.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio;

public class CharEntry {
    private String character = null;
    private float brightness = 0;

    public CharEntry(String character, float brightness) {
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
