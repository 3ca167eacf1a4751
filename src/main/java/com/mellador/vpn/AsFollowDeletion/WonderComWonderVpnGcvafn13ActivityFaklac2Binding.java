/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate creates the
 * view tree and passes it to bind, and bind can also take a tree built elsewhere. bind calls the
 * private constructor only after finding tvText, so the field is never null.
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
 * Binds the views of layout wonder_com_mellador_vpn_gcvafn13_activity_faklac2; bind requires a
 * LinearLayout root.
 */
public final class WonderComWonderVpnGcvafn13ActivityFaklac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnGcvafn13ActivityFaklac2Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnGcvafn13ActivityFaklac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnGcvafn13ActivityFaklac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_gcvafn13_activity_faklac2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnGcvafn13ActivityFaklac2Binding bind(@NonNull View rootView) {
    int id;
    // A missing tvText breaks to the throw while id holds R.id.tv_text, so the exception names
    // that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnGcvafn13ActivityFaklac2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
