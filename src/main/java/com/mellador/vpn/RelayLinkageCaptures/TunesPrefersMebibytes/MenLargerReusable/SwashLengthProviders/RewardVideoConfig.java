/*
 * Gson fills two reward video durations in seconds; the getters treat zero as unset and swap in
 * defaults, and the minute getters build on those getters.
 */
package com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable.SwashLengthProviders;

import com.google.gson.annotations.SerializedName;

public class RewardVideoConfig {
    @SerializedName("rv_once_duration")
    private int rvOnceDuration = 0;
    
    @SerializedName("rv_max_duration")
    private int rvMaxDuration = 0;

    public void setRvMaxDuration(int rvMaxDuration) {
        this.rvMaxDuration = rvMaxDuration;
    }

    public void setRvOnceDuration(int rvOnceDuration) {
        this.rvOnceDuration = rvOnceDuration;
    }

    /**
     * Sets both fields at once (4*60*60 = 14400, 24*60*60 = 86400), so a zero in one field also
     * overwrites a parsed value in the other.
     */
    public void setDefaults() {
        setRvOnceDuration(4 * 60 * 60);
        setRvMaxDuration(24 * 60 * 60);
    }

    /**
     * Integer division truncates: 14400 gives 240, and 150 gives 2.
     */
    public int getRvOnceDurationMinutes() {
        return getRvOnceDuration() / 60;
    }

    public int getRvMaxDuration() {
        // Zero is the only value treated as unset; a negative value is returned as is.
        if (0 == rvMaxDuration) {
            setDefaults();
        }
        return rvMaxDuration; 
    }
    
    public int getRvOnceDuration() {
        if (0 == rvOnceDuration) {
            setDefaults();
        }
        return rvOnceDuration;
    }
    
    public int getRvMaxDurationMinutes() {
        return getRvMaxDuration() / 60;
    }
}
