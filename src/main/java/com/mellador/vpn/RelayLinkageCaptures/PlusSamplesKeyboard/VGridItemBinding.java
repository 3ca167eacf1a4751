/*
 * Binds the v_grid_item layout, whose root is a MaterialRippleLayout, to an image view and a title
 * view. The root fills two fields, the private rootView returned by getRoot and the public
 * itemContainer, so both refer to the same view. As in the other bindings, bind reports the first
 * missing id by resource name.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellador.vpn.RelayLinkageCaptures.R;
import com.telsavio.telsavio.ad.ui.MaterialRippleLayout;

public final class VGridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final MaterialRippleLayout itemContainer;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  private VGridItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout itemContainer, @NonNull ImageView ivContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the item container, so it is taken by cast rather than looked up
      // and cannot trigger the missing-view path; a root of another type throws ClassCastException
      // before any lookup.
      MaterialRippleLayout itemContainer = (MaterialRippleLayout) rootView;

      // id is first assigned here, so every break below leaves it holding an id that was actually
      // looked up.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VGridItemBinding((MaterialRippleLayout) rootView, itemContainer, ivContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
