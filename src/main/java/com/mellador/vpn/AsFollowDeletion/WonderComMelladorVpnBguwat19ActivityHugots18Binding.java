/*
 * Binds a layout whose root is a LinearLayout with one required TextView, tv_text, kept in
 * PanesInvertThumbnail. SwashLengthProviders inflates with no parent by calling LorleLio, and
 * LorleLio hands the inflated view to MenLargerReusable. MenLargerReusable finds tv_text and
 * builds the binding, or throws if it is absent.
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

public final class WonderComMelladorVpnBguwat19ActivityHugots18Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PanesInvertThumbnail;

  private WonderComMelladorVpnBguwat19ActivityHugots18Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.PanesInvertThumbnail = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityHugots18Binding SwashLengthProviders(@NonNull LayoutInflater inflater) {
    return LorleLio(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityHugots18Binding LorleLio(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and the attach is done below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_bguwat19_activity_hugots18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MenLargerReusable(root);
  }

  @NonNull
  public static WonderComMelladorVpnBguwat19ActivityHugots18Binding MenLargerReusable(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnBguwat19ActivityHugots18Binding((LinearLayout) rootView, tvText);
    }
    // This is reached only after a null lookup. getResourceName maps the id to its resource name,
    // so a layout without tv_text fails here naming tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
