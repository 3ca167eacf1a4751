/*
 * Gives typed access to R.layout.wonder_com_mellador_vpn_yfprik10_activity_ilwkxs18, namely its
 * LinearLayout root and the TextView with id tv_text. Both inflate overloads route through bind:
 * the one-argument form passes a null parent and no attaching. The three-argument form inflates
 * the layout and, when asked, adds it to the parent. bind searches the tree and returns a new
 * binding, or throws NullPointerException.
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

public final class WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params, since attachToRoot is false. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_yfprik10_activity_ilwkxs18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException.
      return new WonderComMelladorVpnYfprik10ActivityIlwkxs18Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName turns the numeric id into a name in the form package:id/tv_text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
