/*
 * Binds the home toolbar layout, holding its ConstraintLayout root and fourteen views found inside
 * it: image views, text views, nested layouts and a Lottie animation view. Each inflate overload
 * builds the view tree and passes it to bind; bind must find all fourteen before the private
 * constructor runs, so a built instance never holds a null field and a layout lacking any of them
 * produces an exception instead of a partial binding.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.world.wonder.vpn.R;

/**
 * 主页面顶部工具栏
 */
public final class HomeToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chatHeader is itself a ConstraintLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout chatHeader;

  @NonNull
  public final ImageView imgRegionVipTag;

  @NonNull
  public final ImageView ivDownSpeed;

  @NonNull
  public final ImageView ivToolbarDrawer;

  @NonNull
  public final ImageView ivUpSpeed;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserAvatarMasker;

  /**
   * Declared as TextView; bind's assignment from findViewById casts to this type, so the layout
   * must use a TextView or subclass under this ID, else ClassCastException.
   */
  @NonNull
  public final TextView ivUserAvatarUnreadCount;

  @NonNull
  public final ImageView regionsCurrentRegionsIcon;

  /**
   * bind returns this Lottie view as found, without starting or configuring any animation.
   */
  @NonNull
  public final LottieAnimationView ringView;

  @NonNull
  public final LinearLayout rlCotInfo;

  @NonNull
  public final RelativeLayout rlMainSelectRegion;

  @NonNull
  public final TextView tvMainDownload;

  @NonNull
  public final TextView tvMainUpload;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed;
   * argument order matches the field order above.
   */
  private HomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatHeader,
      @NonNull ImageView imgRegionVipTag,
      @NonNull ImageView ivDownSpeed,
      @NonNull ImageView ivToolbarDrawer,
      @NonNull ImageView ivUpSpeed,
      @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserAvatarMasker,
      @NonNull TextView ivUserAvatarUnreadCount,
      @NonNull ImageView regionsCurrentRegionsIcon,
      @NonNull LottieAnimationView ringView,
      @NonNull LinearLayout rlCotInfo,
      @NonNull RelativeLayout rlMainSelectRegion,
      @NonNull TextView tvMainDownload,
      @NonNull TextView tvMainUpload) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.imgRegionVipTag = imgRegionVipTag;
    this.ivDownSpeed = ivDownSpeed;
    this.ivToolbarDrawer = ivToolbarDrawer;
    this.ivUpSpeed = ivUpSpeed;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarMasker = ivUserAvatarMasker;
    this.ivUserAvatarUnreadCount = ivUserAvatarUnreadCount;
    this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
    this.ringView = ringView;
    this.rlCotInfo = rlCotInfo;
    this.rlMainSelectRegion = rlMainSelectRegion;
    this.tvMainDownload = tvMainDownload;
    this.tvMainUpload = tvMainUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root itself rather than the
    // parent; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes every failed lookup jump to the same error path; id is reassigned
    // before each lookup so it always names the view that came back null.
    missingId: {
      id = R.id.chat_header;
      ConstraintLayout chatHeader = rootView.findViewById(id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.img_region_vip_tag;
      ImageView imgRegionVipTag = rootView.findViewById(id);
      if (imgRegionVipTag == null) {
        break missingId;
      }

      id = R.id.iv_down_speed;
      ImageView ivDownSpeed = rootView.findViewById(id);
      if (ivDownSpeed == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_drawer;
      ImageView ivToolbarDrawer = rootView.findViewById(id);
      if (ivToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.iv_up_speed;
      ImageView ivUpSpeed = rootView.findViewById(id);
      if (ivUpSpeed == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_masker;
      AppCompatImageView ivUserAvatarMasker = rootView.findViewById(id);
      if (ivUserAvatarMasker == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_unread_count;
      TextView ivUserAvatarUnreadCount = rootView.findViewById(id);
      if (ivUserAvatarUnreadCount == null) {
        break missingId;
      }

      id = R.id.regions_current_regions_icon;
      ImageView regionsCurrentRegionsIcon = rootView.findViewById(id);
      if (regionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.ring_view;
      LottieAnimationView ringView = rootView.findViewById(id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.rl_cot_info;
      LinearLayout rlCotInfo = rootView.findViewById(id);
      if (rlCotInfo == null) {
        break missingId;
      }

      id = R.id.rl_main_select_region;
      RelativeLayout rlMainSelectRegion = rootView.findViewById(id);
      if (rlMainSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_main_download;
      TextView tvMainDownload = rootView.findViewById(id);
      if (tvMainDownload == null) {
        break missingId;
      }

      id = R.id.tv_main_upload;
      TextView tvMainUpload = rootView.findViewById(id);
      if (tvMainUpload == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is cast to
      // ConstraintLayout, so binding a view of another type throws ClassCastException.
      return new HomeToolbarBinding((ConstraintLayout) rootView, chatHeader, imgRegionVipTag, ivDownSpeed,
          ivToolbarDrawer, ivUpSpeed, ivUserAvatar, ivUserAvatarMasker, ivUserAvatarUnreadCount,
          regionsCurrentRegionsIcon, ringView, rlCotInfo, rlMainSelectRegion, tvMainDownload, tvMainUpload);
    }
    // Lookups stop at the first null in the order above, so with both iv_up_speed and ring_view
    // absent the message names iv_up_speed only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
