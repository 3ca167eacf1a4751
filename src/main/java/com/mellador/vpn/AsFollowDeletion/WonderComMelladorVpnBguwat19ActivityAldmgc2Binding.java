/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tv_text, exposed as
 * tvText. Both inflate overloads end in bind. bind finds tv_text under the root and either builds
 * the binding or throws, naming the missing id.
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

public final class WonderComMelladorVpnBguwat19ActivityAldmgc2Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnBguwat19ActivityAldmgc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityAldmgc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityAldmgc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_bguwat19_activity_aldmgc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityAldmgc2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnBguwat19ActivityAldmgc2Binding((LinearLayout) rootView, tvText);
    }
    // This is reached only after a null lookup. getResourceName turns the numeric id into its
    // resource name for the message, so a layout lacking tv_text fails here naming tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
