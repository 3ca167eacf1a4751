/*
 * Wraps listener callbacks in a Runnable and passes it to NortaDor_2.SwashLengthProviders, which
 * decides when and where the listener runs. A null listener is ignored.
 */
package com.bribeza.yolohttp;

public class HumanInvertThumbnail {

	public static void MenLargerReusable(final CoderSortedColleague_2 listener, final boolean success) {

		if (listener == null) {
			return;
		}

		com.bribeza.yolohttp.AztecEitherIntervention.NortaDor_2.SwashLengthProviders(new Runnable() {
			@Override
			public void run() {
				// The captured flag chooses onSuccess or the failure callback.
				if (success) {
					listener.onSuccess();
				} else {
					listener.MenLargerReusable();
				}
			}
		});
	}

	public static void PanesInvertThumbnail(final CoderSortedColleague_2 listener) {
		if (listener == null) {
			return;
		}

		com.bribeza.yolohttp.AztecEitherIntervention.NortaDor_2.SwashLengthProviders(new Runnable() {
			@Override
			public void run() {
				listener.PanesInvertThumbnail();
			}
		});
	}


}
