/*
 * A plain Serializable holder: setters fill the push and its ad identifiers, and getters return
 * them unchecked, so unset fields read as null or 0.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import java.io.Serializable;

/**
 * One push item with the ad data the full-screen page reports with; it travels in the page's
 * intent under EXTRA_KEY.
 */
public class TelsaVioSplashPushBean implements Serializable {
  public static final String EXTRA_KEY = "telsavio_splash_push_bean";

  /**
   * Serializing this object also serializes the push, so that bean's class must be Serializable
   * too whenever this field is set.
   */
  private TelsaVioPushBean telsaVioPushBean;
  private String           platformType;
  private int              platformId;
  private String           adCacheId;

  public TelsaVioPushBean getTelsaVioPushBean() {
    return telsaVioPushBean;
  }

  public void setTelsaVioPushBean(TelsaVioPushBean telsaVioPushBean) {
    this.telsaVioPushBean = telsaVioPushBean;
  }

  public String getPlatformType() {
    return platformType;
  }

  public void setPlatformType(String platformType) {
    this.platformType = platformType;
  }

  public int getPlatformId() {
    return platformId;
  }

  public void setPlatformId(int platformId) {
    this.platformId = platformId;
  }

  public String getAdCacheId() {
    return adCacheId;
  }

  public void setAdCacheId(String adCacheId) {
    this.adCacheId = adCacheId;
  }
}
