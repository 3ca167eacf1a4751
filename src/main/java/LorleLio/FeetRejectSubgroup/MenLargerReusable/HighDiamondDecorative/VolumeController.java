/*
 * Lowers the music stream to a fraction of its maximum and later restores it, with the levels kept
 * in static fields. applyVolumeStep records the current level and sets the cap. restoreVolume puts
 * the saved level back only if the stream still sits at that cap.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative;

import android.content.Context;
import android.media.AudioManager;

import java.util.Calendar;

public class VolumeController {
	private static int maxStepVolume = -1;
	private static int savedVolume = -1;
	private static int lastVolume = -1;

	// Divisor for the volume cap: stronger reduction between 22:00 and 08:00
	public static int getVolumeStep() {
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		if (hour >= 22 || hour < 8) {
			return 4;
		} else {
			return 2;
		}
	}

	// Puts back the saved volume only while the stream is still at the capped level
	public static void restoreVolume(Context context) {
		AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// The current level is recorded even when the method returns early, so the next
		// applyVolumeStep can compare against it.
		lastVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (maxStepVolume != lastVolume) {
			return;
		}
		lastVolume = savedVolume;
		manager.setStreamVolume(AudioManager.STREAM_MUSIC,lastVolume,AudioManager.FLAG_PLAY_SOUND);
	}

	public static void applyVolumeStep(Context context) {
		AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		savedVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Example: a maximum of 15 gives a cap of 7 by day and 3 at night.
		maxStepVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / getVolumeStep();

		// If the level has changed since it was last recorded, it is left alone; -1 means nothing
		// has been recorded yet.
		if (savedVolume != lastVolume && lastVolume != -1) {
			return;
		}
		// A stream already below the cap is not raised.
		if (savedVolume < maxStepVolume) {
			return;
		}
		manager.setStreamVolume(AudioManager.STREAM_MUSIC,maxStepVolume,AudioManager.FLAG_PLAY_SOUND);
	}
}
