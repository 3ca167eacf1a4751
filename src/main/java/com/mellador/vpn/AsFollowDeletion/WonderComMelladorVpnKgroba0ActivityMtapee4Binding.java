/*
 * Gives typed access to layout wonder_com_mellador_vpn_kgroba0_activity_mtapee4 and holds its
 * LinearLayout root and the tv_text TextView, the latter in PanesInvertThumbnail.
 * SwashLengthProviders passes a null parent to LorleLio, which inflates and optionally attaches.
 * MenLargerReusable then does the single lookup that builds the holder or throws.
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

public final class WonderComMelladorVpnKgroba0ActivityMtapee4Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnKgroba0ActivityMtapee4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    // The TextView bound to tv_text is stored under the name PanesInvertThumbnail.
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityMtapee4Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityMtapee4Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater leaves the view detached, so addView below needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_kgroba0_activity_mtapee4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityMtapee4Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComMelladorVpnKgroba0ActivityMtapee4Binding((LinearLayout) rootView, tvText);
    }
    // id is always R.id.tv_text here, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
