/*
 * Gates ad display on three conditions kept in TelsavioCacheStorage and the connection state: a
 * connected service whose country is in the ad whitelist, fewer than 50 shows on the current day,
 * and a per-scene rapid-click count below 10. Show and click state is persisted under fixed keys,
 * and the click keys get the scene id appended through scopedKey, so each scene has its own
 * counters that survive restarts. The click-block check only runs while loadOpen is true, which
 * setLoadOpen controls. show hands a listener and its ad ids to AdHotSplashManager, and release
 * clears them again, so the two calls are meant to be paired.
 */
package com.telsavio.handler.CoderSortedColleague;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.ConnectState;
import com.mellador.vpn.common.ad.hotsplash.AdHotSplashManager;
import com.telsavio.telsavio.cache.TelsavioCacheStorage;
import com.telsavio.telsavio.listener.IAdShowListener;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.DateUtils;

import java.util.Locale;

/**
 * 广告展示控制：平台白名单、展示次数、快击检测。
 */
public class AdShowGuard {

    /**
     * The show count and last show time are not scoped by scene; getShowCount reads the time to
     * decide whether the count is from an earlier day.
     */
    private static final String KEY_SHOW_COUNT = "sp_key_common_ad_cache_show_count";
    private static final String KEY_LAST_SHOW_TIME = "sp_key_common_ad_cache_last_show_time";
    public static final String KEY_CLICK_COUNT = "sp_key_common_ad_cache_click_count";
    public static final String KEY_LAST_CLICK_TS = "sp_key_common_ad_cache_last_click_ts";
    public static final String KEY_FAST_CLICK_COUNT = "sp_key_common_ad_cache_fast_click_count";
    public static final String KEY_FAST_CLICK_TS_ALT = "sp_key_common_ad_cache_fast_click_ts";
    public static final String KEY_FAST_CLICK_TS = "sp_key_common_ad_cache_fast_click_ts";




    /**
     * NativeAdHelper uses this as a load throttle compared with <=, so a load exactly 3000 ms
     * after the previous one is still skipped.
     */
    public static final long MIN_SHOW_INTERVAL_MS = 3000L;

    /** 展示次数上限 */
    public static final int MAX_DAILY_SHOWS = 50;

    public static final long CLICK_WINDOW_MS = 5000L;

    public static final long ONE_DAY_MS = 86400000L;

    public static final long SHOW_DELAY_MS = 4000L;

    /**
     * Starts false, so isFastClickBlocked returns false for every scene until setLoadOpen(true) is
     * called.
     */
    public static boolean loadOpen = false;
    /**
     * NativeAdHelper checks this before any native show call and before both preload paths.
     */
    public static boolean interstitialEnabled = true;
    public static boolean nativeEnabled = true;

    // ── 条件 1：平台状态 ────────────────────────────────

    public static void init(@NonNull Context context) {
    }

    public static void setLoadOpen(boolean loadOpen) {
        AdShowGuard.loadOpen = loadOpen;
    }

    public static void destroy(@NonNull Context context) {
    }

    /**
     * isCurrentPlatformAllowed depends on this, so no country is ever whitelisted while the
     * service is disconnected.
     */
    public static boolean isPlatformReady() {
        return ConnectState.isServiceConnected();
    }

    // ── 条件 2：展示次数限制 ────────────────────────────

    public static int getShowCount() {
        // A count stored on an earlier day is zeroed before it is read, so the daily limit resets
        // on the first read of a new day rather than at midnight.
        if (!DateUtils.isToday(TelsavioCacheStorage.getLong(KEY_LAST_SHOW_TIME, 0L))) {
            TelsavioCacheStorage.put(KEY_SHOW_COUNT, 0);
        }
        return TelsavioCacheStorage.getInt(KEY_SHOW_COUNT, 0);
    }

    /** 是否还没超过展示次数上限 */
    public static boolean isUnderDailyLimit() {
        // For example, 49 stored shows gives true, and the 50th recordShow makes it false until
        // the day changes.
        return getShowCount() < MAX_DAILY_SHOWS;
    }

    public static void recordShow() {
        // getShowCount runs first so a stale count resets to 0 and becomes 1; the time is written
        // afterwards so later reads see a show from today.
        TelsavioCacheStorage.put(KEY_SHOW_COUNT, getShowCount() + 1);
        TelsavioCacheStorage.put(KEY_LAST_SHOW_TIME, System.currentTimeMillis());
    }

