/*
 * Binds the item_recommend_message layout, a ConstraintLayout root with one required
 * AppCompatTextView; inflate creates the tree and bind either wraps the found view or throws
 * naming the missing id.
 */
package com.mellador.vpn.TimerBeaconsSegmented.NortaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRecommendMessageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemRecommendMessageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvMessage) {
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.world.wonder.vpn.R.layout.item_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.world.wonder.vpn.R.id.tv_message;
      // findViewById searches the root and all its descendants, so a tv_message nested at any
      // depth satisfies the lookup.
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemRecommendMessageBinding((ConstraintLayout) rootView, tvMessage);
    }
    // The message joins the fixed prefix with the resource name, ending in id/tv_message when this
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
