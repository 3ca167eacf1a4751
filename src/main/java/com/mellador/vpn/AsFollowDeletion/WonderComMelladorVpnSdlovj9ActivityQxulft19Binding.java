/*
 * Holds the views of the wonder_com_mellador_vpn_sdlovj9_activity_qxulft19 layout: a LinearLayout
 * root and the TextView with id tv_text. The one-argument inflate calls the three-argument inflate
 * with a null parent and no attaching. That overload inflates the layout and passes the root to
 * bind, which returns a binding only when the TextView is found.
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

public final class WonderComMelladorVpnSdlovj9ActivityQxulft19Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnSdlovj9ActivityQxulft19Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnSdlovj9ActivityQxulft19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnSdlovj9ActivityQxulft19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; the view is added in the next step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_sdlovj9_activity_qxulft19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnSdlovj9ActivityQxulft19Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tv_text;
      // The explicit cast matches the generic findViewById; it yields null, not an exception, when
      // no view has this id.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnSdlovj9ActivityQxulft19Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
