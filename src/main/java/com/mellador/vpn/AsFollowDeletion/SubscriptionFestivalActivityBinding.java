/*
 * Collects the views of the subscription festival layout: a ConstraintLayout root with two
 * ImageViews, a YoloTextView title, seven TextViews, a plain View and a nested
 * LayoutSubscriptionPopupTimeBinding for the included layout_time. Both inflate overloads create
 * the tree and pass its root to bind, which looks up every id in a fixed order and fails on the
 * first one absent. The holder has only final fields, so it reflects one inflated tree, and a
 * newly inflated tree needs its own bind call.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellador.vpn.common.ui.YoloTextView;
import com.world.wonder.vpn.R;

public final class SubscriptionFestivalActivityBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Holds the binding for the included layout_time rather than its root view, so callers go
   * through that binding object instead of a raw View.
   */
  @NonNull
  public final LayoutSubscriptionPopupTimeBinding layoutTime;

  @NonNull
  public final YoloTextView tvActivityTitle;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLaunchPay;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPromotionCopy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSubDec;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewVipCard;

  private SubscriptionFestivalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopImg,
      @NonNull LayoutSubscriptionPopupTimeBinding layoutTime, @NonNull YoloTextView tvActivityTitle,
      @NonNull TextView tvCancelAnytime, @NonNull TextView tvDiscount,
      @NonNull TextView tvLaunchPay, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPromotionCopy, @NonNull TextView tvRestore, @NonNull TextView tvSubDec,
      @NonNull View viewVipCard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopImg = ivTopImg;
    this.layoutTime = layoutTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvDiscount = tvDiscount;
    this.tvLaunchPay = tvLaunchPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPromotionCopy = tvPromotionCopy;
    this.tvRestore = tvRestore;
    this.tvSubDec = tvSubDec;
    this.viewVipCard = viewVipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFestivalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFestivalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the ConstraintLayout itself rather than parent;
    // attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_festival_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFestivalActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked from iv_close through view_vip_card, and each break leaves id set to the
    // first missing one, so the exception names exactly that view even if later ones are also
    // absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.layout_time;
      View layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }
      // Only the object returned by bind is stored; the raw layout_time view is not
      // kept as a field.
      LayoutSubscriptionPopupTimeBinding bindingLayoutTime = LayoutSubscriptionPopupTimeBinding.bind(layoutTime);

      // Later lookups run only after the nested layout_time binding was built, so a failure inside
      // that included layout surfaces before any of the ids below are checked.
      id = R.id.tv_activity_title;
      // The generic lookup casts to YoloTextView; a view of another class under tv_activity_title
      // throws ClassCastException instead of reaching the null check.
      YoloTextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_anytime;
      TextView tvCancelAnytime = rootView.findViewById(id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_launch_pay;
      TextView tvLaunchPay = rootView.findViewById(id);
      if (tvLaunchPay == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_promotion_copy;
      TextView tvPromotionCopy = rootView.findViewById(id);
      if (tvPromotionCopy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_sub_dec;
      TextView tvSubDec = rootView.findViewById(id);
      if (tvSubDec == null) {
        break missingId;
      }

      id = R.id.view_vip_card;
      View viewVipCard = rootView.findViewById(id);
      if (viewVipCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new SubscriptionFestivalActivityBinding((ConstraintLayout) rootView, ivClose, ivTopImg,
          bindingLayoutTime, tvActivityTitle, tvCancelAnytime, tvDiscount, tvLaunchPay,
          tvPrivacyPolicy, tvPromotionCopy, tvRestore, tvSubDec, viewVipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
