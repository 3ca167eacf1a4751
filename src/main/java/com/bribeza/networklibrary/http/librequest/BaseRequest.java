/*
 * Holds the device, install-attribution, app and session fields that Gson writes into a request
 * body under the names given by @SerializedName. The class has only setters, so values flow one
 * way: they are set, then serialized. Subclasses such as VerifySubRequest add their own fields
 * beside these. A default Gson leaves out string fields that were never set, because they stay
 * null, while ts, is_rooted and is_vpn_used always appear.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;

/**
 * The common fields every request body carries; RequestManager fills them before sending.
 */
public class BaseRequest {
    /**
     * No field has a getter; Gson reads the fields by reflection, so serialization needs no
     * accessors.
     */
    @SerializedName("did")
    private String did;
    @SerializedName("cnl")
    private String cnl;
    /**
     * Serialized as pcnl, all lower case, unlike the field name.
     */
    @SerializedName("pcnl")
    private String pCnl;
    @SerializedName("utm_source")
    private String utmSource;
    @SerializedName("utm_campaign")
    private String utmCampaign;
    @SerializedName("utm_medium")
    private String utmMedium;
    @SerializedName("utm_content")
    private String utmContent;
    @SerializedName("utm_country")
    private String utmCountry;
    @SerializedName("utm_creative_id")
    private String utmCreativeId;
    @SerializedName("install_source")
    private String installSource;
    @SerializedName("gaid")
    private String gaid;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("mnc")
    private String mnc;
    @SerializedName("lang")
    private String lang;
    @SerializedName("cv")
    private String cv;
    /**
     * A primitive, so it is written even when never set, as 0.
     */
    @SerializedName("ts")
    private long ts;
    @SerializedName("pkg")
    private String pkg;
    /**
     * Written as is_rooted; like is_vpn_used it defaults to false and is never omitted.
     */
    @SerializedName("is_rooted")
    private boolean isRooted;
    @SerializedName("is_vpn_used")
    private boolean isVPNUsed;
    @SerializedName("phone_brand")
    private String phoneBrand;
    @SerializedName("phone_model")
    private String phoneModel;
    @SerializedName("os_ver")
    private String osVer;
    @SerializedName("uid")
    private String uid;
    @SerializedName("token")
    private String token;

    public void setDid(String did) {
        this.did = did;
    }

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setPCnl(String pCnl) {
        this.pCnl = pCnl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }

    public void setInstallSource(String installSource) {
        this.installSource = installSource;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    /**
     * Stores whatever unit the caller supplies; nothing here converts it.
     */
    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setIsRooted(boolean isRooted) {
        this.isRooted = isRooted;
    }

    public void setIsVPNUsed(boolean isVPNUsed) {
        this.isVPNUsed = isVPNUsed;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
