/*
 * Binds the views of the layout_subscription_popup_time layout: four TextViews with the ids
 * tv_days, tv_hours, tv_minutes and tv_seconds under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds the four views in that order and builds the binding through
 * the private constructor only if all exist. bind can also wrap a root inflated by other code.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.world.wonder.vpn.R;

public final class LayoutSubscriptionPopupTimeBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Reached only from bind, so all four text views are non-null.
   */
  private LayoutSubscriptionPopupTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached by hand below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_popup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPopupTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // Each lookup sets id first: with tv_days and tv_hours found but tv_minutes absent, id ends
      // as R.id.tv_minutes and tv_seconds is never searched.
      id = R.id.tv_days;
      // The explicit cast lets a null result through to the check below, but throws
      // ClassCastException if the view under this id is not a TextView.
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = (TextView) rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = (TextView) rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = (TextView) rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutSubscriptionPopupTimeBinding((ConstraintLayout) rootView, tvDays, tvHours, tvMinutes,
          tvSeconds);
    }
    // getResourceName gives the full package:id/entry name, so in the case above the message ends
    // in id/tv_minutes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
