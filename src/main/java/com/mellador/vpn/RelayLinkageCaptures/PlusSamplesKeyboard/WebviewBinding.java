/*
 * Binds the web view screen layout: a LinearLayout root containing one CustomWebView. inflate
 * creates the activity_webview layout and passes it to bind, which returns a binding only when the
 * web view is found under the root.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.mellador.vpn.common.webview.CustomWebView;

public final class WebviewBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView wvCommonWebviewWebview;

  private WebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView wvCommonWebviewWebview) {
    this.rootView = rootView;
    this.wvCommonWebviewWebview = wvCommonWebviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(
        com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.FeetRejectSubgroup.activity_webview,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id for the error message.
    int id;
    missingId: {
      // With a single child the stored id can only be wv_common_webview_webview, so any
      // missing-view NullPointerException from bind names that view.
      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.wv_common_webview_webview;
      CustomWebView wvCommonWebviewWebview = (CustomWebView) rootView.findViewById(id);
      if (wvCommonWebviewWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the web view
      // lookup has already succeeded.
      return new WebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
