/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tv_text, exposed as
 * tvText. Both inflate overloads end in bind, which looks up tv_text and either builds the binding
 * or throws, naming the missing id.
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

public final class WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done below. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_bmfjjm12_activity_dtgcce4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnBmfjjm12ActivityDtgcce4Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName converts the numeric id into its resource name for the message. For example,
    // a layout lacking tv_text fails with an error that names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
