/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds twelve required child
 * views: image views, linear and relative layouts, text views and two plain views. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id in a fixed order
 * and gives the results to the private constructor. Because bind is the only caller of the
 * constructor, every field of an instance refers to a view that was found under that root. Callers
 * use getRoot for the whole tree and the public fields for single children.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.world.wonder.vpn.R;

public final class DialogTimeCotBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgCotTimeRemindClose;

  @NonNull
  public final ImageView imgTimeGetIt;

  @NonNull
  public final ImageView ivCreditLimit;

  @NonNull
  public final LinearLayout llTimeRemainDivider;

  /**
   * The type here is TextView, whatever the ll prefix suggests. The layout must declare
   * ll_update_info on a TextView or a subclass of it.
   */
  @NonNull
  public final TextView llUpdateInfo;

  @NonNull
  public final LinearLayout llVipGetMoreTime;

  @NonNull
  public final RelativeLayout rlGetTimeBtn;

  @NonNull
  public final RelativeLayout rlTomeCotBottomContainer;

  @NonNull
  public final TextView tvCreditRemindTitle;

  @NonNull
  public final TextView tvTimeGetIt;

  /**
   * Declared as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null. The argument order must match the call at the end of bind.
   */
  private DialogTimeCotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCotTimeRemindClose, @NonNull ImageView imgTimeGetIt,
      @NonNull ImageView ivCreditLimit, @NonNull LinearLayout llTimeRemainDivider,
      @NonNull TextView llUpdateInfo, @NonNull LinearLayout llVipGetMoreTime,
      @NonNull RelativeLayout rlGetTimeBtn, @NonNull RelativeLayout rlTomeCotBottomContainer,
      @NonNull TextView tvCreditRemindTitle, @NonNull TextView tvTimeGetIt, @NonNull View viewDivider,
      @NonNull View viewTop) {
    this.root = rootView;
    this.imgCotTimeRemindClose = imgCotTimeRemindClose;
    this.imgTimeGetIt = imgTimeGetIt;
    this.ivCreditLimit = ivCreditLimit;
    this.llTimeRemainDivider = llTimeRemainDivider;
    this.llUpdateInfo = llUpdateInfo;
    this.llVipGetMoreTime = llVipGetMoreTime;
    this.rlGetTimeBtn = rlGetTimeBtn;
    this.rlTomeCotBottomContainer = rlTomeCotBottomContainer;
    this.tvCreditRemindTitle = tvCreditRemindTitle;
    this.tvTimeGetIt = tvTimeGetIt;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and does not attach the root. Attaching
    // is done by addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_cot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order and stop at the first null. For example, if both
    // iv_credit_limit and view_top are missing, the error names iv_credit_limit and the later
    // lookups never run.
    missingId: {
      id = R.id.img_cot_time_remind_close;
      ImageView imgCotTimeRemindClose = rootView.findViewById(id);
      if (imgCotTimeRemindClose == null) {
        break missingId;
      }

      id = R.id.img_time_get_it;
      ImageView imgTimeGetIt = rootView.findViewById(id);
      if (imgTimeGetIt == null) {
        break missingId;
      }

      id = R.id.iv_credit_limit;
      ImageView ivCreditLimit = rootView.findViewById(id);
      if (ivCreditLimit == null) {
        break missingId;
      }

      id = R.id.ll_time_remain_divider;
      LinearLayout llTimeRemainDivider = rootView.findViewById(id);
      if (llTimeRemainDivider == null) {
        break missingId;
      }

      id = R.id.ll_update_info;
      // findViewById casts to the declared type. If this id is on a view that is not a TextView,
      // the assignment throws a ClassCastException rather than the missing-view exception.
      TextView llUpdateInfo = rootView.findViewById(id);
      if (llUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_get_more_time;
      LinearLayout llVipGetMoreTime = rootView.findViewById(id);
      if (llVipGetMoreTime == null) {
        break missingId;
      }

      id = R.id.rl_get_time_btn;
      RelativeLayout rlGetTimeBtn = rootView.findViewById(id);
      if (rlGetTimeBtn == null) {
        break missingId;
      }

      id = R.id.rl_tome_cot_bottom_container;
      RelativeLayout rlTomeCotBottomContainer = rootView.findViewById(id);
      if (rlTomeCotBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_credit_remind_title;
      TextView tvCreditRemindTitle = rootView.findViewById(id);
      if (tvCreditRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_get_it;
      TextView tvTimeGetIt = rootView.findViewById(id);
      if (tvTimeGetIt == null) {
        break missingId;
      }

      // Both divider and top views are fetched as plain View, so only their presence is checked,
      // not their type.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new DialogTimeCotBinding((ConstraintLayout) rootView, imgCotTimeRemindClose,
          imgTimeGetIt, ivCreditLimit, llTimeRemainDivider, llUpdateInfo, llVipGetMoreTime,
          rlGetTimeBtn, rlTomeCotBottomContainer, tvCreditRemindTitle, tvTimeGetIt, viewDivider,
          viewTop);
    }
    // id still holds the last id assigned before the break, which is the lookup that returned
    // null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
