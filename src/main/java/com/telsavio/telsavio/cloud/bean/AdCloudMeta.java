/*
 * Holds one ad unit entry as Gson fills it from JSON. The values are read only through getters and
 * are never checked.
 */
package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit of a scene's cloud list.
 */
public class AdCloudMeta {
    @SerializedName("unit")
    private String unit;
    @SerializedName("id")
    private int id;
    @SerializedName("weight")
    private int weight;
    @SerializedName("name")
    private String name;
    @SerializedName("loadDelaySec")
    private int loadDelaySec;
    @SerializedName("showDelayMin")
    private double showDelayMinute;
    /**
     * When the JSON omits this key, Gson runs the no-argument constructor, so this initial value
     * stays. Other missing numbers stay 0 and missing strings stay null.
     */
    @SerializedName("platform_cache_type")
    private int adPlatformCacheType = 100001;

    public String getUnit() { return unit; }
    public int getId() { return id; }
    public int getWeight() { return weight; }
    public String getName() { return name; }
    public int getLoadDelaySec() { return loadDelaySec; }
    public double getShowDelayMinute() { return showDelayMinute; }
    public int getAdPlatformCacheType() { return adPlatformCacheType; }
}
