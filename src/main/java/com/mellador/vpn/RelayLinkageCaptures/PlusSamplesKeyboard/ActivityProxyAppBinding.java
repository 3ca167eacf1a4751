/*
 * Holds typed references to the thirteen views of the activity_proxy_app layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout and then calls bind, or from bind directly on a view tree that is already inflated. bind
 * resolves every required id in a fixed order. It fails fast with the resource name of the first
 * id it cannot find, so a constructed instance never holds a null view.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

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

import com.google.android.material.appbar.AppBarLayout;
import com.mellador.vpn.RelayLinkageCaptures.R;

public final class ActivityProxyAppBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot, which gives the ViewBinding
   * contract the concrete LinearLayout type.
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
   * Only bind calls this, and only after every argument was found, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityProxyAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appProxyList, @NonNull ProgressBar appProxyProgressBar,
      @NonNull ImageView imgCustomModeStatus, @NonNull ImageView imgGlobalModeStatus,
      @NonNull ImageView ivToolbarBack, @NonNull LinearLayout llCustomModeStatus,
      @NonNull ImageView menuAppProxyMore, @NonNull ImageView menuAppProxySelectAll,
      @NonNull Toolbar proxyToolbarView, @NonNull RelativeLayout rlAppProxyList,
      @NonNull RelativeLayout rlGlobalModeStatus, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView tvProxyInfo) {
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
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root itself rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_proxy_app, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and falls through to the error path, with id still holding the failing lookup's value.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first in this sequence
      // is reported; findViewById searches rootView and its descendants.
      id = R.id.app_proxy_list;
      RecyclerView appProxyList = rootView.findViewById(id);
      if (appProxyList == null) {
        break missingId;
      }

      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = rootView.findViewById(id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.img_custom_mode_status;
      ImageView imgCustomModeStatus = rootView.findViewById(id);
      if (imgCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.img_global_mode_status;
      ImageView imgGlobalModeStatus = rootView.findViewById(id);
      if (imgGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_custom_mode_status;
      LinearLayout llCustomModeStatus = rootView.findViewById(id);
      if (llCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_more;
      ImageView menuAppProxyMore = rootView.findViewById(id);
      if (menuAppProxyMore == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_select_all;
      ImageView menuAppProxySelectAll = rootView.findViewById(id);
      if (menuAppProxySelectAll == null) {
        break missingId;
      }

      id = R.id.proxy_toolbar_view;
      Toolbar proxyToolbarView = rootView.findViewById(id);
      if (proxyToolbarView == null) {
        break missingId;
      }

      id = R.id.rl_app_proxy_list;
      RelativeLayout rlAppProxyList = rootView.findViewById(id);
      if (rlAppProxyList == null) {
        break missingId;
      }

      id = R.id.rl_global_mode_status;
      RelativeLayout rlGlobalModeStatus = rootView.findViewById(id);
      if (rlGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_proxy_info;
      TextView tvProxyInfo = rootView.findViewById(id);
      if (tvProxyInfo == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout; a different root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityProxyAppBinding((LinearLayout) rootView, appProxyList,
          appProxyProgressBar, imgCustomModeStatus, imgGlobalModeStatus, ivToolbarBack,
          llCustomModeStatus, menuAppProxyMore, menuAppProxySelectAll, proxyToolbarView,
          rlAppProxyList, rlGlobalModeStatus, toolbarContainer, tvProxyInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_proxy_info is reported by a name ending in id/tv_proxy_info rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
