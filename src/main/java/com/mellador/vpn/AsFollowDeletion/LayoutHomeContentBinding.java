/*
 * Binds the views of the layout_home_content layout: one image view and one plain view, held with
 * the ConstraintLayout root in final fields. SwashLengthProviders and LorleLio both inflate the
 * layout and hand the root to MenLargerReusable, which does every lookup and alone calls the
 * private constructor. MenLargerReusable also wraps a root that other code has already inflated.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.world.wonder.vpn.R;

public final class LayoutHomeContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView PanesInvertThumbnail;

  @NonNull
  public final View SwashLengthProviders;

  /**
   * Reached only from MenLargerReusable after both lookups returned a view, so no field is ever
   * null.
   */
  private LayoutHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideLlViewHomeGuide, @NonNull View guideViewMainBg) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = guideLlViewHomeGuide;
    this.SwashLengthProviders = guideViewMainBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // adding it; the branch below adds it, and fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static LayoutHomeContentBinding MenLargerReusable(@NonNull View rootView) {
    int id;
    // Unlike the sibling bindings, id is written only just before a break, so it always names the
    // view that failed; when the image view is missing, the background view is never searched.
    missingId: {
      ImageView guideLlViewHomeGuide = rootView.findViewById(R.id.guide_ll_view_home_guide);
      if (guideLlViewHomeGuide == null) {
        id = R.id.guide_ll_view_home_guide;
        break missingId;
      }
      View guideViewMainBg = rootView.findViewById(R.id.guide_view_main_bg);
      if (guideViewMainBg == null) {
        id = R.id.guide_view_main_bg;
        break missingId;
      }
      // The cast throws ClassCastException when the layout's root element is not a
      // ConstraintLayout.
      return new LayoutHomeContentBinding((ConstraintLayout) rootView, guideLlViewHomeGuide,
          guideViewMainBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
