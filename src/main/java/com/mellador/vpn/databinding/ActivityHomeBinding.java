/*
 * Binds the activity_home layout to typed references: inflate turns the layout into views, and
 * bind looks up each required child by id, wraps two included layouts in their own bindings, and
 * passes everything to the private constructor. A DrawerLayout root is required, and every field
 * is non-null once bind returns. If any required id is absent, bind stops at that lookup and
 * throws a NullPointerException naming it, so no partially filled binding is created.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.ReviewView;
import com.mellador.vpn.common.ui.YoloTextView;
import com.mellador.vpn.gottime.AddConnectTimeItemView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and it is the same object stored in dlDrawerMain.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every public field here, assigned once in the constructor from a lookup that bind has
   * already null-checked.
   */
  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView refer
   * to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout dlDrawerMain;

  @NonNull
  public final View fixNetworkBg;

  @NonNull
  public final FrameLayout flArchiveView;

  @NonNull
  public final FrameLayout flConnectedContent;

  @NonNull
  public final FrameLayout flDisconnectContent;

  @NonNull
  public final ImageView guideLlViewHomeGuide;

  @NonNull
  public final View guideViewMainBg;

  @NonNull
  public final ReviewView homeLayoutReview;

  @NonNull
  public final ImageView imgFixNetwork;

  @NonNull
  public final ImageView imgHomeCotGuide;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivConnectedBg;

  @NonNull
  public final ImageView ivConnectedMap;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivServerNext;

  /**
   * Nested binding for an included layout, built by LayoutHomeToolbarBinding.bind on the view
   * found under layout_toolbar_drawer; that layout's children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutHomeToolbarBinding layoutToolbarDrawer;

  @NonNull
  public final LinearLayout llConnectInfo;

  @NonNull
  public final LinearLayout llConnectRegionInfo;

  /**
   * Nested binding built the same way from the view with id ll_drawer_main, typed as
   * DrawerMainBinding rather than as the view itself.
   */
  @NonNull
  public final DrawerMainBinding llDrawerMain;

  @NonNull
  public final ConstraintLayout llFixNetwork;

  @NonNull
  public final ConstraintLayout llHomeProxy;

  @NonNull
  public final ImageView mainImgRegionVipTag;

  @NonNull
  public final ImageView mainRegionsCurrentRegionsIcon;

  @NonNull
  public final View proxyBg;

  @NonNull
  public final ImageView proxyIcon;

  @NonNull
  public final ConstraintLayout rlMainSelectRegion;

  @NonNull
  public final TextView tvConnectDescInfo;

  @NonNull
  public final YoloTextView tvConnectInfo;

  @NonNull
  public final YoloTextView tvConnected;

  @NonNull
  public final TextView tvFixNetwork;

  @NonNull
  public final TextView tvMainCurrentRegionsName;

  @NonNull
  public final YoloTextView tvNotConnect;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewBottomContent;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewRipple;

  /**
   * Private, so bind is the only way to build an instance here; it copies each argument into the
   * matching public final field and does no checks of its own, relying on bind having rejected
   * nulls.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView, @NonNull ConstraintLayout clRoot,
      @NonNull DrawerLayout dlDrawerMain, @NonNull View fixNetworkBg,
      @NonNull FrameLayout flArchiveView, @NonNull FrameLayout flConnectedContent,
      @NonNull FrameLayout flDisconnectContent, @NonNull ImageView guideLlViewHomeGuide,
      @NonNull View guideViewMainBg, @NonNull ReviewView homeLayoutReview,
      @NonNull ImageView imgFixNetwork, @NonNull ImageView imgHomeCotGuide,
      @NonNull ImageView ivConnectBtn, @NonNull ImageView ivConnected,
      @NonNull ImageView ivConnectedBg, @NonNull ImageView ivConnectedMap,
      @NonNull ImageView ivConnecting, @NonNull ImageView ivServerNext,
      @NonNull LayoutHomeToolbarBinding layoutToolbarDrawer, @NonNull LinearLayout llConnectInfo,
      @NonNull LinearLayout llConnectRegionInfo, @NonNull DrawerMainBinding llDrawerMain,
      @NonNull ConstraintLayout llFixNetwork, @NonNull ConstraintLayout llHomeProxy,
      @NonNull ImageView mainImgRegionVipTag, @NonNull ImageView mainRegionsCurrentRegionsIcon,
      @NonNull View proxyBg, @NonNull ImageView proxyIcon,
      @NonNull ConstraintLayout rlMainSelectRegion, @NonNull TextView tvConnectDescInfo,
      @NonNull YoloTextView tvConnectInfo, @NonNull YoloTextView tvConnected,
      @NonNull TextView tvFixNetwork, @NonNull TextView tvMainCurrentRegionsName,
      @NonNull YoloTextView tvNotConnect, @NonNull TextView tvPrivacy,
      @NonNull View viewBottomContent, @NonNull View viewBottomLine, @NonNull View viewRipple) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.clRoot = clRoot;
    this.dlDrawerMain = dlDrawerMain;
    this.fixNetworkBg = fixNetworkBg;
    this.flArchiveView = flArchiveView;
    this.flConnectedContent = flConnectedContent;
    this.flDisconnectContent = flDisconnectContent;
    this.guideLlViewHomeGuide = guideLlViewHomeGuide;
    this.guideViewMainBg = guideViewMainBg;
    this.homeLayoutReview = homeLayoutReview;
    this.imgFixNetwork = imgFixNetwork;
    this.imgHomeCotGuide = imgHomeCotGuide;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnected = ivConnected;
    this.ivConnectedBg = ivConnectedBg;
    this.ivConnectedMap = ivConnectedMap;
    this.ivConnecting = ivConnecting;
    this.ivServerNext = ivServerNext;
    this.layoutToolbarDrawer = layoutToolbarDrawer;
    this.llConnectInfo = llConnectInfo;
    this.llConnectRegionInfo = llConnectRegionInfo;
    this.llDrawerMain = llDrawerMain;
    this.llFixNetwork = llFixNetwork;
    this.llHomeProxy = llHomeProxy;
    this.mainImgRegionVipTag = mainImgRegionVipTag;
    this.mainRegionsCurrentRegionsIcon = mainRegionsCurrentRegionsIcon;
    this.proxyBg = proxyBg;
    this.proxyIcon = proxyIcon;
    this.rlMainSelectRegion = rlMainSelectRegion;
    this.tvConnectDescInfo = tvConnectDescInfo;
    this.tvConnectInfo = tvConnectInfo;
    this.tvConnected = tvConnected;
    this.tvFixNetwork = tvFixNetwork;
    this.tvMainCurrentRegionsName = tvMainCurrentRegionsName;
    this.tvNotConnect = tvNotConnect;
    this.tvPrivacy = tvPrivacy;
    this.viewBottomContent = viewBottomContent;
    this.viewBottomLine = viewBottomLine;
    this.viewRipple = viewRipple;
  }

  /**
   * Returns the DrawerLayout given to the constructor, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here makes the null parent in the three-argument call harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand lets the parent supply layout
    // parameters, while bind still receives the layout root instead of the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both branches, so attaching does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, control leaves the block with
    // id still set to that view's id, which the error message then names.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the constructor call and
    // lands on the exception code after the block.
    missingId: {
      // Lookups run in field order, and the first missing id wins. findChildViewById searches the
      // views below rootView, not rootView itself, and its result is cast to the local's declared
      // type, so a view with the right id but another class throws ClassCastException instead of
      // the missing-id error.
      id = R.id.add_connect_time_item_view;
      AddConnectTimeItemView addConnectTimeItemView = ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      // Each block repeats one shape (set id, look up, break on null), so adding a view means
      // adding such a block and a constructor parameter in the matching position.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // The root, not a child, fills this field; the cast throws ClassCastException if the
      // layout's top element is not a DrawerLayout.
      DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

      id = R.id.fix_network_bg;
      View fixNetworkBg = ViewBindings.findChildViewById(rootView, id);
      if (fixNetworkBg == null) {
        break missingId;
      }

      id = R.id.fl_archive_view;
      FrameLayout flArchiveView = ViewBindings.findChildViewById(rootView, id);
      if (flArchiveView == null) {
        break missingId;
      }

      id = R.id.fl_connected_content;
      FrameLayout flConnectedContent = ViewBindings.findChildViewById(rootView, id);
      if (flConnectedContent == null) {
        break missingId;
      }

      id = R.id.fl_disconnect_content;
      FrameLayout flDisconnectContent = ViewBindings.findChildViewById(rootView, id);
      if (flDisconnectContent == null) {
        break missingId;
      }

      id = R.id.guide_ll_view_home_guide;
      ImageView guideLlViewHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (guideLlViewHomeGuide == null) {
        break missingId;
      }

      id = R.id.guide_view_main_bg;
      View guideViewMainBg = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMainBg == null) {
        break missingId;
      }

      id = R.id.home_layout_review;
      ReviewView homeLayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutReview == null) {
        break missingId;
      }

      id = R.id.img_fix_network;
      ImageView imgFixNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgFixNetwork == null) {
        break missingId;
      }

      id = R.id.img_home_cot_guide;
      ImageView imgHomeCotGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCotGuide == null) {
        break missingId;
      }

      id = R.id.iv_connect_btn;
      ImageView ivConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBtn == null) {
        break missingId;
      }

      id = R.id.iv_connected;
      ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.iv_connected_bg;
      ImageView ivConnectedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedBg == null) {
        break missingId;
      }

      id = R.id.iv_connected_map;
      ImageView ivConnectedMap = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedMap == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.iv_server_next;
      ImageView ivServerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivServerNext == null) {
        break missingId;
      }

      // Included layouts are found as plain Views first, so a missing include reports this id
      // rather than failing inside the nested bind.
      id = R.id.layout_toolbar_drawer;
      View layoutToolbarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarDrawer == null) {
        break missingId;
      }
      // The include's root view is handed to LayoutHomeToolbarBinding.bind, and the resulting
      // binding, not the view, is what the constructor receives.
      LayoutHomeToolbarBinding binding_layoutToolbarDrawer = LayoutHomeToolbarBinding.bind(layoutToolbarDrawer);

      id = R.id.ll_connect_info;
      LinearLayout llConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConnectInfo == null) {
        break missingId;
      }

      id = R.id.ll_connect_region_info;
      LinearLayout llConnectRegionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConnectRegionInfo == null) {
        break missingId;
      }

      id = R.id.ll_drawer_main;
      View llDrawerMain = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerMain == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar include: find the view, then wrap it in
      // DrawerMainBinding.
      DrawerMainBinding binding_llDrawerMain = DrawerMainBinding.bind(llDrawerMain);

      id = R.id.ll_fix_network;
      ConstraintLayout llFixNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llFixNetwork == null) {
        break missingId;
      }

      id = R.id.ll_home_proxy;
      ConstraintLayout llHomeProxy = ViewBindings.findChildViewById(rootView, id);
      if (llHomeProxy == null) {
        break missingId;
      }

      id = R.id.main_img_region_vip_tag;
      ImageView mainImgRegionVipTag = ViewBindings.findChildViewById(rootView, id);
      if (mainImgRegionVipTag == null) {
        break missingId;
      }

      id = R.id.main_regions_current_regions_icon;
      ImageView mainRegionsCurrentRegionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainRegionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.proxy_bg;
      View proxyBg = ViewBindings.findChildViewById(rootView, id);
      if (proxyBg == null) {
        break missingId;
      }

      id = R.id.proxy_icon;
      ImageView proxyIcon = ViewBindings.findChildViewById(rootView, id);
      if (proxyIcon == null) {
        break missingId;
      }

      id = R.id.rl_main_select_region;
      ConstraintLayout rlMainSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlMainSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_connect_desc_info;
      TextView tvConnectDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDescInfo == null) {
        break missingId;
      }

      // Typed as YoloTextView, so the layout must use that class for this id, not a plain
      // TextView.
      id = R.id.tv_connect_info;
      YoloTextView tvConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectInfo == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      YoloTextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_fix_network;
      TextView tvFixNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvFixNetwork == null) {
        break missingId;
      }

      id = R.id.tv_main_current_regions_name;
      TextView tvMainCurrentRegionsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCurrentRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_not_connect;
      YoloTextView tvNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnect == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // view_bottom_content, view_bottom_line and view_ripple are plain Views, so any view class
      // is accepted for them.
      id = R.id.view_bottom_content;
      View viewBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Last required view; getting past this check means all lookups succeeded.
      id = R.id.view_ripple;
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      // rootView fills two slots, cast once for the private root and once more through
      // dlDrawerMain; the two nested bindings go in where their included views were found.
      return new ActivityHomeBinding((DrawerLayout) rootView, addConnectTimeItemView, clRoot,
          dlDrawerMain, fixNetworkBg, flArchiveView, flConnectedContent, flDisconnectContent,
          guideLlViewHomeGuide, guideViewMainBg, homeLayoutReview, imgFixNetwork, imgHomeCotGuide,
          ivConnectBtn, ivConnected, ivConnectedBg, ivConnectedMap, ivConnecting, ivServerNext,
          binding_layoutToolbarDrawer, llConnectInfo, llConnectRegionInfo, binding_llDrawerMain,
          llFixNetwork, llHomeProxy, mainImgRegionVipTag, mainRegionsCurrentRegionsIcon, proxyBg,
          proxyIcon, rlMainSelectRegion, tvConnectDescInfo, tvConnectInfo, tvConnected,
          tvFixNetwork, tvMainCurrentRegionsName, tvNotConnect, tvPrivacy, viewBottomContent,
          viewBottomLine, viewRipple);
    }
    // Reached only through break missingId. Example: if every lookup before ivConnecting succeeds
    // and iv_connecting is absent, id equals R.id.iv_connecting here and getResourceName returns
    // its full name in package:id/entry form, ending in iv_connecting.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
