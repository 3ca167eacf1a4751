/*
 * Inflates the dialog_rate_us layout and keeps direct references to its root RelativeLayout and
 * seven child views, so callers reach them without repeated lookups. SwashLengthProviders
 * delegates to LorleLio, which inflates and optionally attaches the tree, and both end in
 * MenLargerReusable, which finds each required child by ID and builds the binding. Binding fails
 * fast with a NullPointerException naming the first absent ID.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.world.wonder.vpn.R;

public final class DialogRateUsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView PanesInvertThumbnail;

  @NonNull
  public final ImageView SwashLengthProviders;

  @NonNull
  public final LinearLayout LorleLio;

  @NonNull
  public final ImageView NortaDor;

  @NonNull
  public final TextView CoderSortedColleague;

  @NonNull
  public final ImageView DateUnsavedRomanian;

  @NonNull
  public final ImageView PlusSamplesKeyboard;

  /**
   * Fields follow alphabetical order of the IDs, not star order. PanesInvertThumbnail is star
   * five, NortaDor star one, and PlusSamplesKeyboard star two.
   */
  private DialogRateUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull LinearLayout llStars, @NonNull ImageView oneCallResultImageView,
      @NonNull TextView starCloseBtn, @NonNull ImageView threeCallResultImageView,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = fiveCallResultImageView;
    this.SwashLengthProviders = fourCallResultImageView;
    this.LorleLio = llStars;
    this.NortaDor = oneCallResultImageView;
    this.CoderSortedColleague = starCloseBtn;
    this.DateUnsavedRomanian = threeCallResultImageView;
    this.PlusSamplesKeyboard = twoCallResultImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout the binding was built from, so it is the view to display or
    // attach.
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must place it in
    // a dialog or container itself.
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout parameters for the
    // root. Attachment happens below only when requested, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static DialogRateUsBinding MenLargerReusable(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // not found. For example, if ll_stars is absent, the five and four lookups succeed, the third
    // breaks, and id still equals R.id.ll_stars.
    missingId: {
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = rootView.findViewById(id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = rootView.findViewById(id);
      if (fourCallResultImageView == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = rootView.findViewById(id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.star_close_btn;
      TextView starCloseBtn = rootView.findViewById(id);
      if (starCloseBtn == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = rootView.findViewById(id);
      if (threeCallResultImageView == null) {
        break missingId;
      }

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = rootView.findViewById(id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogRateUsBinding((RelativeLayout) rootView, fiveCallResultImageView,
          fourCallResultImageView, llStars, oneCallResultImageView, starCloseBtn,
          threeCallResultImageView, twoCallResultImageView);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
