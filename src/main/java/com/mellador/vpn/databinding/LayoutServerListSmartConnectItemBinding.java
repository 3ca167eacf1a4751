/*
 * Binds the smart-connect entry of the server list: a ConstraintLayout root with four child views
 * exposed as typed fields. bind checks the children in field order and builds the binding only
 * when all four exist. Each inflate overload ends in bind.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class LayoutServerListSmartConnectItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose covariant return type lets callers use it as a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serverCountryImg;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final TextView serverSmartCountryName;

  @NonNull
  public final View viewSelectBg;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serverCountryImg, @NonNull ImageView serverItemStatusView,
      @NonNull TextView serverSmartCountryName, @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.serverCountryImg = serverCountryImg;
    this.serverItemStatusView = serverItemStatusView;
    this.serverSmartCountryName = serverSmartCountryName;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes in the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself rather than the parent, because attaching is left to the
    // addView below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.server_country_img;
      ImageView serverCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (serverCountryImg == null) {
        break missingId;
      }

      // server_item_status_view is also looked up by the header and row bindings. Each lookup
      // searches only under its own rootView, so the shared ID does not clash.
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_smart_country_name;
      TextView serverSmartCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartCountryName == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView,
          serverCountryImg, serverItemStatusView, serverSmartCountryName, viewSelectBg);
    }
    // Only a break reaches here. If server_country_img is absent, the message names it and the
    // three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
