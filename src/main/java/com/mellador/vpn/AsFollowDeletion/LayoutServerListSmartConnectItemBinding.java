/*
 * Wraps one row layout with a ConstraintLayout root, two ImageViews and one TextView, and exposes
 * them as fields. The inflate overloads build the row and pass it to bind, which finds the three
 * children by id. If any child is missing, bind throws instead of returning a binding with gaps.
 * Once built, an instance keeps the same four views.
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

import com.world.wonder.vpn.R;

public final class LayoutServerListSmartConnectItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView serverCountryImg;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final TextView serverSmartCountryName;

  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serverCountryImg, @NonNull ImageView serverItemStatusView,
      @NonNull TextView serverSmartCountryName) {
    this.root = rootView;
    this.serverCountryImg = serverCountryImg;
    this.serverItemStatusView = serverItemStatusView;
    this.serverSmartCountryName = serverSmartCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it. This lets a caller inflate the row against a container that manages adding its own
    // children.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in field order. Only the first missing id is reported, even if later
    // ones are also absent.
    missingId: {
      id = R.id.server_country_img;
      ImageView serverCountryImg = rootView.findViewById(id);
      if (serverCountryImg == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_smart_country_name;
      TextView serverSmartCountryName = rootView.findViewById(id);
      if (serverSmartCountryName == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView,
          serverCountryImg, serverItemStatusView, serverSmartCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
