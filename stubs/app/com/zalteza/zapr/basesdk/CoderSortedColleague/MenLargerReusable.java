// Replaces the video ad SDK's base error: an error code and its message.
package com.zalteza.zapr.basesdk.CoderSortedColleague;

public class MenLargerReusable {
    public int MenLargerReusable;
    public String PanesInvertThumbnail;

    public String MenLargerReusable() {
        return "Error Code: " + MenLargerReusable + " Message: " + PanesInvertThumbnail;
    }
}
