/*
 * Binds the activity_splash_hot layout. It adds a tv_app_name TextView to the same progress bar
 * and TextSwitcher ids that ActivitySplashBinding uses. The inflate overloads build the layout and
 * pass its root to bind. bind resolves the three views in order and throws a NullPointerException
 * naming the first missing id instead of returning a partial holder.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;

public final class ActivitySplashHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextSwitcher tvSwLoadingInfo;

  /**
   * Private, so every instance comes from bind with all three views checked non-null.
   */
  private ActivitySplashHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appProxyProgressBar, @NonNull TextView tvAppName,
      @NonNull TextSwitcher tvSwLoadingInfo) {
    this.rootView = rootView;
    this.appProxyProgressBar = appProxyProgressBar;
    this.tvAppName = tvAppName;
    this.tvSwLoadingInfo = tvSwLoadingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by addView below, so parent only shapes layout params. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_splash_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // With tv_app_name absent, the first lookup succeeds and the second breaks with id set to
    // R.id.tv_app_name, so the message names that id. tv_sw_loading_info is then never searched.
    missingId: {
      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_sw_loading_info;
      TextSwitcher tvSwLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwLoadingInfo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySplashHotBinding((ConstraintLayout) rootView, appProxyProgressBar,
          tvAppName, tvSwLoadingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
