/*
 * Binds the dialog_regions_limit layout: its ConstraintLayout root plus four required children,
 * two plain TextViews, a YoloTextView and an ImageView. Callers either inflate through one of the
 * two inflate overloads or hand an existing view to bind. bind checks the ids one by one and
 * returns a binding only when all four are present. If one is missing, it reports the first
 * missing id by its resource name instead of returning a partly filled object.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class DialogRegionsLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRegionsLimitOk;

  @NonNull
  public final YoloTextView dialogRegionsTittle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvVipRewardDesc;

  private DialogRegionsLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRegionsLimitOk, @NonNull YoloTextView dialogRegionsTittle,
      @NonNull ImageView icon, @NonNull TextView tvVipRewardDesc) {
    this.rootView = rootView;
    this.dialogRegionsLimitOk = dialogRegionsLimitOk;
    this.dialogRegionsTittle = dialogRegionsTittle;
    this.icon = icon;
    this.tvVipRewardDesc = tvVipRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root with no parent layout params; the caller attaches it later,
    // for instance as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionsLimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Lookups run in this fixed order, so only the first absent id is ever reported, even when
    // several are missing.
    missingId: {
      id = R.id.dialog_regions_limit_ok;
      TextView dialogRegionsLimitOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegionsLimitOk == null) {
        break missingId;
      }

      id = R.id.dialog_regions_tittle;
      YoloTextView dialogRegionsTittle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegionsTittle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      // Succeeds only when all four lookups found a view; the root must also be a
      // ConstraintLayout, or this cast throws.
      return new DialogRegionsLimitBinding((ConstraintLayout) rootView, dialogRegionsLimitOk,
          dialogRegionsTittle, icon, tvVipRewardDesc);
    }
    // For example, if dialog_regions_tittle is missing, the OK view was found first, id still
    // holds R.id.dialog_regions_tittle, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
