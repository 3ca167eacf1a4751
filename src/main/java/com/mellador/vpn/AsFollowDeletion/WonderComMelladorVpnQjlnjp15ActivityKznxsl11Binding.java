/*
 * Binds one layout, with a LinearLayout root and a required TextView under tv_text, to final
 * fields. SwashLengthProviders calls LorleLio with a null parent and false. LorleLio inflates,
 * optionally attaches, and passes the root to MenLargerReusable, which is where the view is found
 * and the binding is built or an exception is thrown.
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

public final class WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_text. It is non-null for every built binding, because a
   * failed lookup throws before construction.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the inflated root as the value handed on; attaching happens by
    // hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qjlnjp15_activity_kznxsl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnQjlnjp15ActivityKznxsl11Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
