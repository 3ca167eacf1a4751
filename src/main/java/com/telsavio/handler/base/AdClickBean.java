package com.telsavio.handler.base;

/**
 * The interstitial on screen, kept to report its click when the user leaves the app through it.
 */
public class AdClickBean {
    private String adCacheId;
    private String adPlatformType;
    private String adUnitId;
    private String adScenes;

    public String getAdCacheId() { return adCacheId; }
    public void setAdCacheId(String adCacheId) { this.adCacheId = adCacheId; }
    public String getAdPlatformType() { return adPlatformType; }
    public void setAdPlatformType(String adPlatformType) { this.adPlatformType = adPlatformType; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdScenes() { return adScenes; }
    public void setAdScenes(String adScenes) { this.adScenes = adScenes; }
}
