package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An ad config file: the default config and the configs kept for devices of given MCCs.
 */
public class AdConfigRoot {
    @SerializedName("default_ad_config")
    private AdConfigResponse defaultConfig;
    @SerializedName("mcc_ad_config")
    private List<Group> groups;

    public AdConfigResponse getDefaultConfig() { return defaultConfig; }
    public List<Group> getGroups() { return groups; }

    public static class Group {
        @SerializedName("mcc_list")
        private List<String> mccList;
        @SerializedName("ad_config")
        private AdConfigResponse config;

        public List<String> getMccList() { return mccList; }
        public AdConfigResponse getConfig() { return config; }
    }
}
