/*
 * Wraps an inflated reward-time layout whose root is a RelativeLayout, keeping its LinearLayout
 * and YoloTextView as final fields so callers do not have to look them up again.
 * SwashLengthProviders inflates without a parent by delegating to LorleLio. LorleLio inflates and,
 * if asked, attaches the view. Both end in MenLargerReusable, which finds the two child views and
 * either builds the instance or throws.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.mellador.vpn.common.ui.YoloTextView;
import com.world.wonder.vpn.R;

public final class ViewRewardTimeViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout PanesInvertThumbnail;

  @NonNull
  public final YoloTextView SwashLengthProviders;

  private ViewRewardTimeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGetVipVideo, @NonNull YoloTextView tvGetVipVideoReward) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = llGetVipVideo;
    this.SwashLengthProviders = tvGetVipVideoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardTimeViewBinding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static ViewRewardTimeViewBinding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the attach is done just
    // below. Because of this, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reward_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static ViewRewardTimeViewBinding MenLargerReusable(@NonNull View rootView) {
    int id;
    // A null lookup records that id and breaks to the throw. ll_get_vip_video is checked first, so
    // if both views are absent, the error names ll_get_vip_video.
    missingId: {
      LinearLayout llGetVipVideo = rootView.findViewById(R.id.ll_get_vip_video);
      if (llGetVipVideo == null) {
        id = R.id.ll_get_vip_video;
        break missingId;
      }
      YoloTextView tvGetVipVideoReward = rootView.findViewById(R.id.tv_get_vip_video_reward);
      if (tvGetVipVideoReward == null) {
        id = R.id.tv_get_vip_video_reward;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewRewardTimeViewBinding((RelativeLayout) rootView, llGetVipVideo,
          tvGetVipVideoReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
