package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.CharEntry;
import NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.Pixel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a brightness value to a text character by picking from entries kept sorted brightest first.
 */
public class AsciiArtConverter {

    /**
     * Create a default instance, using the built-in character set.
     */
    public AsciiArtConverter() {
        this(defaultCharMap());
    }

    /**
     * Create an instance using a given mapping of characters to target brightness levels.
     * The provided mapping is not checked for sanity or validity.
     */
    public AsciiArtConverter(final Map<String, Float> charMap) {
        // The map needs at least one entry, or every charFor call fails at index 0; a null
        // brightness value throws when unboxed.
        entries = buildEntries(charMap);
    }

    /**
     * Return the character of the brightest entry whose brightness does not
     * exceed the input brightness, or the first entry if there is none.
     *
     * @param inputBrightness The brightness of the input image
     * @return The matching character from this converter
     */
    public String charFor(float inputBrightness) {
        // Stays at index 0, the brightest entry, when the input is darker than every entry.
        int idx = 0;
        for (int i = 0; i < entries.size(); i++) {
            // With the default set, 0.58 passes 1.0 down to 0.60 and stops at 0.55, giving "o".
            if (inputBrightness >= entries.get(i).getBrightness()) {
                idx = i;
                break;
            }
        }
        return entries.get(idx).getCharacter();
    }

    /**
     * Calculate the luminance of a pixel using the ITU-R BT.709 coefficients,
     * without gamma correction.
     *
     * @param pixel  The pixel to consider
     * @param invert True to invert the luminance value
     * @return The luminance of this pixel
     */
    public static float luminance(final Pixel pixel, boolean invert) {
        // The weights sum to 1.0, so channels in 0..1 give a result in 0..1; pure green gives
        // 0.7152, or 0.2848 inverted.
        double lum = 0.2126 * pixel.red + 0.7152 * pixel.green + 0.0722 * pixel.blue;
        if (invert) lum = 1.0 - lum;
        return (float) lum;
    }

    private static Map<String, Float> defaultCharMap() {
        Map<String, Float> charMap = new HashMap<>();
        // Full brightness maps to a space, and "@" at 0.0 matches any input that is not negative.
        charMap.put(" ", 1.0f);
        charMap.put("`", 0.95f);
        charMap.put(".", 0.92f);
        charMap.put(",", 0.90f);
        charMap.put("-", 0.80f);
        charMap.put("~", 0.75f);
        charMap.put("+", 0.70f);
        charMap.put("<", 0.65f);
        charMap.put(">", 0.60f);
        charMap.put("o", 0.55f);
        charMap.put("=", 0.50f);
        charMap.put("*", 0.35f);
        charMap.put("%", 0.30f);
        charMap.put("X", 0.10f);
        charMap.put("@", 0.00f);
        return charMap;
    }

    private ArrayList<CharEntry> entries;

    // Entries are sorted by brightness, brightest first.
    private ArrayList<CharEntry> buildEntries(final Map<String, Float> charMap) {
        ArrayList<CharEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Float> mapEntry : charMap.entrySet()) {
            entries.add(new CharEntry(mapEntry.getKey(), mapEntry.getValue()));
        }
        // HashMap order is arbitrary, so this sort fixes the order charFor depends on; entries
        // with equal brightness keep map iteration order.
        Collections.sort(entries, new Comparator<CharEntry>() {
                    @Override
                    public int compare(CharEntry o1, CharEntry o2) {
                        // Arguments are reversed to sort descending; Float.compareTo ranks NaN
                        // above every number, so NaN entries come first.
                        return Float.valueOf(o2.getBrightness()).compareTo((o1).getBrightness());
                    }
                }
        );
        return entries;
    }


}
