/*
 * Holds the views of the wonder_com_mellador_vpn_qniprh7_activity_lyvyyt19 layout: a LinearLayout
 * root and the TextView with id tv_text, kept in PanesInvertThumbnail. SwashLengthProviders calls
 * LorleLio with a null parent and no attaching. LorleLio inflates the layout and passes the root
 * to MenLargerReusable, which builds the binding or throws.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.world.wonder.vpn.R;

public final class WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the next step attaches the view, so it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qniprh7_activity_lyvyyt19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding MenLargerReusable(@NonNull View rootView) {
    // id is set only on the failure path, just before the break, so it is always assigned by the
    // time its resource name is looked up below.
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnQniprh7ActivityLyvyyt19Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
