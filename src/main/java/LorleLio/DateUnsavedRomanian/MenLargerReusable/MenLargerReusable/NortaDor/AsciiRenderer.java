/*
 * Maps a brightness value to a text character. A string-to-brightness map becomes a list of shades
 * sorted brightest first, and pickChar returns the first shade whose brightness does not exceed
 * the input. luminance turns a Pixel into such a value using the Rec. 709 weights, optionally
 * inverted.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

import LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.AsciiShade;
import LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.LorleLio.Pixel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class AsciiRenderer {
    /**
     * Kept in descending brightness order, which pickChar relies on.
     */
    private ArrayList<AsciiShade> shades;

    public AsciiRenderer() {
        this(defaultShades());
    }

    // Sorted from brightest to darkest
    private ArrayList<AsciiShade> sortShades(Map<String, Float> shades1) {
        ArrayList<AsciiShade> shadesArray = new ArrayList<>();
        for (Map.Entry<String, Float> entry : shades1.entrySet()) {
            AsciiShade shade = new AsciiShade(entry.getKey(), entry.getValue());
            shadesArray.add(shade);
        }
        Collections.sort(shadesArray, new Comparator<AsciiShade>() {
            @Override
            public int compare(AsciiShade o1, AsciiShade o2) {
                // Comparing o2 to o1 gives descending order; equal brightnesses keep the map's
                // iteration order because Collections.sort is stable.
                return Float.valueOf(o2.getBrightness()).compareTo(o1.getBrightness());
            }
        });
        return shadesArray;
    }

    public static float luminance(Pixel p, boolean inverse) {
        // Alpha is ignored; pure green (0,1,0) gives 0.7152, or 0.2848 when inverted.
        double v = p.red * 0.2126 + p.green * 0.7152 + p.blue * 0.0722;
        return (float) (inverse ? 1 - v : v);
    }

    public AsciiRenderer(Map<String, Float> shades) {
        this.shades = sortShades(shades);
    }

    private static Map<String, Float> defaultShades() {
        // A HashMap keeps no insertion order, which is why the constructor sorts the entries.
        Map<String, Float> shades = new HashMap<>();
        shades.put(" ", 1f);
        shades.put("`", 0.95f);
        shades.put(".", 0.92f);
        shades.put(",", 0.9f);
        shades.put("-", 0.8f);
        shades.put("~", 0.75f);
        shades.put("+", 0.7f);
        shades.put("<", 0.65f);
        shades.put(">", 0.6f);
        shades.put("o", 0.55f);
        shades.put("=", 0.5f);
        shades.put("*", 0.35f);
        shades.put("%", 0.3f);
        shades.put("X", 0.1f);
        shades.put("@", 0f);
        return shades;
    }


    /**
     * Scans from brightest to darkest and stops at the first shade no brighter than the input;
     * with the defaults, 0.72 passes space through "~" and returns "+".
     */
    public String pickChar(float brightness) {
        int res = 0;
        for (int i = 0; i < shades.size(); i++) {
            if (brightness >= shades.get(i).getBrightness()) {
                res = i;
                break;
            }
        }
        // With no match, such as an input below 0 or NaN, res stays 0 and the brightest shade is
        // returned; an empty map throws IndexOutOfBoundsException here.
        return shades.get(res).getCharacter();
    }

}
