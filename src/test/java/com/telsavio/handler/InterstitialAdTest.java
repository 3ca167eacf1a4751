/*
 * Checks the interstitial path. For a scene name passed with the application, the main looper is
 * drained and WarpBalanceAudiovisual must then return true. A show on a plain Activity must report
 * show and then dismiss to the listener. With the stored show count at AdShowGuard.MAX_DAILY_SHOWS
 * and the last show stamped now, Expunge must report nothing and WarpBalanceAudiovisual must still
 * return true.
 */
package com.telsavio.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.telsavio.handler.CoderSortedColleague.AdShowGuard;
import com.telsavio.handler.CoderSortedColleague.InterstitialAdManager;
import com.telsavio.handler.PlusSamplesKeyboard.ExtraInterstitialAdManager;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialAdTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Records only which callback ran, in order, and ignores the ids passed in.
     */
    private final IAdShowListener listener = new IAdShowListener() {
        public void onShow(String cacheId, String type, String unitId) { events.add("show"); }
        public void onClick(String cacheId, String type, String unitId) { events.add("click"); }
        public void onDismiss(String cacheId, String type, String unitId) { events.add("dismiss"); }
    };

    @Test
    public void coldEnterInterstitialIsLoadedThenShownAndDismissed() {
        InterstitialAdManager.IconsCursiveResolutions(RuntimeEnvironment.getApplication(), "ad_scenes_cold_enter");
        shadowOf(Looper.getMainLooper()).idle();
        // Drained before the check so the callbacks posted to the main looper have run.
        assertTrue(InterstitialAdManager.WarpBalanceAudiovisual(RuntimeEnvironment.getApplication()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager.MilesThanksRegistrations(activity, "ad_scenes_clod_enter", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "dismiss"), events);
    }

    @Test
    public void dailyShowCapStopsTheAd() throws InterruptedException {
        Thread.sleep(600); // the source's own 500 ms load throttle
        ExtraInterstitialAdManager.SpineProductIcelandic().loadAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdManager.WarpBalanceAudiovisual(RuntimeEnvironment.getApplication()));

        // Both keys are set before the show request, so the cap is already reached when Expunge
        // runs.
        TelsavioCacheStorage.put("sp_key_common_ad_cache_last_show_time", System.currentTimeMillis());
        TelsavioCacheStorage.put("sp_key_common_ad_cache_show_count", AdShowGuard.MAX_DAILY_SHOWS);
        InterstitialAdManager.Expunge(Robolectric.buildActivity(Activity.class).setup().get(), "ad_scenes_connect", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertTrue(InterstitialAdManager.WarpBalanceAudiovisual(RuntimeEnvironment.getApplication()));
    }
}
