package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The ad config: per-scene unit lists, the cache size and the AdMob cache lifetime.
 */
public class AdConfigResponse {
    @SerializedName("common")
    private List<AdCloudMeta> commonCloud;
    @SerializedName("extra")
    private List<AdCloudMeta> extraCloud;
    @SerializedName("video_reward")
    private List<AdCloudMeta> videoRewardCloud;
    @SerializedName("special_video_reward")
    private List<AdCloudMeta> specialVideoRewardCloud;
    @SerializedName("max_cache_count")
    private int adMaxCacheCount = 1;
    @SerializedName("admob_cache_minute")
    private long admobCacheMinute = 60;
    @SerializedName("ad_country_white_list")
    private List<String> adCountryWhiteList;

    public List<AdCloudMeta> getCommonCloud() { return commonCloud; }
    public List<AdCloudMeta> getExtraCloud() { return extraCloud; }
    public List<AdCloudMeta> getVideoRewardCloud() { return videoRewardCloud; }
    public List<AdCloudMeta> getSpecialVideoRewardCloud() { return specialVideoRewardCloud; }
    public int getAdMaxCacheCount() { return adMaxCacheCount; }
    public long getAdmobCacheMinute() { return admobCacheMinute; }
    public List<String> getAdCountryWhiteList() { return adCountryWhiteList == null ? Collections.emptyList() : adCountryWhiteList; }
}
