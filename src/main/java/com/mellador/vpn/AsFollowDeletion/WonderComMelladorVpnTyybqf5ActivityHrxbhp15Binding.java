/*
 * Inflates R.layout.wonder_com_mellador_vpn_tyybqf5_activity_hrxbhp15 and returns an object that
 * holds its LinearLayout root and the TextView found under R.id.tv_text. SwashLengthProviders
 * calls LorleLio with no parent and no attaching. LorleLio inflates the layout, adds it to the
 * parent only on request, then passes the root to MenLargerReusable. MenLargerReusable finds the
 * TextView and either builds the instance or throws.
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

public final class WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_text; it is non-null, because the private constructor is
   * reached only after the lookup succeeds.
   */
  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. LorleLio adds the
    // view itself below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_hrxbhp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComMelladorVpnTyybqf5ActivityHrxbhp15Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
