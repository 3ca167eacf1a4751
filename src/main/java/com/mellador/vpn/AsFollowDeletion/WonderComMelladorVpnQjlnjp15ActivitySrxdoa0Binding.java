/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView under
 * tv_text. SwashLengthProviders calls LorleLio with no parent and no attaching. LorleLio inflates,
 * optionally attaches, and calls MenLargerReusable, which finds the view and returns the binding
 * or throws, so all construction goes through that method.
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

public final class WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_text. It is never null in a built binding, since
   * MenLargerReusable throws first.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params, then attached explicitly when
    // requested; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qjlnjp15_activity_srxdoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnQjlnjp15ActivitySrxdoa0Binding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text is missing; the id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
