/*
 * INFO_KEY is the other class's string with a fixed suffix appended, evaluated once when this
 * class is loaded.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.PlusSamplesKeyboard;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.CoderSortedColleague_2;

public class SettingsConstants {
    public static final String INFO_KEY = CoderSortedColleague_2.PanesInvertThumbnail
        + "_info_decoded_str";
    public static final int CODE_2000 = 2000;
    /**
     * 60 × 60 × 1000 = 3,600,000; the L suffixes make the product a long.
     */
    public static final long ONE_HOUR_MILLIS = 60L * 60L * 1000L;
}
