/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. SwashLengthProviders calls LorleLio with no parent and no attaching. LorleLio inflates
 * the layout and may add it to a parent. It then calls MenLargerReusable, which finds tv_text
 * under the root and either builds the binding or throws, so every path ends in that lookup.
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

public final class WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while returning the new
    // root itself. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_ooltgr17_activity_rujhgq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new WonderComMelladorVpnOoltgr17ActivityRujhgq16Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
