/*
 * Wraps the inflated layout and exposes its one required TextView, tvText, after bind has checked
 * that it exists. inflate creates the view tree and passes it to bind, and bind can also be used
 * on an existing tree. The private constructor runs only on a successful lookup.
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
 * Binds the views of layout wonder_com_mellador_vpn_lrtval11_activity_bwlfbo14; the root is cast to
 * LinearLayout in bind.
 */
public final class WonderComWonderVpnLrtval11ActivityBwlfbo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnLrtval11ActivityBwlfbo14Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnLrtval11ActivityBwlfbo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnLrtval11ActivityBwlfbo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_lrtval11_activity_bwlfbo14, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnLrtval11ActivityBwlfbo14Binding bind(@NonNull View rootView) {
    int id;
    // If tvText is missing, control breaks to the throw while id holds R.id.tv_text, and the
    // exception names that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnLrtval11ActivityBwlfbo14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
