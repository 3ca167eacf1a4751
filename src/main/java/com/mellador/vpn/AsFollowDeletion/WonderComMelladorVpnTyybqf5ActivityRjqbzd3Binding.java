/*
 * Binds R.layout.wonder_com_mellador_vpn_tyybqf5_activity_rjqbzd3 to an object exposing its
 * LinearLayout root, through getRoot, and the tv_text TextView, through the field text. The
 * one-argument inflate passes a null parent and no attaching to the three-argument inflate. That
 * overload inflates the layout, attaches it on request, and hands the root to bind. bind checks
 * for the TextView and then builds the binding, or throws.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.world.wonder.vpn.R;

public final class WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the tv_text view; it is filled only after bind has confirmed the view exists.
   */
  @NonNull
  public final TextView text;

  private WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.root = rootView;
    this.text = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand below keeps the parent's
    // layout params while letting the caller choose whether to attach. A true flag with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_rjqbzd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so bind accepts only trees whose root has that
      // type.
      return new WonderComMelladorVpnTyybqf5ActivityRjqbzd3Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
