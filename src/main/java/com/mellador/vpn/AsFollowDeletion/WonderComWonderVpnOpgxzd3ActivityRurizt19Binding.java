/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate builds the view
 * tree and passes it to bind, and bind also serves trees that callers inflate themselves. bind
 * creates the binding through the private constructor only after tvText is found.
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
 * Binds the views of layout wonder_com_mellador_vpn_opgxzd3_activity_rurizt19, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnOpgxzd3ActivityRurizt19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnOpgxzd3ActivityRurizt19Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnOpgxzd3ActivityRurizt19Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnOpgxzd3ActivityRurizt19Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root for bind; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_opgxzd3_activity_rurizt19, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnOpgxzd3ActivityRurizt19Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to R.id.tv_text, so the message names
    // that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnOpgxzd3ActivityRurizt19Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
