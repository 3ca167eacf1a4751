/*
 * Binds a ConstraintLayout container holding two controls, a YoloTextView and a
 * VpnVideoAdRewardHomeView2, as typed, non-null fields. inflate hands the new root to bind. bind
 * constructs the binding only if both controls are found, and otherwise throws naming the missing
 * one.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;

public final class ViewAddConnectTimeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView addConnectTimeNormalBtn;

  /**
   * Declared as VpnVideoAdRewardHomeView2, so the layout must inflate that class for
   * add_connect_time_premium_btn. Any other class fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final VpnVideoAdRewardHomeView2 addConnectTimePremiumBtn;

  private ViewAddConnectTimeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView addConnectTimeNormalBtn,
      @NonNull VpnVideoAdRewardHomeView2 addConnectTimePremiumBtn) {
    this.rootView = rootView;
    this.addConnectTimeNormalBtn = addConnectTimeNormalBtn;
    this.addConnectTimePremiumBtn = addConnectTimePremiumBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddConnectTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddConnectTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this container's root for bind. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_connect_time_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddConnectTimeContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_connect_time_normal_btn;
      YoloTextView addConnectTimeNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.add_connect_time_premium_btn;
      VpnVideoAdRewardHomeView2 addConnectTimePremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimePremiumBtn == null) {
        break missingId;
      }

      return new ViewAddConnectTimeContainerBinding((ConstraintLayout) rootView,
          addConnectTimeNormalBtn, addConnectTimePremiumBtn);
    }
    // If add_connect_time_normal_btn is missing, id still holds its ID and the premium button is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
