/*
 * Holds the LinearLayout root of one inflated layout together with its required tv_text TextView.
 * The one-argument inflate passes a null parent and false to the three-argument form, which
 * inflates, optionally adds the root to the parent, and passes it to bind. Because bind does the
 * only view lookup, it can also be called alone on a view that was already inflated.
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

public final class WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView, so the caller gets the layout
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_ooltgr17_activity_ugnjqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComMelladorVpnOoltgr17ActivityUgnjqc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
