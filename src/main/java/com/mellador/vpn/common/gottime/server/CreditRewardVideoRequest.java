package com.mellador.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a reward-video credit request: whether the video was watched to the end.
 */
public class CreditRewardVideoRequest {
    @SerializedName("done")
    private boolean done;

    public void setDone(boolean done) {
        this.done = done;
    }
}
