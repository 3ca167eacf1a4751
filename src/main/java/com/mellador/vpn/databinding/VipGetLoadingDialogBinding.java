/*
 * Binds the loading dialog layout, a FrameLayout root with a LottieAnimationView and a TextView,
 * to typed fields. inflate inflates the layout detached, adds the root to the parent only when
 * asked, and passes it to bind. bind resolves the animation first and then the text, and throws
 * NullPointerException naming whichever ID is missing first.
 */
package com.mellador.vpn.databinding;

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
import com.mellador.vpn.R;

public final class VipGetLoadingDialogBinding implements ViewBinding {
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

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it even though attachment is
    // deferred. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.vip_get_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGetLoadingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both lookups succeed, the method returns from inside the block. Otherwise id still holds
    // the ID that failed; for example, it holds tv_loading_video_ads when only the animation was
    // found.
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

      return new VipGetLoadingDialogBinding((FrameLayout) rootView, loadingAnimation,
          tvLoadingVideoAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
