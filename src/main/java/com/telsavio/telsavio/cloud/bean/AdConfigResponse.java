/*
 * Gson fills one ad config from JSON keys. Each getter returns its field as read, with no checks.
 */
package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The ad config: per-scene unit lists, the cache size (null when the file is absent) and the
 * AdMob cache lifetime in ms.
 */
public class AdConfigResponse {
    @SerializedName("common_interstitial_ad_cloud")
    private List<AdCloudMeta> commonCloud;
    @SerializedName("extra_interstitial_ad_cloud")
    private List<AdCloudMeta> extraCloud;
    @SerializedName("common_reward_ad_cloud")
    private List<AdCloudMeta> videoRewardCloud;
    @SerializedName("extra_reward_ad_cloud")
    private List<AdCloudMeta> specialVideoRewardCloud;
    @SerializedName("ad_max_cache_count")
    private Integer adMaxCacheCount;
    /**
     * This value is kept when the key is absent, because Gson runs the no-argument constructor.
     * 3600000 ms is 60 minutes.
     */
    @SerializedName("admob_cache_time")
    private long admobCacheTime = 3600000;
    @SerializedName("ad_country_white_list")
    private List<String> adCountryWhiteList;

    public List<AdCloudMeta> getCommonCloud() { return commonCloud; }
    public List<AdCloudMeta> getExtraCloud() { return extraCloud; }
    public List<AdCloudMeta> getVideoRewardCloud() { return videoRewardCloud; }
    public List<AdCloudMeta> getSpecialVideoRewardCloud() { return specialVideoRewardCloud; }
    public Integer getAdMaxCacheCount() { return adMaxCacheCount; }
    public long getAdmobCacheTime() { return admobCacheTime; }
    /**
     * Only this getter turns null into an empty list. The four unit-list getters can return null
     * when their key is missing, and getAdMaxCacheCount can return null too.
     */
    public List<String> getAdCountryWhiteList() { return adCountryWhiteList == null ? Collections.emptyList() : adCountryWhiteList; }
}
