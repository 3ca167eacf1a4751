/*
 * Binds the views of the layout_server_list_header layout: the country name text, the expand
 * button, the flag and the status image, inside a ConstraintLayout root. Both inflate overloads
 * end in bind, which finds every view by id in a fixed order and passes them to the private
 * constructor. A binding therefore exists only when all four views were found, and bind can also
 * wrap a header view that other code inflated.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.world.wonder.vpn.R;

public final class LayoutServerListHeaderBinding implements androidx.viewbinding.ViewBinding {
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

  /**
   * Called only by bind, once every lookup has returned a view, so each public field is non-null.
   */
  private LayoutServerListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serverHeaderCountryName, @NonNull ImageView serverHeaderExpandBtn,
      @NonNull ImageView serverHeaderFlag, @NonNull ImageView serverItemStatusView) {
    this.rootView = rootView;
    this.serverHeaderCountryName = serverHeaderCountryName;
    this.serverHeaderExpandBtn = serverHeaderExpandBtn;
    this.serverHeaderFlag = serverHeaderFlag;
    this.serverItemStatusView = serverItemStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, so its layout width and
    // height attributes are ignored until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view is left to the branch below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup makes a break leave it on the id just searched: with the
      // flag absent, id ends as R.id.server_header_flag and the status view is never searched.
      id = R.id.server_header_country_name;
      TextView serverHeaderCountryName = rootView.findViewById(id);
      if (serverHeaderCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverHeaderExpandBtn = rootView.findViewById(id);
      if (serverHeaderExpandBtn == null) {
        break missingId;
      }

      id = R.id.server_header_flag;
      ImageView serverHeaderFlag = rootView.findViewById(id);
      if (serverHeaderFlag == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutServerListHeaderBinding((ConstraintLayout) rootView, serverHeaderCountryName,
          serverHeaderExpandBtn, serverHeaderFlag, serverItemStatusView);
    }
    // getResourceName turns the int id into its full name, package then id/ then the entry, so the
    // message ends in id/server_header_flag for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
