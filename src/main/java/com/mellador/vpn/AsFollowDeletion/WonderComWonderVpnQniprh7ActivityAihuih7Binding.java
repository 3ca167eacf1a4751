/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate creates the
 * view tree and hands it to bind, and bind also works on an existing tree. bind calls the private
 * constructor only after tvText is found, so no binding holds a null view.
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
 * Binds the views of layout wonder_com_mellador_vpn_qniprh7_activity_aihuih7, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnQniprh7ActivityAihuih7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnQniprh7ActivityAihuih7Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnQniprh7ActivityAihuih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnQniprh7ActivityAihuih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qniprh7_activity_aihuih7, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnQniprh7ActivityAihuih7Binding bind(@NonNull View rootView) {
    int id;
    // When tvText is absent, control breaks to the throw with id holding R.id.tv_text, so the
    // exception names it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnQniprh7ActivityAihuih7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
