/*
 * Inflates or binds the plan-page layout and keeps its root LinearLayout, six child views and one
 * nested binding for the time section. inflate always routes through bind, which does every lookup
 * in a single constructor call. The nested binding is built by handing the view found under
 * layout_time to LayoutSubscriptionPopupTimeBinding.bind.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.world.wonder.vpn.R;

/**
 * Binding for vip_plan_fragment: the plan list of the VIP page with its count-down, buy, restore,
 * privacy and close views.
 */
public final class VipPlanFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LayoutSubscriptionPopupTimeBinding layoutTime;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvLaunchPay;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestore;

  private VipPlanFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopImg, @NonNull LayoutSubscriptionPopupTimeBinding layoutTime,
      @NonNull RecyclerView rvPlans, @NonNull TextView tvLaunchPay,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopImg = ivTopImg;
    this.layoutTime = layoutTime;
    this.rvPlans = rvPlans;
    this.tvLaunchPay = tvLaunchPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPlanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets it supply layout params while attaching stays under
    // attachToParent; a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.vip_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPlanFragmentBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the lookups run in parameter order. A
    // ClassCastException from the root cast, or from a child whose type differs from its
    // parameter, stops the later lookups.
    return new VipPlanFragmentBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.iv_close),
        ViewBindings.findChildViewById(rootView, R.id.iv_top_img),
        LayoutSubscriptionPopupTimeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layout_time)),
        ViewBindings.findChildViewById(rootView, R.id.rv_plans),
        ViewBindings.findChildViewById(rootView, R.id.tv_launch_pay),
        ViewBindings.findChildViewById(rootView, R.id.tv_privacy_policy),
        ViewBindings.findChildViewById(rootView, R.id.tv_restore));
  }
}
