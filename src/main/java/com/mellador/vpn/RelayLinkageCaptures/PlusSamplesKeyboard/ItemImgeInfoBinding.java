/*
 * Binds the item_imge_info layout: a ConstraintLayout root with one image view and two
 * YoloTextView fields for title and content. Both inflate overloads end in bind, which looks up
 * each id in turn and throws with the resource name of the first one that is absent, so every
 * field of a returned binding is non-null.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.world.wonder.vpn.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class ItemImgeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final YoloTextView tvContent;

  @NonNull
  public final YoloTextView tvTitle;

  private ItemImgeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull YoloTextView tvContent, @NonNull YoloTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root can take its layout params. The root is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is image, content, title; if both content and title are missing, only
      // tv_content appears in the message.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findViewById casts to the declared type, so a view with this id that is not a YoloTextView
      // throws ClassCastException rather than reaching the null check.
      YoloTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YoloTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemImgeInfoBinding((ConstraintLayout) rootView, ivImage, tvContent, tvTitle);
    }
    // Runs only after a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
