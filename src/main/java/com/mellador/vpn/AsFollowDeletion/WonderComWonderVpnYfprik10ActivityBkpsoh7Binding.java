/*
 * Wraps the inflated layout and exposes its one required TextView, tvText, once bind has found it.
 * inflate creates the view tree and passes it to bind, and bind also accepts an existing tree. The
 * private constructor runs only after a successful lookup.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.world.wonder.vpn.R;

/**
 * Binds the views of layout wonder_com_mellador_vpn_yfprik10_activity_bkpsoh7; bind casts its root
 * to LinearLayout.
 */
public final class WonderComWonderVpnYfprik10ActivityBkpsoh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnYfprik10ActivityBkpsoh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComWonderVpnYfprik10ActivityBkpsoh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnYfprik10ActivityBkpsoh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root, not the parent; parent only
    // gives layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_yfprik10_activity_bkpsoh7, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnYfprik10ActivityBkpsoh7Binding bind(@NonNull View rootView) {
    int id;
    // If tvText is not found, control breaks to the throw with id equal to R.id.tv_text, so the
    // exception names that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnYfprik10ActivityBkpsoh7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
