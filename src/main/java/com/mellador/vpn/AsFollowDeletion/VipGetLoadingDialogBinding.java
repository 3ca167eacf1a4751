package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.world.wonder.vpn.R;

/**
 * A view binding for {@code vip_get_loading_dialog.xml}.
 */
public final class VipGetLoadingDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final LottieAnimationView loadingAnimation;
  
  @NonNull
  public final TextView tvLoadingVideoAds;
  
  private VipGetLoadingDialogBinding(@NonNull FrameLayout rootView,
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
  
  /**
   * Inflates the layout without attaching it to any parent view hierarchy.
   */
  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates the layout against the given parent.
   * @param root The parent whose layout params are used for the inflated view.
   * @param attachToRoot If {@code true}, the inflated view is added to {@code root}.
   */
  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false defers attaching to the step below; a non-null root still supplies layout params.
    View view = inflater.inflate(R.layout.vip_get_loading_dialog, root, false);
    // A true attachToRoot needs a non-null root, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return VipGetLoadingDialogBinding.bind(view);
  }
  
  @NonNull
  public static VipGetLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the missing-view error below.
    missingId: {
      // id is set before each lookup, so when several views are missing the error names the first:
      // the animation, then the text.
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }
      
      id = R.id.tv_loading_video_ads;
      TextView tvLoadingVideoAds = rootView.findViewById(id);
      if (tvLoadingVideoAds == null) {
        break missingId;
      }
      
      // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
      return new VipGetLoadingDialogBinding((FrameLayout) rootView, loadingAnimation, tvLoadingVideoAds);
    }
    // id still holds the ID that failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
