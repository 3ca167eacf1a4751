/*
 * Holds one promoted bean and its cache metadata, and offers two ways to display it. show goes
 * through startAdActivity, which registers the listener with PushAdManager, wraps the bean in a
 * TelsaVioSplashPushBean carrying platform type, id and cache id, and starts TelsaVioAdActivity
 * with that as a serializable extra. RelayLinkageCaptures and AsFollowDeletion instead hand this
 * object to a new AdxNativeViewManager for a container view. setAdObject must run first, since
 * isAdAvailable and getPushBean read mItem.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.ad.platform.telsavio.PushAdManager;
import com.telsavio.telsavio.ad.platform.telsavio.AdxNativeViewManager;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;
import com.telsavio.telsavio.listener.IAdShowListener;

import java.util.UUID;

/**
 * Native ad object that wraps one TelsaVioPushBean and shows it either full screen through
 * TelsaVioAdActivity or inside a container view.
 */
public class TelsaVioNativeAdObject extends IAdObject<IAdShowListener, TelsaVioPushBean> {

  public void startAdActivity(@NonNull Context context, IAdShowListener adObjectListener, String adScenes) {
    try {
      // The listener is registered before the null check, so it stays registered even when no
      // activity is started.
      PushAdManager.SwashLengthProviders().FeetRejectSubgroup(adObjectListener);
      TelsaVioPushBean pushBean = getPushBean();
      if (pushBean == null) return;
      TelsaVioSplashPushBean splashPushBean = new TelsaVioSplashPushBean();
      // The platform type is also written onto the bean itself, so the bean keeps it after it
      // leaves this object.
      pushBean.setPlatformType(getPlatformType());
      splashPushBean.setTelsaVioPushBean(pushBean);
      splashPushBean.setPlatformType(getPlatformType());
      splashPushBean.setPlatformId(getPlatformId());
      splashPushBean.setAdCacheId(getAdCacheId());
      Intent intent = new Intent(context, TelsaVioAdActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable(TelsaVioSplashPushBean.EXTRA_KEY, splashPushBean);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtras(bundle);
      context.startActivity(intent);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setAdObject(TelsaVioPushBean item, String adUnitId, String platformType, int adObjectWeight){
    // Each call creates a fresh random cache id, so setting the same bean twice gives two distinct
    // ids; platformType is stored as the unit name.
    mAdCacheId = UUID.randomUUID().toString();
    mItem = item;
    mAdUnitId = adUnitId;
    mAdUnitName = platformType;
    mWeight = adObjectWeight;
    mCreateTime = System.currentTimeMillis();
  }

  @Override
  public void show(Context context, String adScenes, IAdShowListener adObjectListener) {
    startAdActivity(context, adObjectListener, adScenes);
  }

  public void RelayLinkageCaptures(@NonNull Context context, String posId, ViewGroup containerView, int layoutId,IAdShowListener adObjectListener) {
    AsFollowDeletion(context, posId, containerView, adObjectListener);
  }

  public void AsFollowDeletion(Context context, String posId, ViewGroup containerView, IAdShowListener adObjectListener) {
    // A new manager is built on every call and bound to this object.
    AdxNativeViewManager mAdxNativeViewManager = new AdxNativeViewManager(this);
    mAdxNativeViewManager.NortaDor(containerView, adObjectListener, posId);
  }

  @Override
  public boolean isAdAvailable(Context context) {
    // Availability needs both the parent's checks and a non-null item.
    if (!super.isAdAvailable(context)) return false;
    if (mItem != null) return true;
    return false;
  }

  public TelsaVioPushBean getPushBean(){
    if(mItem == null){
      return null;
    }
    return (TelsaVioPushBean)mItem;
  }
}
