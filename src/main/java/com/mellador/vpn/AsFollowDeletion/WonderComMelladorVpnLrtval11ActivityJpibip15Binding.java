/*
 * Inflates one layout, or wraps an already inflated root, and exposes its LinearLayout root and
 * tv_text TextView. SwashLengthProviders calls LorleLio with no parent and no attaching. LorleLio
 * inflates, optionally adds the view to the parent, and passes it to MenLargerReusable.
 * MenLargerReusable performs the lookup and alone calls the private constructor, so a built object
 * always has both views.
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

public final class WonderComMelladorVpnLrtval11ActivityJpibip15Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnLrtval11ActivityJpibip15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnLrtval11ActivityJpibip15Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    // A null parent here means the inflated root gets no parent layout params and is attached
    // nowhere.
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnLrtval11ActivityJpibip15Binding LorleLio(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, so the view returned is the layout's root. When
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_lrtval11_activity_jpibip15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnLrtval11ActivityJpibip15Binding MenLargerReusable(@NonNull View rootView) {
    // The id is set before the lookup so that, if the view is missing, the code after the labeled
    // block can name it.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout. Otherwise
      // ClassCastException is thrown.
      return new WonderComMelladorVpnLrtval11ActivityJpibip15Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
