/*
 * Provides a CardView and the five ImageViews inside it, named one through five, as typed,
 * non-null fields. bind resolves all five by ID and constructs the binding only when each exists.
 * Both inflate overloads end in bind, and getRoot returns the CardView.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class ViewReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The five fields are declared, looked up and passed to the constructor in alphabetical order of
   * their names, not numeric order: five, four, one, three, two.
   */
  @NonNull
  public final ImageView fiveCallResultImageView;

  @NonNull
  public final ImageView fourCallResultImageView;

  @NonNull
  public final ImageView oneCallResultImageView;

  @NonNull
  public final ImageView threeCallResultImageView;

  @NonNull
  public final ImageView twoCallResultImageView;

  /**
   * Private, so the only route to an instance is bind, after all five lookups succeed.
   */
  private ViewReviewBinding(@NonNull CardView rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull ImageView oneCallResultImageView, @NonNull ImageView threeCallResultImageView,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.fiveCallResultImageView = fiveCallResultImageView;
    this.fourCallResultImageView = fourCallResultImageView;
    this.oneCallResultImageView = oneCallResultImageView;
    this.threeCallResultImageView = threeCallResultImageView;
    this.twoCallResultImageView = twoCallResultImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card's own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, or it would return the parent instead of the card and bind
    // would search the wrong view. The addView below attaches only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourCallResultImageView == null) {
        break missingId;
      }

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeCallResultImageView == null) {
        break missingId;
      }

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ViewReviewBinding((CardView) rootView, fiveCallResultImageView,
          fourCallResultImageView, oneCallResultImageView, threeCallResultImageView,
          twoCallResultImageView);
    }
    // Because the checks run five, four, one, three, two, a layout missing both
    // one_call_result_imageView and two_call_result_imageView reports only the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
