/*
 * Wraps the dialog_pre_connect_vip_video layout and exposes its four required child views as final
 * fields. inflate builds the view tree and passes it to bind, and bind can also be called on an
 * existing tree. bind looks each child up by ID and calls the private constructor only after every
 * lookup succeeds, so a returned binding holds no null view. getRoot returns the root, cast to
 * ConstraintLayout.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellador.vpn.common.ui.YoloTextView;
import com.world.wonder.vpn.R;

public final class DialogPreConnectVipVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogResultCloseBtn;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // rather than the parent; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_pre_connect_vip_video, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below while id still holds the ID just tried, so the
    // message names the first missing view in lookup order. For example, if the close button is
    // found but dialog_watch_video_now_again_desc is not, the exception reports that second ID.
    missingId: {
      id = R.id.dialog_result_close_btn;
      ImageView dialogResultCloseBtn = rootView.findViewById(id);
      if (dialogResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_watch_video_now_again_desc;
      View dialogWatchVideoNowAgainDesc = rootView.findViewById(id);
      if (dialogWatchVideoNowAgainDesc == null) {
        break missingId;
      }

      id = R.id.iv_point_bg;
      ImageView ivPointBg = rootView.findViewById(id);
      if (ivPointBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_connect_info;
      YoloTextView tvVipPreConnectInfo = rootView.findViewById(id);
      if (tvVipPreConnectInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPreConnectVipVideoBinding((ConstraintLayout) rootView,
          dialogResultCloseBtn, dialogWatchVideoNowAgainDesc, ivPointBg, tvVipPreConnectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
