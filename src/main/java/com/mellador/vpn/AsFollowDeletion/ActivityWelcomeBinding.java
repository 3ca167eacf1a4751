/*
 * Binds the welcome layout's two text views and its root LinearLayout as typed fields. LorleLio
 * inflates the layout and hands the root to MenLargerReusable, which looks up both views by id.
 * SwashLengthProviders(LayoutInflater) is the shortcut that inflates with no parent.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.world.wonder.vpn.R;

public final class ActivityWelcomeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  @NonNull
  public final TextView SwashLengthProviders;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeAccept,
      @NonNull TextView welcomePrivacy) {
    this.rootView = rootView;
    // The field PanesInvertThumbnail receives the welcome_accept view, and the field
    // SwashLengthProviders receives welcome_privacy.
    this.PanesInvertThumbnail = welcomeAccept;
    this.SwashLengthProviders = welcomePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding LorleLio(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static ActivityWelcomeBinding MenLargerReusable(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out to the shared error path below; only the
    // success path returns.
    missingId: {
      TextView welcomeAccept = rootView.findViewById(R.id.welcome_accept);
      if (welcomeAccept == null) {
        id = R.id.welcome_accept;
        break missingId;
      }
      TextView welcomePrivacy = rootView.findViewById(R.id.welcome_privacy);
      if (welcomePrivacy == null) {
        id = R.id.welcome_privacy;
        break missingId;
      }
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeAccept, welcomePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
