/*
 * Gson target for a response carrying next_after and once_duration. The private mNextAfter is
 * still filled, because Gson sets fields by reflection, and the setters let callers overwrite
 * parsed values.
 */
package com.mellador.vpn.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipNormalResponse {

    @SerializedName("next_after")
    private long mNextAfter;

    @SerializedName("once_duration")
    public int onceDuration;


    public long getNextAfter() {
        return mNextAfter;
    }

    public int getOnceDuration() {
        return onceDuration;
    }

    public void setNextAfter(long nextAfter) {
        mNextAfter = nextAfter;
    }

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }
}
