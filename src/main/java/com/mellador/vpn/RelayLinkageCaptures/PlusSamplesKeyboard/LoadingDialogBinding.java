/*
 * Binds the loading dialog layout, a FrameLayout root containing a LottieAnimationView and a
 * TextView. Callers either inflate loading_dialog through inflate, which delegates to bind, or
 * pass an existing view straight to bind. In both cases the two children must be present, or
 * construction stops with a NullPointerException.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingDialogBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final fields are set once in the private constructor, so a binding's references never
   * change after bind returns.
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
    // With a null parent the root is neither attached nor given layout params from a container,
    // and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.FeetRejectSubgroup.loading_dialog,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id for the error message.
    int id;
    missingId: {
      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.tv_loading_video_ads;
      TextView tvLoadingVideoAds = (TextView) rootView.findViewById(id);
      if (tvLoadingVideoAds == null) {
        break missingId;
      }

      return new LoadingDialogBinding((FrameLayout) rootView, loadingAnimation, tvLoadingVideoAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. This line runs only when a lookup above broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
