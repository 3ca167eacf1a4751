/*
 * Wraps the inflated layout and exposes its one required TextView, tvText, after checking that it
 * exists. inflate creates the view tree and passes it to bind, and bind also works on a tree the
 * caller already has. The constructor is private and runs only after the lookup succeeds.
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
 * Binds the views of layout wonder_com_mellador_vpn_eopegq16_activity_yuukff5, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnEopegq16ActivityYuukff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnEopegq16ActivityYuukff5Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnEopegq16ActivityYuukff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnEopegq16ActivityYuukff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_eopegq16_activity_yuukff5, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnEopegq16ActivityYuukff5Binding bind(@NonNull View rootView) {
    int id;
    // If tvText is not found, control breaks to the throw with id still set to R.id.tv_text, and
    // the message names that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnEopegq16ActivityYuukff5Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
