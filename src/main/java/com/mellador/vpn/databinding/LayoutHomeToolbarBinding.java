/*
 * Gives typed access to the nine required children of the layout_home_toolbar layout, the most of
 * any binding here. They are the drawer and region icons, the up and down speed icons and texts,
 * and two container layouts. inflate creates the tree and delegates to bind. bind looks up all
 * nine ids in a fixed order, stops at the first absent one and throws with its resource name. Only
 * when every lookup succeeds does it pass all references to the private constructor, which stores
 * them in final fields.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class LayoutHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRegionVipTag;

  @NonNull
  public final ImageView ivDownSpeed;

  @NonNull
  public final ImageView ivToolbarDrawer;

  @NonNull
  public final ImageView ivUpSpeed;

  @NonNull
  public final ImageView regionsCurrentRegionsIcon;

  /**
   * A LinearLayout container; bind's lookup returns null, and so throws, if no view carries this
   * id.
   */
  @NonNull
  public final LinearLayout rlCotInfo;

  /**
   * A RelativeLayout container; with ConstraintLayout and LinearLayout, it is one of three layout
   * classes this binding deals with.
   */
  @NonNull
  public final RelativeLayout rlToolbarSelectRegion;

  @NonNull
  public final TextView tvMainDownload;

  @NonNull
  public final TextView tvMainUpload;

  private LayoutHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRegionVipTag, @NonNull ImageView ivDownSpeed,
      @NonNull ImageView ivToolbarDrawer, @NonNull ImageView ivUpSpeed,
      @NonNull ImageView regionsCurrentRegionsIcon, @NonNull LinearLayout rlCotInfo,
      @NonNull RelativeLayout rlToolbarSelectRegion, @NonNull TextView tvMainDownload,
      @NonNull TextView tvMainUpload) {
    this.rootView = rootView;
    this.imgRegionVipTag = imgRegionVipTag;
    this.ivDownSpeed = ivDownSpeed;
    this.ivToolbarDrawer = ivToolbarDrawer;
    this.ivUpSpeed = ivUpSpeed;
    this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
    this.rlCotInfo = rlCotInfo;
    this.rlToolbarSelectRegion = rlToolbarSelectRegion;
    this.tvMainDownload = tvMainDownload;
    this.tvMainUpload = tvMainUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the toolbar root even when a parent is
    // given. The parent contributes only layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Nine lookups run in this order, and each must succeed before the next runs, so one missing
    // id hides any later ones.
    missingId: {
      id = R.id.img_region_vip_tag;
      ImageView imgRegionVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRegionVipTag == null) {
        break missingId;
      }

      id = R.id.iv_down_speed;
      ImageView ivDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDownSpeed == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_drawer;
      ImageView ivToolbarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.iv_up_speed;
      ImageView ivUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivUpSpeed == null) {
        break missingId;
      }

      id = R.id.regions_current_regions_icon;
      ImageView regionsCurrentRegionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.rl_cot_info;
      LinearLayout rlCotInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCotInfo == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_select_region;
      RelativeLayout rlToolbarSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_main_download;
      TextView tvMainDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDownload == null) {
        break missingId;
      }

      id = R.id.tv_main_upload;
      TextView tvMainUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpload == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after all
      // nine views were found.
      return new LayoutHomeToolbarBinding((ConstraintLayout) rootView, imgRegionVipTag,
          ivDownSpeed, ivToolbarDrawer, ivUpSpeed, regionsCurrentRegionsIcon, rlCotInfo,
          rlToolbarSelectRegion, tvMainDownload, tvMainUpload);
    }
    // For example, if tv_main_upload is missing, the eight lookups before it succeeded, id holds
    // R.id.tv_main_upload, and that name ends the exception message. If img_region_vip_tag is
    // missing, no other lookup ever runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
