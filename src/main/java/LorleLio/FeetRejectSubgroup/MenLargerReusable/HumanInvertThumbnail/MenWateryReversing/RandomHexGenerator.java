/*
 * Builds a string of the requested length from lowercase hex digits, each drawn independently from
 * 0 to f.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MenWateryReversing;

import androidx.annotation.NonNull;

import java.util.Random;

public class RandomHexGenerator {
	@NonNull
	public static String generate(int length) {
		// Zero or negative lengths are raised to one, so the result is never empty.
		if (length < 1) {
			length = 1;
		}

		StringBuffer stringBuffer = new StringBuffer();

		for (int i = 0; i < length; i++) {
			int random = new Random().nextInt(16);
			stringBuffer.append(Integer.toHexString(random));
		}

		return stringBuffer.toString().toLowerCase();
	}
}
