/*
 * Wraps a server list row: a RelativeLayout root and six child views, each exposed as a typed,
 * non-null field. inflate builds the row and hands its root to bind, which looks the children up
 * in field order. The binding is constructed only when all six are present; otherwise bind throws
 * before any binding exists.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class LayoutServerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  /**
   * Typed as YoloTextView, so the layout must declare that class for server_item_vip_info. A plain
   * TextView there would fail the generic assignment in bind with a ClassCastException.
   */
  @NonNull
  public final YoloTextView serverItemVipInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSelectBg;

  /**
   * Only stores its arguments, because all null checks happen in bind; it is kept private for that
   * reason.
   */
  private LayoutServerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serverItemCountryName, @NonNull ImageView serverItemSignalView,
      @NonNull ImageView serverItemStatusView, @NonNull YoloTextView serverItemVipInfo,
      @NonNull View viewLine, @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
    this.viewLine = viewLine;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's layout_ XML attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the row itself rather than the parent,
    // which is what bind needs; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.server_item_country_name;
      TextView serverItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      YoloTextView serverItemVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // The row's root must be a RelativeLayout; any other root type throws ClassCastException.
      return new LayoutServerListItemBinding((RelativeLayout) rootView, serverItemCountryName,
          serverItemSignalView, serverItemStatusView, serverItemVipInfo, viewLine, viewSelectBg);
    }
    // id is the last ID assigned before the break. For example, if server_item_signal_view is
    // absent, lookups stop there and the later children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
