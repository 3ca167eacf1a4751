/*
 * Inflates the push layout into a container, fills its texts and loads its two images with Glide,
 * then counts and reports one show. A single click handler on both the card and its action button
 * reports the click, counts it and opens the push. Shows and clicks share one store key built from
 * the platform id and the push's cid.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioNativeAdObject;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.listener.IAdShowListener;
import com.world.wonder.vpn.R;

/**
 * Shows a push ad inside a container: binds its texts and images and reports the show; a click is
 * reported and then does what the push's type asks (PushUtils.handlePushClick).
 */
public class AdxNativeViewManager {
  private final TelsaVioNativeAdObject adObject;

  public AdxNativeViewManager(TelsaVioNativeAdObject adObject) {
    this.adObject = adObject;
  }

  public void NortaDor(ViewGroup containerView, final IAdShowListener listener, final String posId) {
    final TelsaVioPushBean pushBean = adObject.getPushBean();
    // Without a container or a push, nothing is drawn, counted or reported.
    if (containerView == null || pushBean == null) return;
    final Context context = containerView.getContext();
    final PushAdManager pushManager = PushAdManager.SwashLengthProviders();
    // For platform id 3 and cid "a1" the key is "telsavio_ad_push_3_a1"; the counters append
    // "_show" and "_click" to it.
    final String key = pushManager.BezelEraserCompression(adObject.getPlatformId(), pushBean.getCid());
    // The view is not attached here, so the container keeps its old content until just before the
    // new view is added.
    View view = LayoutInflater.from(context).inflate(R.layout.telsavio_native_view, containerView, false);
    ((TextView) view.findViewById(R.id.app_push_title)).setText(pushBean.getPushTitle());
    ((TextView) view.findViewById(R.id.app_push_subtitle)).setText(pushBean.getPushDesc());
    ((TextView) view.findViewById(R.id.app_push_action_btn)).setText(pushBean.getBtnDesc());
    Glide.with(context).load(pushBean.getLogoUrl()).into((ImageView) view.findViewById(R.id.app_push_logo));
    Glide.with(context).load(pushBean.getSmallImgUrl()).into((ImageView) view.findViewById(R.id.app_push_main_img));
    View.OnClickListener onClick = v -> {
      if (listener != null) {
        listener.onClick(adObject.getAdCacheId(), adObject.getPlatformType(), pushBean.getCid());
      }
      pushManager.WarpBalanceAudiovisual(key);
      PushUtils.handlePushClick(context, pushBean, PushUtils.buildUtmParams("_native", pushBean.getCid(), posId));
    };
    view.setOnClickListener(onClick);
    view.findViewById(R.id.app_push_action_btn).setOnClickListener(onClick);
    // Each call replaces what the container held, so each repeated call counts and reports one
    // more show.
    containerView.removeAllViews();
    containerView.addView(view);
    pushManager.MenWateryReversing(key);
    if (listener != null) {
      listener.onShow(adObject.getAdCacheId(), adObject.getPlatformType(), pushBean.getCid());
    }
  }
}
