/*
 * Holds a reward result: Gson reads reward_point from JSON, while videoFinish has no annotation
 * and so maps under its own field name.
 */
package com.mellador.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

public class RewardState {

    @SerializedName("reward_point")
    private long rewardPoint;
    private boolean videoFinish;

    public long getRewardPoint() {
        return rewardPoint;
    }
    public boolean isVideoFinish() {
        return videoFinish;
    }
    public void setVideoFinish(boolean videoFinish) {
        this.videoFinish = videoFinish;
    }
    public void setRewardPoint(long rewardPoint) {
        this.rewardPoint = rewardPoint;
    }
}
