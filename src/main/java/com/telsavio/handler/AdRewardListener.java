package com.telsavio.handler;

import android.app.Activity;

/**
 * The end of a rewarded show: whether the reward was earned, when the ad was shown and rewarded.
 */
public interface AdRewardListener {
    void MenLargerReusable(boolean rewarded, long showTime, long rewardTime, Activity activity);
}
