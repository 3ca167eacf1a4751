/*
 * Gives typed access to layout wonder_com_mellador_vpn_jdtcke4_activity_gjcszo14: its LinearLayout
 * root and the tv_text TextView, stored in PanesInvertThumbnail. SwashLengthProviders and LorleLio
 * inflate the layout and pass it to MenLargerReusable. MenLargerReusable either returns a filled
 * holder or throws when tv_text is absent.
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

public final class WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    // The constructor parameter tvText lands in PanesInvertThumbnail, so callers reach the text
    // view by that field name.
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_jdtcke4_activity_gjcszo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        // id is set only on the failure path. Java still treats it as assigned at the throw below,
        // because the break is the only way to get there.
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnJdtcke4ActivityGjcszo14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
