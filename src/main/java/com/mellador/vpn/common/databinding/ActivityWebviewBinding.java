/*
 * Binds the activity_webview layout, a LinearLayout root holding one CustomWebView. bind looks up
 * wv_common_webview_webview and either returns the holder or throws a NullPointerException naming
 * that id. The inflate overloads build the layout and delegate to bind.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.webview.CustomWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView wvCommonWebviewWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by addView below; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.wv_common_webview_webview;
      // The search runs under rootView; a view with this id of any class other than CustomWebView
      // fails the cast with ClassCastException.
      CustomWebView wvCommonWebviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvCommonWebviewWebview == null) {
        break missingId;
      }

      // Reached only when the web view was found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
    }
    // getResourceName turns the id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
