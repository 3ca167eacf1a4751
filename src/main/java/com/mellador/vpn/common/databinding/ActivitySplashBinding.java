/*
 * Binds the activity_splash layout, a ConstraintLayout root holding a ProgressBar and a
 * TextSwitcher. inflate builds the layout, and bind looks up app_proxy_progress_bar and then
 * tv_sw_loading_info. It returns the holder only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final TextSwitcher tvSwLoadingInfo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appProxyProgressBar, @NonNull TextSwitcher tvSwLoadingInfo) {
    this.rootView = rootView;
    this.appProxyProgressBar = appProxyProgressBar;
    this.tvSwLoadingInfo = tvSwLoadingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView below, not by the inflater, so parent only supplies layout params;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If both views are missing, the message names app_proxy_progress_bar, because the break
    // happens at the first failed lookup.
    missingId: {
      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_sw_loading_info;
      TextSwitcher tvSwLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwLoadingInfo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appProxyProgressBar,
          tvSwLoadingInfo);
    }
    // Reached only through a break; getResourceName gives a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
