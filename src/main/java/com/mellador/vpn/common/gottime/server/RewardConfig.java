/*
 * Holds reward settings that Gson fills from the JSON keys next_after, reward_point, multiple and
 * play_video. Two getters derive their results instead of returning the raw field.
 */
package com.mellador.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.mellador.vpn.common.ad.UserLimitHandler;

public class RewardConfig {

    @SerializedName("next_after")
    private long nextAfter;
    @SerializedName("reward_point")
    private long rewardPoint;
    @SerializedName("multiple")
    private int multiple;
    @SerializedName("play_video")
    private boolean playVideo;


    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }
    public void setPlayVideo(boolean playVideo) {
        this.playVideo = playVideo;
    }
    public long getRewardPoint() {
        return rewardPoint;
    }
    public void setRewardPoint(long rewardPoint) {
        this.rewardPoint = rewardPoint;
    }
    /**
     * The UserLimitHandler check runs on every call, so the result can change between calls while
     * the stored field stays the same.
     */
    public long getNextAfter() {
        // For the old-user UI the parsed next_after value is ignored and 300 is always returned.
        if (UserLimitHandler.INSTANCE.isShowOldUserUi()) {
            return 300;
        }
        return nextAfter;
    }
    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
    /**
     * Example: play_video false with multiple 3 returns true, while multiple 1 returns the raw
     * flag, here false.
     */
    public boolean isPlayVideo() {
        if (playVideo) {
            return true;
        }
        // A reward multiple of 2 or more also requires playing a video
        return getMultiple() >= 2;
    }
    public int getMultiple() {
        return multiple;
    }
}
