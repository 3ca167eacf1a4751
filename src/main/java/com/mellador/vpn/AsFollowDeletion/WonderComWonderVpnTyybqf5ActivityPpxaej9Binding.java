/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate builds the view
 * tree and passes it to bind, and bind can also be called on a tree the caller already holds. The
 * private constructor runs only after the lookup succeeds.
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
 * Binds the views of layout wonder_com_mellador_vpn_tyybqf5_activity_ppxaej9, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnTyybqf5ActivityPpxaej9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnTyybqf5ActivityPpxaej9Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnTyybqf5ActivityPpxaej9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnTyybqf5ActivityPpxaej9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_ppxaej9, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnTyybqf5ActivityPpxaej9Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw while id still holds R.id.tv_text, so the message names
    // that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnTyybqf5ActivityPpxaej9Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
