/*
 * Exposes one layout's LinearLayout root and its tv_text TextView as final fields.
 * SwashLengthProviders calls LorleLio with a null parent and no attaching. LorleLio inflates the
 * layout, adds it to the parent when asked, and passes it to MenLargerReusable. MenLargerReusable
 * performs the lookup and constructs the object only on success, so both fields are always
 * non-null.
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

public final class WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding LorleLio(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate is told not to attach, so the layout's root comes back and can be attached
    // explicitly. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_mjeceo14_activity_wzuyms18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding MenLargerReusable(@NonNull View rootView) {
    // The id is kept in a local declared outside the labeled block so the failure path after the
    // block can read it.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout. Any other root throws
      // ClassCastException.
      return new WonderComMelladorVpnMjeceo14ActivityWzuyms18Binding((LinearLayout) rootView, tvText);
    }
    // The message carries the resource name of tv_text rather than its integer value, so the
    // missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
