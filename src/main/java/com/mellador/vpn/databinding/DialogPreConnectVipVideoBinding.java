/*
 * Gives typed access to the four child views of the dialog_pre_connect_vip_video layout, so
 * callers don't have to look each one up by id. Both inflate overloads end in bind. bind looks up
 * each required id under the root in a fixed order. It either builds the binding or throws a
 * NullPointerException that names the first id it could not find. The fields are final references
 * captured once at bind time, so a binding always points at the view tree it was built from.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class DialogPreConnectVipVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogResultCloseBtn;

  /**
   * Declared as plain View, so bind accepts whatever widget type carries this id in the layout.
   */
  @NonNull
  public final View dialogWatchVideoNowAgainDesc;

  @NonNull
  public final ImageView ivPointBg;

  @NonNull
  public final YoloTextView tvVipPreConnectInfo;

  private DialogPreConnectVipVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogResultCloseBtn, @NonNull View dialogWatchVideoNowAgainDesc,
      @NonNull ImageView ivPointBg, @NonNull YoloTextView tvVipPreConnectInfo) {
    this.rootView = rootView;
    this.dialogResultCloseBtn = dialogResultCloseBtn;
    this.dialogWatchVideoNowAgainDesc = dialogWatchVideoNowAgainDesc;
    this.ivPointBg = ivPointBg;
    this.tvVipPreConnectInfo = tvVipPreConnectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches explicitly below. A given parent still
    // supplies the root's layout params, and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_pre_connect_vip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.dialog_result_close_btn;
      ImageView dialogResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_watch_video_now_again_desc;
      View dialogWatchVideoNowAgainDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogWatchVideoNowAgainDesc == null) {
        break missingId;
      }

      id = R.id.iv_point_bg;
      ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_connect_info;
      YoloTextView tvVipPreConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPreConnectInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new DialogPreConnectVipVideoBinding((ConstraintLayout) rootView,
          dialogResultCloseBtn, dialogWatchVideoNowAgainDesc, ivPointBg, tvVipPreConnectInfo);
    }
    // Reached only through a break. For example, if iv_point_bg is absent, the close button and
    // description lookups succeeded, id holds R.id.iv_point_bg, and tv_vip_pre_connect_info is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
