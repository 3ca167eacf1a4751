/*
 * Gson target for rv_once_duration and rv_max_duration. A 0 value, which is also what an absent
 * key leaves, makes the getters load built-in defaults.
 */
package com.mellador.vpn.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipTimeResponse {

    @SerializedName("rv_once_duration")
    private int rvOnceDuration = 0;

    @SerializedName("rv_max_duration")
    private int rvMaxDuration = 0;

    /**
     * Writes both defaults at once, 14400 and 86400. Because either getter calls it on its own
     * zero, a parsed non-zero value in the other field is overwritten too.
     */
    public void getDefaultConfig() {
        setRvOnceDuration(4 * 60 * 60);
        setRvMaxDuration(24 * 60 * 60);
    }

    public int getRvOnceDuration() {
        if (rvOnceDuration == 0) {
            getDefaultConfig();
        }
        return rvOnceDuration;
    }

    /**
     * With the default of 14400 this returns 240; integer division drops any remainder.
     */
    public int getRvOnceDurationOfMin() {
        return getRvOnceDuration() / 60;
    }

    public int getRvMaxDuration() {
        if (rvMaxDuration == 0) {
            getDefaultConfig();
        }
        return rvMaxDuration;
    }

    public int getRvMaxDurationOfMin() {
        return getRvMaxDuration() / 60;
    }

    public void setRvMaxDuration(int rvMaxDuration) {
        this.rvMaxDuration = rvMaxDuration;
    }

    public void setRvOnceDuration(int rvOnceDuration) {
        this.rvOnceDuration = rvOnceDuration;
    }
}
