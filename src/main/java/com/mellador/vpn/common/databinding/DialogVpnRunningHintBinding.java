package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;

public final class DialogVpnRunningHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogVpnRunningStatusStartBtn;

  @NonNull
  public final TextView dialogVpnRunningStatusStartMsg;

  private DialogVpnRunningHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogVpnRunningStatusStartBtn,
      @NonNull TextView dialogVpnRunningStatusStartMsg) {
    this.rootView = rootView;
    this.dialogVpnRunningStatusStartBtn = dialogVpnRunningStatusStartBtn;
    this.dialogVpnRunningStatusStartMsg = dialogVpnRunningStatusStartMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so whoever adds it to a
    // container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vpn_running_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnRunningHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if both views are absent, the error names the start_btn id
      // because the search stops at the first miss.
      id = R.id.dialog_vpn_running_status_start_btn;
      TextView dialogVpnRunningStatusStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogVpnRunningStatusStartBtn == null) {
        break missingId;
      }

      id = R.id.dialog_vpn_running_status_start_msg;
      TextView dialogVpnRunningStatusStartMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogVpnRunningStatusStartMsg == null) {
        break missingId;
      }

      return new DialogVpnRunningHintBinding((RelativeLayout) rootView, dialogVpnRunningStatusStartBtn,
          dialogVpnRunningStatusStartMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is "Missing required view with ID: " followed by the package-qualified
    // name that getResourceName returns, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
