/*
 * Gson-mapped record of one promoted item: SerializedName binds JSON keys such as "url_landing"
 * and "push_type" to the public fields, and plain getters and setters wrap them. It is
 * Serializable so it can travel in a Bundle inside TelsaVioSplashPushBean, and compareTo orders
 * items by weight.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TelsaVioPushBean implements Serializable,Comparable<TelsaVioPushBean> {
  /**
   * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
   * class.
   */
  private static final long serialVersionUID = 5403208217014231126L;
  /**
   * Has no SerializedName; with the plain Gson used for parsing, only a JSON key named
   * "mPlatformType" would fill it, so code sets it after parsing.
   */
  private String            mPlatformType;

  @SerializedName("cid")
  public String cid;//计划id
  @SerializedName("push_title")
  public String mPushTitle;//推广标题
  @SerializedName("push_desc")
  public String mPushDesc;//推广文案
  @SerializedName("pkg")
  public String mPkg;//包名
  @SerializedName("url_landing")
  public String mLandingUrl;//推广链接
  @SerializedName("url_img")
  public String mImgUrl;//推广图片
  @SerializedName("url_img_mid")
  public String mMidImgUrl;//推广中图
  @SerializedName("url_img_small")
  public String mSmallImgUrl;//推广小图
  @SerializedName("url_logo")
  public String mLogoUrl;//推广图标
  @SerializedName("app_rate")
  public String mAppRate;//推广评分
  @SerializedName("btn_desc")
  public String mBtnDesc;//按钮描述
  /**
   * Missing int keys leave the default 0.
   */
  @SerializedName("weight")
  public int mWeight;//权重
  /**
   * handlePushClick acts on values 1 to 4; any other value, including a missing key read as 0,
   * does nothing.
   */
  @SerializedName("push_type")
  public int mPushType;//推广点击后操作

  public String getPlatformType() {
    return mPlatformType;
  }

  public void setPlatformType(String platformType) {
    this.mPlatformType = platformType;
  }

  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public String getPushTitle() {
    return mPushTitle;
  }

  public void setPushTitle(String pushTitle) {
    this.mPushTitle = pushTitle;
  }

  public String getPushDesc() {
    return mPushDesc;
  }

  public void setPushDesc(String pushDesc) {
    this.mPushDesc = pushDesc;
  }

  public String getPkg() {
    return mPkg;
  }

  public void setPkg(String pkg) {
    this.mPkg = pkg;
  }

  public String getLandingUrl() {
    return mLandingUrl;
  }

  public void setLandingUrl(String landingUrl) {
    this.mLandingUrl = landingUrl;
  }

  public String getImgUrl() {
    return mImgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.mImgUrl = imgUrl;
  }

  public String getLogoUrl() {
    return mLogoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.mLogoUrl = logoUrl;
  }

  public String getMidImgUrl() {
    return mMidImgUrl;
  }

  public void setMidImgUrl(String midImgUrl) {
    this.mMidImgUrl = midImgUrl;
  }

  public String getSmallImgUrl() {
    return mSmallImgUrl;
  }

  public void setSmallImgUrl(String smallImgUrl) {
    this.mSmallImgUrl = smallImgUrl;
  }

  public String getAppRate() {
    return mAppRate;
  }

  public void setAppRate(String appRate) {
    this.mAppRate = appRate;
  }

  public String getBtnDesc() {
    return mBtnDesc;
  }

  public void setBtnDesc(String btnDesc) {
    this.mBtnDesc = btnDesc;
  }

  public int getWeight() {
    return mWeight;
  }

  public void setWeight(int weight) {
    this.mWeight = weight;
  }

  public int getPushType() {
    return mPushType;
  }

  public void setPushType(int pushType) {
    this.mPushType = pushType;
  }

  @Override
  public int compareTo(@NonNull TelsaVioPushBean o) {
    // Ascending by weight: weights 3 and 7 give 3 - 7 = -4, so the item with weight 3 sorts first.
    return getWeight() - o.getWeight();
  }
}