    // ── 条件 3：快击检测 ────────────────────────────────

    /**
     * 记录广告点击并统计快击次数。
     *
     * @param adScenes 广告位标识
     */
    public static void trackFastClick(String adScenes) {
        long now = System.currentTimeMillis();
        // This unscoped key is shared by every scene. isFastClickBlocked reads the scene's own
        // key for its reset check, so a click in one scene does not affect other scenes.
        TelsavioCacheStorage.put(KEY_FAST_CLICK_TS, now);
        int count = TelsavioCacheStorage.getInt(scopedKey(adScenes, KEY_FAST_CLICK_COUNT), 0);
        long lastTs = TelsavioCacheStorage.getLong(scopedKey(adScenes, KEY_FAST_CLICK_TS), 0);
        // 首次点击：以当前时间作为起点
        if (lastTs == 0) {
            lastTs = now;
            TelsavioCacheStorage.put(scopedKey(adScenes, KEY_FAST_CLICK_TS), now);
        }
        // The window start lastTs only moves after a gap of more than 1 s, so the gap is measured
        // from the first click of a burst. For example, clicks at 0, 600 and 1100 ms give counts 1
        // and 2, then the third click is 1100 ms past the start and opens a new window.
        if (now - lastTs > 1000) {
            // 间隔超过 1 秒：仅在计数不足 5 次时清零
            if (count < 5) {
                // A count of 5 or more survives the gap, so later bursts keep adding to it until
                // isFastClickBlocked's limit of 10 is reached.
                TelsavioCacheStorage.put(scopedKey(adScenes, KEY_FAST_CLICK_COUNT), 0);
            }
            TelsavioCacheStorage.put(scopedKey(adScenes, KEY_FAST_CLICK_TS), now);
        } else {
            count+=1;
            TelsavioCacheStorage.put(scopedKey(adScenes, KEY_FAST_CLICK_COUNT), count);
        }
    }

    /**
     * 快击次数 >= 10 次时返回 true。
     *
     */
    public static boolean isFastClickBlocked(String adScenes) {
        // loadOpen 关闭时快击控制整体禁用
        if (!loadOpen) {
            return false;
        }
        String keyCount = scopedKey(adScenes, KEY_FAST_CLICK_COUNT);
        long lastTs = TelsavioCacheStorage.getLong(scopedKey(adScenes, KEY_FAST_CLICK_TS), 0);
        // 有点击记录且时间校验未通过时重置计数
        if (lastTs != 0 && !DateUtils.isToday(lastTs)) {
            TelsavioCacheStorage.put(keyCount, 0);
            TelsavioCacheStorage.put(scopedKey(adScenes, KEY_FAST_CLICK_TS), System.currentTimeMillis());
            return false;
        }
        int count = TelsavioCacheStorage.getInt(keyCount, 0);
        return count >= 10;
    }

    // 当前平台是否在白名单内
    public static boolean isCurrentPlatformAllowed() {
        if (!isPlatformReady()) {
            return false;
        }
        String platform = ConnectState.getConnectedCountry();
        // The country is upper-cased with Locale.ROOT before lookup, so the whitelist must hold
        // upper-case codes.
        if (ConnectState.getAdCountryWhiteList().contains(platform.toUpperCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }


    // ── 展示入口 ─────────────────────────────────

    /**
     * 交由 hotsplash 处理展示。
     *
     * @param adUnitId      广告位唯一标识
     * @param adScenes         广告调用场景标识
     */
    public static void show(
            IAdShowListener listener, String adCacheId, String broadcastChannelType, String adUnitId, String adScenes) {
        boolean resumed = true;
        // Sets the did-show flag before registering the listener; release undoes both.
        AdHotSplashManager.setDidShowFullscreenAds(resumed);
        AdHotSplashManager.setAdShowListener(listener, adCacheId, broadcastChannelType, adUnitId, adScenes);
    }

    public static void release() {
        AdHotSplashManager.setDidShowFullscreenAds(false);
        AdHotSplashManager.removeAdShowListener();
    }

    // ── 内部工具 ────────────────────────────────────────

    private static String scopedKey(String adScenes, String base) {
        // For example, base "sp_key_common_ad_cache_fast_click_count" with scene "home" gives
        // "sp_key_common_ad_cache_fast_click_count_home". A null scene becomes the suffix "_null"
        // through Java string concatenation.
        return base + "_" + adScenes;
    }
}
