package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mellador.vpn.common.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns its lookup result to this type, so the loading_animation element must be a
   * LottieAnimationView or a ClassCastException follows.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tvLoadingVideoAds;

  private LoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView tvLoadingVideoAds) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.tvLoadingVideoAds = tvLoadingVideoAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; doing it with a separate addView keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_loading_video_ads;
      TextView tvLoadingVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingVideoAds == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of loading_dialog.
      return new LoadingDialogBinding((FrameLayout) rootView, loadingAnimation, tvLoadingVideoAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
