/*
 * Binds the reward-time layout, whose root is a RelativeLayout, to typed fields for its
 * LinearLayout and YoloTextView children. Either inflate overload inflates the layout detached,
 * adds it to the parent only when asked, then hands the root to bind. bind resolves both children
 * by ID and throws NullPointerException when one is absent.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class ViewRewardTimeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGetVipVideo;

  @NonNull
  public final YoloTextView tvGetVipVideoReward;

  private ViewRewardTimeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGetVipVideo, @NonNull YoloTextView tvGetVipVideoReward) {
    this.rootView = rootView;
    this.llGetVipVideo = llGetVipVideo;
    this.tvGetVipVideoReward = tvGetVipVideoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root, not the parent,
    // so bind receives the right view. The root is added afterwards, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardTimeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block leaves id holding the ID that was not found, so the code
    // below can name it. Reaching the return skips the throw.
    missingId: {
      id = R.id.ll_get_vip_video;
      LinearLayout llGetVipVideo = ViewBindings.findChildViewById(rootView, id);
      if (llGetVipVideo == null) {
        break missingId;
      }

      id = R.id.tv_get_vip_video_reward;
      YoloTextView tvGetVipVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVipVideoReward == null) {
        break missingId;
      }

      // The cast expects the view given to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewRewardTimeViewBinding((RelativeLayout) rootView, llGetVipVideo,
          tvGetVipVideoReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
