/*
 * Gives typed, non-null references to the ConstraintLayout root and five child views of the server
 * list header layout. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by ID before calling the private constructor, so a binding is never created
 * with a view missing.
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

public final class LayoutServerListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serverHeaderCountryName;

  @NonNull
  public final ImageView serverHeaderExpandBtn;

  @NonNull
  public final ImageView serverHeaderFlag;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final View viewSelectBg;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LayoutServerListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serverHeaderCountryName, @NonNull ImageView serverHeaderExpandBtn,
      @NonNull ImageView serverHeaderFlag, @NonNull ImageView serverItemStatusView,
      @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.serverHeaderCountryName = serverHeaderCountryName;
    this.serverHeaderExpandBtn = serverHeaderExpandBtn;
    this.serverHeaderFlag = serverHeaderFlag;
    this.serverItemStatusView = serverItemStatusView;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are ignored, since no parent
    // exists to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is the header root itself. The parent
    // is still passed so the root gets LayoutParams that suit it, and the addView below attaches
    // only when asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.server_header_country_name;
      TextView serverHeaderCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverHeaderExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderExpandBtn == null) {
        break missingId;
      }

      id = R.id.server_header_flag;
      ImageView serverHeaderFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderFlag == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutServerListHeaderBinding((ConstraintLayout) rootView, serverHeaderCountryName,
          serverHeaderExpandBtn, serverHeaderFlag, serverItemStatusView, viewSelectBg);
    }
    // Reached only by a break, so id holds the first absent child's ID. A layout lacking
    // view_select_bg gives a message ending in id/view_select_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
