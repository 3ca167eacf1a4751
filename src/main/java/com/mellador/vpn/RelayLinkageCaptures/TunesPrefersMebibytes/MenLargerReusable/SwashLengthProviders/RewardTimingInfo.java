/*
 * Gson maps the once_duration and next_after JSON keys onto these two fields, and a missing key
 * leaves its field at zero. onceDuration is public, so it can change without passing through its
 * setter.
 */
package com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable.SwashLengthProviders;

import com.google.gson.annotations.SerializedName;

public class RewardTimingInfo {
    @SerializedName("once_duration")
    public int onceDuration;
    
    @SerializedName("next_after")
    private long nextAfter;

    public long getNextAfter() {
        return nextAfter;
    }

    public int getOnceDuration() {
        return onceDuration;
    }

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }
}
