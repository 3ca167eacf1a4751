/*
 * Provides typed access to one layout's LinearLayout root and its tv_text TextView.
 * SwashLengthProviders forwards to LorleLio with a null parent and false. LorleLio inflates,
 * optionally attaches, and calls MenLargerReusable, which finds the text view and is the only
 * caller of the private constructor. An instance therefore exists only when both views are
 * present.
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

public final class WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, sized by the parent's
    // params if a parent is given. attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_mjeceo14_activity_dxyvij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView and its descendants for tv_text.
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        // id is assigned only on this failure branch. The break is the only way to reach the code
        // after the block, so id is always set when it is read there.
        id = R.id.tv_text;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new WonderComMelladorVpnMjeceo14ActivityDxyvij9Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
