package com.telsavio.telsavio.ad.platform.telsavio.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.INativeAdObject;
import com.telsavio.telsavio.ad.platform.telsavio.CoderSortedColleague_2;
import com.telsavio.telsavio.ad.platform.telsavio.DateUnsavedRomanian_2;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;
import com.telsavio.telsavio.listener.SwashLengthProviders_2;

import java.util.UUID;

/**
 * Native ad object that wraps one TelsaVioPushBean and shows it either full screen through
 * TelsaVioAdActivity or inside a container view.
 */
public class TelsaVioNativeAdObject extends INativeAdObject<TelsaVioPushBean> {

  /**
   * Every failure, including a missing bean, ends silently and starts nothing.
   */
  public void startAdActivity(@NonNull Context context, SwashLengthProviders_2 adObjectListener, String adScenes) {
    try {
      // The listener is handed over before the null check, so it is passed on even when no
      // activity starts.
      CoderSortedColleague_2.SwashLengthProviders().FeetRejectSubgroup(adObjectListener);
      TelsaVioPushBean pushBean = getPushBean();
      if (pushBean == null) return;
      TelsaVioSplashPushBean splashPushBean = new TelsaVioSplashPushBean();
      // The platform type is written into the push bean too, so it travels inside the serialized
      // copy.
      pushBean.setPlatformType(BezelEraserCompression());
      splashPushBean.setTelsaVioPushBean(pushBean);
      splashPushBean.setPlatformType(BezelEraserCompression());
      splashPushBean.setPlatformId(PlusSamplesKeyboard());
      splashPushBean.setAdCacheId(PanesInvertThumbnail());
      Intent intent = new Intent(context, TelsaVioAdActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable(com.telsavio.telsavio.ad.platform.telsavio.SwashLengthProviders_2.TunesPrefersMebibytes, splashPushBean);
      // Needed because the context may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtras(bundle);
      context.startActivity(intent);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void IconsCursiveResolutions(TelsaVioPushBean item, String adUnitId, String platformType, int adObjectWeight){
    // Each bind gets a new random id and a fresh timestamp, even when the same item is bound
    // again.
    ReuseFlightConductor = UUID.randomUUID().toString();
    GrowDialogAlignment = item;
    FireMovingSuggestion = adUnitId;
    BleedSiblingEquestrian = platformType;
    StakeScoringAscended = adObjectWeight;
    PureFusionTranslations = System.currentTimeMillis();
  }

  @Override
  public void MilesThanksRegistrations(Context context, String adScenes, SwashLengthProviders_2 adObjectListener) {
    startAdActivity(context, adObjectListener, adScenes);
  }

  @Override
  public void RelayLinkageCaptures(@NonNull Context context, String posId, ViewGroup containerView, int layoutId,SwashLengthProviders_2 adObjectListener) {
    // layoutId is not used; the view is built the same way as in AsFollowDeletion.
    AsFollowDeletion(context, posId, containerView, adObjectListener);
  }

  @Override
  public void AsFollowDeletion(Context context, String posId, ViewGroup containerView, SwashLengthProviders_2 adObjectListener) {
    DateUnsavedRomanian_2 mAdxNativeViewManager = new DateUnsavedRomanian_2(this);
    mAdxNativeViewManager.NortaDor(containerView, adObjectListener, posId);
  }

  @Override
  public boolean MenWateryReversing(Context context) {
    // Ready only when the base check passes and an item is bound.
    if (!super.MenWateryReversing(context)) return false;
    if (GrowDialogAlignment != null) return true;
    return false;
  }

  public TelsaVioPushBean getPushBean(){
    if(GrowDialogAlignment == null){
      return null;
    }
    return (TelsaVioPushBean)GrowDialogAlignment;
  }
}
