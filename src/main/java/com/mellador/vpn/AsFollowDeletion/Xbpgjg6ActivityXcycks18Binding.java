/*
 * Provides a typed holder for a layout whose LinearLayout root includes the TextView tv_text,
 * where inflate supplies the view tree and bind does the single checked lookup that fills the
 * fields.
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

public final class Xbpgjg6ActivityXcycks18Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Xbpgjg6ActivityXcycks18Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xbpgjg6ActivityXcycks18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xbpgjg6ActivityXcycks18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that root stays the inflated layout rather than parent;
    // a supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_xbpgjg6_activity_xcycks18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xbpgjg6ActivityXcycks18Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new Xbpgjg6ActivityXcycks18Binding((LinearLayout) rootView, tvText);
    }
    // Only reachable when tv_text was not found; the id's resource name makes the thrown message
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
