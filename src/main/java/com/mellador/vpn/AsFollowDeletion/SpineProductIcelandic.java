/*
 * Wraps a layout resource's view tree in typed fields: a FrameLayout root, an ImageView, a
 * ConstraintLayout and three TextViews. inflate creates the tree from the layout resource and
 * passes its root to bind. bind looks each child up by ID and builds the binding only when all
 * five are found. Otherwise it throws, naming the first ID that was not found.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;

public final class SpineProductIcelandic implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final TextView singleOkView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private SpineProductIcelandic(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutAlert, @NonNull TextView singleOk,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.iconView = icon;
    this.alertLayout = layoutAlert;
    this.singleOkView = singleOk;
    this.subTitleView = tvSubTitle;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpineProductIcelandic inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpineProductIcelandic inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters be applied, while attaching is done by hand below;
    // parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(com.world.wonder.vpn.R.layout.update_version_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpineProductIcelandic bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break skips the return and reaches the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = com.facebook.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.layoutAlert;
      ConstraintLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.single_ok;
      TextView singleOk = rootView.findViewById(id);
      if (singleOk == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SpineProductIcelandic((FrameLayout) rootView, icon, layoutAlert, singleOk,
          tvSubTitle, tvTitle);
    }
    // If only tvSubTitle is absent, id holds R.id.tvSubTitle, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
