/*
 * Holds one layout's LinearLayout root and its tv_text TextView, created either by inflating the
 * layout or by binding an existing root view. The parameterless-parent inflate forwards a null
 * parent and false. The full inflate inflates, attaches on request, and defers to bind. bind is
 * the sole caller of the private constructor and only reaches it after the text view is found.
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

public final class WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the root returned is the layout's own top-level view. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_mjeceo14_activity_upvwjg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tv_text;
      // findViewById searches the root and all its descendants. The explicit cast needs the found
      // view to be a TextView.
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WonderComMelladorVpnMjeceo14ActivityUpvwjg6Binding((LinearLayout) rootView, tvText);
    }
    // The integer id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
