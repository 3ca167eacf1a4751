/*
 * Wraps one inflated layout, exposing its LinearLayout root and the TextView with id tv_text as
 * final fields. SwashLengthProviders forwards to LorleLio without a parent. LorleLio inflates,
 * optionally attaches, and calls MenLargerReusable, the only place the view is looked up and the
 * binding built.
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

public final class WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_text. It is never null once a binding exists, because
   * MenLargerReusable throws instead of constructing one.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_opgxzd3_activity_mafyqq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnOpgxzd3ActivityMafyqq16Binding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text is absent; the numeric id is turned into its resource name so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
