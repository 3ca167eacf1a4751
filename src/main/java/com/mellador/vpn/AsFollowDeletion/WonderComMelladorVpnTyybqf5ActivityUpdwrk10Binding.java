/*
 * Inflates R.layout.wonder_com_mellador_vpn_tyybqf5_activity_updwrk10 and wraps its LinearLayout
 * root together with the TextView under R.id.tv_text. SwashLengthProviders delegates to LorleLio
 * with a null parent and no attaching. LorleLio inflates the layout, attaches it when asked, and
 * passes the root to MenLargerReusable. MenLargerReusable returns a fresh binding on success and
 * throws NullPointerException when the view is missing.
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

public final class WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tv_text view; it is guaranteed non-null because the constructor runs only after a
   * successful lookup.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but nothing is attached here. Attaching happens only
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_updwrk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        // id is assigned only on the failure path. The code after the block may still read it,
        // because the only normal exit from the block is this break.
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnTyybqf5ActivityUpdwrk10Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
