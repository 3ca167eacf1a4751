/*
 * Wraps the layout_home_content layout, whose ConstraintLayout root carries two required children.
 * One is an ImageView, and the other is kept as a plain View. inflate builds the tree and passes
 * it to bind. bind checks both ids in order and builds the binding only when both exist.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class LayoutHomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideLlViewHomeGuide;

  /**
   * Typed only as View, so any widget with this id satisfies bind; callers needing a subtype must
   * cast themselves.
   */
  @NonNull
  public final View guideViewMainBg;

  private LayoutHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideLlViewHomeGuide, @NonNull View guideViewMainBg) {
    this.rootView = rootView;
    this.guideLlViewHomeGuide = guideLlViewHomeGuide;
    this.guideViewMainBg = guideViewMainBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent shapes the root's layout params, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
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

      // Reached only when both views were found; a root that is not a ConstraintLayout fails this
      // cast.
      return new LayoutHomeContentBinding((ConstraintLayout) rootView, guideLlViewHomeGuide,
          guideViewMainBg);
    }
    // For example, if guide_view_main_bg is absent, the guide image was found first, id holds
    // R.id.guide_view_main_bg, and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
