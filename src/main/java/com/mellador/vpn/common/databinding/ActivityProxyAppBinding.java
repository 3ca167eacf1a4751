/*
 * Holds typed references to the views of the activity_proxy_app layout, so callers do not repeat
 * id lookups. Either inflate overload builds the layout and passes its root to bind. bind resolves
 * all thirteen child views by id in a fixed order and builds the holder only if every one is
 * found. Otherwise it throws a NullPointerException naming the first id that is missing. getRoot
 * hands back the LinearLayout root.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mellador.vpn.common.R;

/**
 * The constructor is private, so instances come only from bind, and every public field has passed
 * bind's null check.
 */
public final class ActivityProxyAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appProxyList;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final ImageView imgCustomModeStatus;

  @NonNull
  public final ImageView imgGlobalModeStatus;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llCustomModeStatus;

  @NonNull
  public final ImageView menuAppProxyMore;

  @NonNull
  public final ImageView menuAppProxySelectAll;

  @NonNull
  public final Toolbar proxyToolbarView;

  @NonNull
  public final RelativeLayout rlAppProxyList;

  @NonNull
  public final RelativeLayout rlGlobalModeStatus;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvProxyInfo;

  /**
   * Only stores views that bind has already found and checked.
   */
  private ActivityProxyAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appProxyList,
      @NonNull ProgressBar appProxyProgressBar, @NonNull ImageView imgCustomModeStatus,
      @NonNull ImageView imgGlobalModeStatus, @NonNull ImageView ivToolbarBack,
      @NonNull LinearLayout llCustomModeStatus, @NonNull ImageView menuAppProxyMore,
      @NonNull ImageView menuAppProxySelectAll, @NonNull Toolbar proxyToolbarView,
      @NonNull RelativeLayout rlAppProxyList, @NonNull RelativeLayout rlGlobalModeStatus,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView tvProxyInfo) {
    this.rootView = rootView;
    this.appProxyList = appProxyList;
    this.appProxyProgressBar = appProxyProgressBar;
    this.imgCustomModeStatus = imgCustomModeStatus;
    this.imgGlobalModeStatus = imgGlobalModeStatus;
    this.ivToolbarBack = ivToolbarBack;
    this.llCustomModeStatus = llCustomModeStatus;
    this.menuAppProxyMore = menuAppProxyMore;
    this.menuAppProxySelectAll = menuAppProxySelectAll;
    this.proxyToolbarView = proxyToolbarView;
    this.rlAppProxyList = rlAppProxyList;
    this.rlGlobalModeStatus = rlGlobalModeStatus;
    this.toolbarContainer = toolbarContainer;
    this.tvProxyInfo = tvProxyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so the parent only shapes the
    // root's layout params, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_proxy_app, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. For example, if only tv_proxy_info is absent, the twelve earlier lookups succeed and id
    // ends as R.id.tv_proxy_info.
    missingId: {
      id = R.id.app_proxy_list;
      // findChildViewById searches under rootView, and the result is cast to the declared type. A
      // view with this id but of another class therefore fails with ClassCastException rather than
      // the missing-view error.
      RecyclerView appProxyList = ViewBindings.findChildViewById(rootView, id);
      if (appProxyList == null) {
        break missingId;
      }

      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.img_custom_mode_status;
      ImageView imgCustomModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.img_global_mode_status;
      ImageView imgGlobalModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_custom_mode_status;
      LinearLayout llCustomModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_more;
      ImageView menuAppProxyMore = ViewBindings.findChildViewById(rootView, id);
      if (menuAppProxyMore == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_select_all;
      ImageView menuAppProxySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (menuAppProxySelectAll == null) {
        break missingId;
      }

      id = R.id.proxy_toolbar_view;
      Toolbar proxyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (proxyToolbarView == null) {
        break missingId;
      }

      id = R.id.rl_app_proxy_list;
      RelativeLayout rlAppProxyList = ViewBindings.findChildViewById(rootView, id);
      if (rlAppProxyList == null) {
        break missingId;
      }

      id = R.id.rl_global_mode_status;
      RelativeLayout rlGlobalModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_proxy_info;
      TextView tvProxyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException.
      return new ActivityProxyAppBinding((LinearLayout) rootView, appProxyList, appProxyProgressBar,
          imgCustomModeStatus, imgGlobalModeStatus, ivToolbarBack, llCustomModeStatus,
          menuAppProxyMore, menuAppProxySelectAll, proxyToolbarView, rlAppProxyList,
          rlGlobalModeStatus, toolbarContainer, tvProxyInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
