/*
 * Binds the item_drawer layout, a LinearLayout root holding one image and one text view. It is the
 * smallest binding here, with two required ids. Whether reached through inflate or called
 * directly, bind either returns all references at once or throws with the missing id's resource
 * name.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerItem;

  @NonNull
  public final TextView tvDrawerItem;

  private ItemDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawerItem,
      @NonNull TextView tvDrawerItem) {
    this.rootView = rootView;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerItem = tvDrawerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the return value is always this item's
    // own root.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.iv_drawer_item;
      ImageView ivDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerItem == null) {
        break missingId;
      }

      id = R.id.tv_drawer_item;
      TextView tvDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike most layouts here; a different root type throws
      // ClassCastException.
      return new ItemDrawerBinding((LinearLayout) rootView, ivDrawerItem, tvDrawerItem);
    }
    // With only two ids, a failure names iv_drawer_item if the image is absent, otherwise
    // tv_drawer_item; the text lookup runs only after the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
