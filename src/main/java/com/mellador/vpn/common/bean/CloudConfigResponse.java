/*
 * Holds cloud settings that Gson fills from the JSON keys and exposes through getters that swap in
 * defaults when a number came back zero. The session-time getters store their defaults in the
 * fields, so the first call fixes what later calls see, and both check
 * UserLimitHandler.INSTANCE.isShowOldUserUi() to choose shorter limits.
 */
package com.mellador.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.mellador.vpn.common.ad.UserLimitHandler;

import java.util.ArrayList;
import java.util.List;

public class CloudConfigResponse {

    /**
     * 升级配置
      */
    @SerializedName("upgrade_config")
    private UpgradeConfigBean mUpgradeConfig = new UpgradeConfigBean();


    /**
     * 是否按概率
     */
    @SerializedName("is_probability")
    private boolean isProbability = false;

    /**
     * 正常模式vpn时间，单位：秒
     */
    @SerializedName("vpn_time_normal")
    private int mVpnTimeNormalSec;
    /**
     * 视频模式vpn时间，单位：秒
     */
    @SerializedName("vpn_time_video")
    private int mVpnTimeVideoSec;

    /**
     * 云控配置更新的时间，单位：毫秒
     */
    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    /**
     * A zero field becomes 600 seconds for old-user UI, otherwise 5400 seconds, and that choice is
     * cached.
     */
    public int getVpnTimeNormalSec() {
        if (mVpnTimeNormalSec == 0) {
            if (UserLimitHandler.INSTANCE.isShowOldUserUi()) {
                mVpnTimeNormalSec = 10 * 60;
            } else {
                mVpnTimeNormalSec = 90 * 60;
            }
        }
        return mVpnTimeNormalSec;
    }

    /**
     * Integer division gives whole minutes, e.g. 5400 / 60 = 90; a zero field is set to 90 here,
     * returning 1, and that 90 then also sticks for getVpnTimeNormalSec.
     */
    public int getVpnTimeNormalMin() {
        if (mVpnTimeNormalSec == 0) {
            mVpnTimeNormalSec = 90;
        }
        return mVpnTimeNormalSec / 60;
    }

    /**
     * Old-user UI overwrites the field with 900 seconds on every call, even after a setter or JSON
     * value; otherwise zero becomes 7200 seconds.
     */
    public int getVpnTimeVideoSec() {
        if (UserLimitHandler.INSTANCE.isShowOldUserUi()) {
            mVpnTimeVideoSec = 15 * 60;
            return 15*60;
        }
        if (mVpnTimeVideoSec == 0) {
            mVpnTimeVideoSec = 120 * 60;
        }
        return mVpnTimeVideoSec;
    }


    /**
     * 试用VIP的时长，单位：毫秒
     */
    public int getTrailVipTimeVideoMsc() {
        // 30 * 60 * 1000 = 1,800,000 ms, independent of any JSON field.
        return 30 * 60 * 1000;
    }

    /**
     * Reuses getVpnTimeVideoSec defaults; 7200 s gives 7,200,000 ms, within int range.
     */
    public int getVpnTimeVideoMsc() {
        return getVpnTimeVideoSec() * 1000;
    }

    public UpgradeConfigBean getUpgradeConfig() {
        return mUpgradeConfig;
    }

    public boolean isProbability() {
        return isProbability;
    }

    public void setProbability(boolean probability) {
        isProbability = probability;
    }

    public void setVpnTimeNormalSec(int vpnTimeNormalSec) {
        this.mVpnTimeNormalSec = vpnTimeNormalSec;
    }

    public void setVpnTimeVideoSec(int vpnTimeVideoSec) {
        this.mVpnTimeVideoSec = vpnTimeVideoSec;
    }

    public long getCloudUpdateDelayMs() {
        return mCloudUpdateDelayMs;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        this.mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }

    /**
     * Starts empty, so it stays non-null when the JSON omits the key.
     */
    @SerializedName("pay_promote_country")
    private List<String> mPayPromoteCountry = new ArrayList<>();

    /**
     * pre-cot的时间，单位：秒
     */
    @SerializedName("pre_cot_time")
    private int mPreCotTimeSec;

    public int getPreCotTimeSec() {
        return mPreCotTimeSec;
    }

    public void setPreCotTimeSec(int mPreCotTimeSec) {
        this.mPreCotTimeSec = mPreCotTimeSec;
    }

    public List<String> getSpecCountryList() {
        return mSpecCountryList;
    }

    public void setSpecCountryList(List<String> mSpecCountryList) {
        this.mSpecCountryList = mSpecCountryList;
    }

    public List<String> getPayPromoteCountry() {
        return mPayPromoteCountry;
    }

    public void setPayPromoteCountry(List<String> payPromoteCountryList) {
        this.mPayPromoteCountry = payPromoteCountryList;
    }

    /**
     * No initializer, so it is null unless the JSON or the setter supplies a list.
     */
    @SerializedName("spec_country_list")
    private List<String> mSpecCountryList;
}
