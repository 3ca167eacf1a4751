/*
 * Inflates one layout, or binds an existing root, and stores its LinearLayout root and tv_text
 * TextView. The no-parent inflate forwards to the three-argument version. That version inflates,
 * attaches only when asked, and calls bind. bind throws if the text view is absent, so
 * construction through the private constructor happens only with both views non-null.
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

public final class WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps attaching under this code's control. The parent still
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_mjeceo14_activity_fcqfne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new WonderComMelladorVpnMjeceo14ActivityFcqfne4Binding((LinearLayout) rootView, tvText);
    }
    // The id is resolved to its resource name only after the lookup fails, giving a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
