/*
 * Gives typed access to R.layout.wonder_com_mellador_vpn_tyybqf5_activity_ijlbdr17: a LinearLayout
 * root plus the TextView with id tv_text. SwashLengthProviders forwards to LorleLio with a null
 * parent and no attaching. LorleLio inflates the layout, optionally adds it to the parent, and
 * ends in MenLargerReusable. MenLargerReusable searches the tree for the TextView and returns a
 * new binding, or throws when the view is absent.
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

public final class WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the R.id.tv_text lookup; the binding is never created without it.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding LorleLio(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater only borrows parent's layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_ijlbdr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComMelladorVpnTyybqf5ActivityIjlbdr17Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName gives the full resource name, in the form package:id/tv_text, so the
    // exception message names the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
