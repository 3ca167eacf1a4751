/*
 * Asks RewardedAdManager for an ad for the get-more-time scene, drains the main looper and expects
 * one to be ready, then shows it on a plain Activity. The callback's first argument is collected,
 * and exactly one call with true must have arrived after the looper is drained again.
 */
package com.telsavio.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.telsavio.handler.CoderSortedColleague.RewardedAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedAdTest {
    @Test
    public void rewardVideoForMoreTimeGivesTheReward() {
        RewardedAdManager.loadAny(RuntimeEnvironment.getApplication(), "ad_scenes_get_more_time");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardedAdManager.isAnyReady(RuntimeEnvironment.getApplication()));

        List<Boolean> rewards = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda keeps only the rewarded flag out of the four values the callback receives.
        RewardedAdManager.showRewarded(activity, "ad_scenes_get_more_time", (rewarded, showTime, rewardTime, act) -> rewards.add(rewarded), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), rewards);
    }
}
