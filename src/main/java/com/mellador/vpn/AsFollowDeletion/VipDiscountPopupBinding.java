/*
 * Inflates the popup layout without a parent and wraps its root LinearLayout and six child views
 * in a holder whose fields are all final. inflate is the only way to get an instance, and it does
 * every child lookup inside a single constructor call, with no separate bind step.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.world.wonder.vpn.R;

/** Binding for vip_discount_popup: the discounted plan's discount, price, period and old price, with buy and close. */
public final class VipDiscountPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvLaunchPay;

  private VipDiscountPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDiscount, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvOldPrice,
      @NonNull TextView tvLaunchPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDiscount = tvDiscount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvLaunchPay = tvLaunchPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDiscountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds
    // getRoot() to a view hierarchy supplies them.
    View rootView = inflater.inflate(R.layout.vip_discount_popup, null, false);
    // The cast throws ClassCastException unless the root is a LinearLayout. Each findChildViewById
    // result is cast to its constructor parameter type, so a child of another view type with that
    // id throws as well.
    return new VipDiscountPopupBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_close),
        ViewBindings.findChildViewById(rootView, R.id.tv_discount),
        ViewBindings.findChildViewById(rootView, R.id.tv_current_price),
        ViewBindings.findChildViewById(rootView, R.id.tv_product_title),
        ViewBindings.findChildViewById(rootView, R.id.tv_old_price),
        ViewBindings.findChildViewById(rootView, R.id.tv_launch_pay));
  }
}
