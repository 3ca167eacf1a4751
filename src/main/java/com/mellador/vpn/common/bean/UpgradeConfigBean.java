/*
 * Gson fills these private fields by reflection from the JSON keys, and only getters are exposed.
 * An absent key leaves 0, false or null.
 */
package com.mellador.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/** The cloud config's update prompt: the version it asks for and how to get it. */
public class UpgradeConfigBean {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("title")
    private String title;
    @SerializedName("update_desc")
    private String updateDesc;
    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("jump_type")
    private int jumpType;
    /**
     * Null when the config has no url key, so callers must check before using it.
     */
    @SerializedName("url")
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
