/*
 * Builds a lowercase hex string with one random digit per requested character.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.NortaDor;

import androidx.annotation.NonNull;

import java.util.Random;

/**
 * Description:Generate a random hexadecimal string with the specified length
 *
 */

public class RandomHex {

    @NonNull
    public static String randomHex(int count) {
        // Counts of zero or less are raised to 1, so the result is never empty.
        if (count < 1) {
            count = 1;
        }
        StringBuffer stringBuffer = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < count; i++) {
            stringBuffer.append(Integer.toHexString(r.nextInt(16)));
        }
        return stringBuffer.toString().toLowerCase();
    }
}
