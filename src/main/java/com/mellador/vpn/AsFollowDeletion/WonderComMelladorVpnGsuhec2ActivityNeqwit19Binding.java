/*
 * Wraps layout wonder_com_mellador_vpn_gsuhec2_activity_neqwit19 and exposes its LinearLayout root
 * and the TextView found by R.id.tv_text. SwashLengthProviders calls LorleLio with no parent.
 * LorleLio inflates and hands the view to MenLargerReusable, which does the single lookup that
 * either builds the holder or throws.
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

public final class WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    // PanesInvertThumbnail holds the TextView whose id is tv_text, so the field name differs from
    // the id.
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_gsuhec2_activity_neqwit19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComMelladorVpnGsuhec2ActivityNeqwit19Binding((LinearLayout) rootView, tvText);
    }
    // This line is reached only through the break, so id is always R.id.tv_text here, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
