/*
 * Supplies the ad config the rest of the ad layer reads, choosing among a new-user config from
 * new_ad_config.json, a cloud copy saved on the device, and ad_config.json (in debug builds, a
 * JSON string embedded in the class). getCloudConfigResponse is the read path: it picks the source
 * from the user's new or old state, the app-upgrade check and TelsavioAdSdk.useDefaultConfig, and
 * keeps the result in memory. WeekIterateTransitioning fetches a fresh config over HTTP and saves
 * it with its fetch time. In release builds it also swaps that config into memory and passes it to
 * registered listeners. The instance is one lazily created singleton.
 */
package com.telsavio.telsavio.cloud;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;
import com.google.gson.Gson;
import com.mellador.vpn.BuildConfig;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.cloud.bean.AdConfigResponse;
import com.telsavio.telsavio.cloud.bean.AdConfigRoot;
import com.telsavio.telsavio.task.OnFinishListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AdConfigServerManager {
    /**
     * Storage key of the cloud config that WeekIterateTransitioning saves encrypted and
     * getCloudConfigResponse reads back.
     */
    private static final String CLOUD_CONFIG_KEY = "file_key_cloud_app_config";
    /**
     * Storage key of the time, in milliseconds, of the last successful fetch; isCloudUpdateDue
     * measures its interval from it.
     */
    private static final String CLOUD_UPDATE_TIME_KEY = "file_key_cloud_app_update_time";

    //默认的广告配置
    private static final String DEFAULT_AD_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";
    private static final int STATE_NEW_USER = 1;
    private static final int STATE_OLD_USER = 2;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, the same value
     * LoopSlidingHeadline writes as a literal.
     */
    public static final long DateUnsavedRomanian = 24 * 60 * 60 * 1000;
    private List<OnFinishListener<AdConfigResponse>> listeners = null;
    private AdConfigResponse newAdConfigCache;//new_ad_config.json缓存
    private AdConfigResponse adConfigCache;//ad_config.json缓存
    /**
     * Set while an HTTP fetch is in flight, so WeekIterateTransitioning starts no second one;
     * cleared on completion, whether or not the fetch succeeded.
     */
    private boolean requesting;//正在请求
    private Context appContext = Utils.getApp();
    private boolean cloudFetched = false;//最近是否请求成功
    private static boolean sAppVersionUpgraded;
    /**
     * Holds -1 until LoopSlidingHeadline first decides, then 1 (new) or 2 (old) for the rest of
     * the process, so a user who passes the one-day mark stays new until restart.
     */
    private int userState = -1;

    @NonNull
    private AdConfigResponse loadNewAdConfig(Context context) {
        return this.parseAdConfig(context, "new_ad_config.json");
    }

    @NonNull
    private AdConfigResponse loadAdConfig(Context context) {
        return this.parseAdConfig(context, "ad_config.json");
    }

    //应用版本是否比上次记录的版本新
    public static boolean FeetRejectSubgroup() {
        // A stored version of 0 means none was recorded and never counts as an upgrade; this
        // method reads the value but does not write it. Example: stored 41 and current 42 give
        // true.
        int oldAppVersionCode = CacheHelper.getInt("sp_key_common_img_cache_app_version_code", 0);
        if (oldAppVersionCode > 0 && BuildConfig.VERSION_CODE > oldAppVersionCode) {
            sAppVersionUpgraded = true;
        } else {
            sAppVersionUpgraded = false;
        }
        return sAppVersionUpgraded;
    }

    //单例
    public static AdConfigServerManager getInstance() {
        return AdConfigServerManager.InstanceHolder.INSTANCE;
    }

    /**
     * Each registered listener gets the fetched config wrapped in a one-element array; with no
     * listeners or a null result, nothing is called.
     */
    private void notifyListeners(@NonNull Task<AdConfigResponse> task) {
        if (this.listeners != null && task.getResult() != null) {
            Iterator<OnFinishListener<AdConfigResponse>> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                OnFinishListener<AdConfigResponse> listener = iterator.next();
                listener.onFinish(new AdConfigResponse[]{task.getResult()});
            }
        }
    }

    @NonNull
    private AdConfigResponse parseAdConfig(Context context, String fileName) {
        String content = "";
        // Debug builds ignore fileName and parse the embedded JSON, so the new-user and regular
        // configs both come from that one string.
        if (BuildConfig.DEBUG) {
            content = DEFAULT_AD_CONFIG_JSON;
        } else {
            content = this.readAssetFile(context, fileName);
        }

        AdConfigResponse adConfig = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                AdConfigRoot adConfigList = (new Gson()).fromJson(content,
                        AdConfigRoot.class);
                // The device MCC picks the config: the first group whose mcc_list contains it
                // wins. The embedded JSON has no mcc_ad_config, so it resolves to its
                // default_ad_config.
                String platformName = DeviceUtil.getMcc(context);
                List<AdConfigRoot.Group> adConfigs = adConfigList.getGroups();
                if (adConfigs != null) {
                    Iterator<AdConfigRoot.Group> iterator = adConfigs.iterator();

                    while (iterator.hasNext()) {
                        AdConfigRoot.Group config = iterator.next();
                        if (config.getMccList().contains(platformName)) {
                            adConfig = config.getConfig();
                            break;
                        }
                    }
                }

                if (adConfig == null) {
                    adConfig = adConfigList.getDefaultConfig();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A missing file, empty content or null default all end in an empty AdConfigResponse, so
        // callers never get null.
        if (adConfig == null) {
            adConfig = new AdConfigResponse();
        }

        return adConfig;
    }

    private String readAssetFile(Context context, String fileName) {
        BufferedReader br = null;
        InputStream inStream = null;

        String content;
        try {
            StringBuilder result = new StringBuilder();
            inStream = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(inStream));

            String readLine;
            // Lines are appended without separators; this suits JSON but would join words across
            // line breaks in other text.
            while ((readLine = br.readLine()) != null) {
                result.append(readLine);
            }

            content = result.toString();
            return content;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }

                if (br != null) {
                    br.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }

        }

        // Reached only after a failure, since the success path returns inside try; the finally
        // block still closes both streams first.
        content = "";
        return content;
    }

    private boolean isCloudUpdateDue() {
        // With no saved time the default of 0 makes the delta the whole current epoch time, so an
        // update is due.
        long delta = (long) ((double) System.currentTimeMillis() - (double) CacheHelper.getLong(CLOUD_UPDATE_TIME_KEY, 0L));
        // An update is due once more than 5 × 60 × 1000 = 300,000 ms have passed since the last
        // successful fetch.
        return delta > 5 * 60 * 1000;
    }

    //获取当前使用的广告配置：新用户优先用new_ad_config.json，否则用云端缓存或ad_config.json
    @NonNull
    public AdConfigResponse getCloudConfigResponse() {
        // New users get new_ad_config.json. That result is kept only while its
        // getAdMaxCacheCount() is non-null. Otherwise the file is re-read on every call and the
        // method falls through to the regular config.
        if (this.LoopSlidingHeadline()) {
            if (this.newAdConfigCache != null && this.newAdConfigCache.getAdMaxCacheCount() != null) {
                return this.newAdConfigCache;
            }

            // appContext starts as the application and WeekIterateTransitioning sets it again.
            this.newAdConfigCache = this.loadNewAdConfig(this.appContext);
            if (this.newAdConfigCache != null && this.newAdConfigCache.getAdMaxCacheCount() != null) {
                return this.newAdConfigCache;
            }
        }

        // A config held in adConfigCache is returned as is until WeekIterateTransitioning replaces
        // it.
        if (this.adConfigCache != null) {
            return this.adConfigCache;
        } else if (FeetRejectSubgroup() || TelsavioAdSdk.useDefaultConfig) {
            this.adConfigCache = this.loadAdConfig(this.appContext);
            return this.adConfigCache;
        } else {
            try {
                // Reads the copy saved by WeekIterateTransitioning; a read or decode error is
                // logged and treated as no copy.
                this.adConfigCache = CacheHelper.get(CLOUD_CONFIG_KEY, null, AdConfigResponse.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (this.adConfigCache == null) {
                this.adConfigCache = this.loadAdConfig(this.appContext);
            }

            if (this.adConfigCache == null) {
                this.adConfigCache = new AdConfigResponse();
            }

            return this.adConfigCache;
        }
    }

    //是否新用户：打开次数不超过1次，或首次打开不足一天
    public boolean LoopSlidingHeadline() {
        if (this.userState == 1) {
            return true;
        } else if (this.userState == 2) {
            return false;
        } else {
            // A user counts as new with at most one recorded app open, with no recorded first-open
            // date, or within 86,400,000 ms of that date. Example: five opens with the first open
            // ten hours ago give new; the same opens with the first two days ago give old.
            int appOpenCount = CacheHelper.getInt("sp_key_home_open_app_count", 0);
            if (appOpenCount <= 1) {
                this.userState = 1;
                return true;
            } else {
                long firstOpenDate = CacheHelper.getLong("sp_key_home_first_open_date", -1L);
                if (firstOpenDate == -1L) {
                    this.userState = 1;
                    return true;
                } else if (System.currentTimeMillis() - firstOpenDate < 86400000L) {
                    this.userState = 1;
                    return true;
                } else {
                    this.userState = 2;
                    return false;
                }
            }
        }
    }

    public void unregisterCloudConfigListener(OnFinishListener<AdConfigResponse> listener) {
        if (this.listeners == null) {
            return;
        }

        this.listeners.remove(listener);
    }

    public long getAdmobCacheAvailableTime() {
        // When adConfigCache is still null, this stores whatever getCloudConfigResponse returns,
        // the new-user config included, so later regular-path reads return that same object.
        if (this.adConfigCache == null) {
            this.adConfigCache = this.getCloudConfigResponse();
        }

        if (this.adConfigCache != null) {
            return this.adConfigCache.getAdmobCacheTime();
        } else {
            if (this.newAdConfigCache == null) {
                this.newAdConfigCache = this.getCloudConfigResponse();
            }

            return this.newAdConfigCache != null ? this.newAdConfigCache.getAdmobCacheTime() : 3600000L;
        }
    }

    /**
     * Listeners are kept until unregistered; a listener added twice is called twice, and
     * unregistering removes one occurrence.
     */
    public void registerCloudConfigListener(@NonNull OnFinishListener<AdConfigResponse> listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }

        this.listeners.add(listener);
    }

    //请求云端广告配置
    public void WeekIterateTransitioning(Context context) {
        // Storing the application context here also sets the context that getCloudConfigResponse
        // uses to read asset files.
        this.appContext = context.getApplicationContext();
        // Skips the request when a fetch has succeeded and no more than five minutes have passed;
        // a failed fetch leaves cloudFetched unchanged.
        if (this.cloudFetched && !this.isCloudUpdateDue()) {
            return;
        }

        // A call made while a request is pending is dropped, not queued, though its context has
        // already replaced appContext.
        if (!this.requesting) {
            this.requesting = true;
            RequestManager.getInstance().doHttpGet("https://api.service.example/cfg", new HashMap<>(), AdConfigResponse.class,
                    new OnCompleteListener<AdConfigResponse>() {
                        @Override
                        public void onComplete(Task<AdConfigResponse> task) {
                            // Cleared before the result is checked, so a failed or empty response
                            // still lets the next call request again.
                            AdConfigServerManager.this.requesting = false;
                            if (task.isSuccessful() && task.getResult() != null) {
                                // The result is saved before the flag check, so the saved cloud
                                // copy can be read by getCloudConfigResponse on a later start.
                                CacheHelper.putWithEncryption(AdConfigServerManager.CLOUD_CONFIG_KEY,
                                        task.getResult(), true);
                                CacheHelper.put(AdConfigServerManager.CLOUD_UPDATE_TIME_KEY, System.currentTimeMillis());
                                AdConfigServerManager.this.cloudFetched = true;
                                // Debug builds save and time-stamp the result but keep whatever
                                // config is already in memory and notify no listener.
                                if (BuildConfig.DEBUG) {
                                    return;
                                }

                                // The cache is replaced before listeners run, so a listener that
                                // calls getCloudConfigResponse already gets the new config.
                                AdConfigServerManager.this.adConfigCache = task.getResult();
                                AdConfigServerManager.this.notifyListeners(task);
                            }

                        }
                    });
        }
    }

    private AdConfigServerManager() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when getInstance first touches this class, and class
     * initialization runs that creation once.
     */
    private static class InstanceHolder {
        private static final AdConfigServerManager INSTANCE = new AdConfigServerManager();

        private InstanceHolder() {
        }
    }
}
