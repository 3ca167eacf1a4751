/*
 * Binds the views of the view_add_connect_time_container layout: a YoloTextView and a
 * VpnVideoAdRewardHomeView2, under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind, which finds the two views by id and only then calls the
 * private constructor. bind also accepts a root inflated elsewhere and throws on the first id it
 * cannot find.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellador.vpn.common.ui.YoloTextView;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;
import com.world.wonder.vpn.R;

public final class ViewAddConnectTimeContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView addConnectTimeNormalBtn;

  @NonNull
  public final VpnVideoAdRewardHomeView2 addConnectTimePremiumBtn;

  /**
   * Called only from bind after both lookups succeeded, so neither public field is null.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddConnectTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives the root its layout params; the addView below
    // attaches it, and fails when parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_connect_time_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddConnectTimeContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If the first view is missing, id stays R.id.add_connect_time_normal_btn and the second
      // view is never looked up.
      id = R.id.add_connect_time_normal_btn;
      YoloTextView addConnectTimeNormalBtn = rootView.findViewById(id);
      if (addConnectTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.add_connect_time_premium_btn;
      // The assignment casts the result, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      VpnVideoAdRewardHomeView2 addConnectTimePremiumBtn = rootView.findViewById(id);
      if (addConnectTimePremiumBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ViewAddConnectTimeContainerBinding((ConstraintLayout) rootView, addConnectTimeNormalBtn,
          addConnectTimePremiumBtn);
    }
    // The full package:id/entry name is put in the message, e.g. ending in
    // id/add_connect_time_premium_btn when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
