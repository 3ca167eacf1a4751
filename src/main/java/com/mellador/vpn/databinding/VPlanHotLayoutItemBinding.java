/*
 * Exposes the ConstraintLayout root and seven child views of a plan item layout: price, discount,
 * product and promotion texts plus two selection views. Either inflate overload funnels the
 * inflated root into bind, which resolves all seven by ID in field order before the private
 * constructor runs. A missing view ends in an exception instead of a partial binding.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class VPlanHotLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three of the text fields are YoloTextView and two are plain TextView. The layout must use a
   * matching class for each ID, since bind assigns each lookup to its declared type.
   */
  @NonNull
  public final YoloTextView tvCurrentPrice;

  @NonNull
  public final YoloTextView tvDiscountDescription;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final YoloTextView tvProductTitle;

  @NonNull
  public final TextView tvPromoteDescription;

  /**
   * viewSelectBg and viewSelectFg are declared as plain View, so for them only presence is
   * checked, not class.
   */
  @NonNull
  public final View viewSelectBg;

  @NonNull
  public final View viewSelectFg;

  /**
   * Takes eight references and only stores them; bind is the sole caller.
   */
  private VPlanHotLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvCurrentPrice, @NonNull YoloTextView tvDiscountDescription,
      @NonNull TextView tvOldPrice, @NonNull YoloTextView tvProductTitle,
      @NonNull TextView tvPromoteDescription, @NonNull View viewSelectBg,
      @NonNull View viewSelectFg) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvPromoteDescription = tvPromoteDescription;
    this.viewSelectBg = viewSelectBg;
    this.viewSelectFg = viewSelectFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value this item's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.v_plan_hot_layout_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_current_price;
      YoloTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_description;
      YoloTextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      YoloTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_promote_description;
      TextView tvPromoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteDescription == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      id = R.id.view_select_fg;
      View viewSelectFg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectFg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new VPlanHotLayoutItemBinding((ConstraintLayout) rootView, tvCurrentPrice,
          tvDiscountDescription, tvOldPrice, tvProductTitle, tvPromoteDescription, viewSelectBg,
          viewSelectFg);
    }
    // id carries the ID of the lookup that broke. If both tv_old_price and view_select_fg are
    // absent, only tv_old_price is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
