/*
 * Holds the views of the wonder_com_mellador_vpn_qniprh7_activity_vvyoji8 layout: a LinearLayout
 * root and the TextView with id tv_text, kept in PanesInvertThumbnail. SwashLengthProviders calls
 * LorleLio with no parent and no attaching. LorleLio inflates the layout and hands the root to
 * MenLargerReusable, which builds the binding or throws NullPointerException.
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

public final class WonderComMelladorVpnQniprh7ActivityVvyoji8Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnQniprh7ActivityVvyoji8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityVvyoji8Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityVvyoji8Binding LorleLio(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching happens just below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qniprh7_activity_vvyoji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityVvyoji8Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnQniprh7ActivityVvyoji8Binding((LinearLayout) rootView, tvText);
    }
    // The id is turned back into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
