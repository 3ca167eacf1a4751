/*
 * Binds layout wonder_com_mellador_vpn_kgroba0_activity_iergzp15 to a holder of its LinearLayout
 * root and tv_text TextView. The single-argument inflate passes a null parent and false, and the
 * three-argument inflate inflates and optionally attaches. bind then performs the one lookup that
 * decides between a new holder and an exception.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.world.wonder.vpn.R;

public final class WonderComMelladorVpnKgroba0ActivityIergzp15Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnKgroba0ActivityIergzp15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityIergzp15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityIergzp15Binding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means a true attachToParent must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_kgroba0_activity_iergzp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnKgroba0ActivityIergzp15Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This is reached only when tv_text was found, and the cast requires the passed root to be a
      // LinearLayout.
      return new WonderComMelladorVpnKgroba0ActivityIergzp15Binding((LinearLayout) rootView, tvText);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
