/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate builds the view
 * tree and hands it to bind, and bind also works on trees inflated elsewhere. bind calls the
 * private constructor only after tvText is found, so the field is never null.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.world.wonder.vpn.R;

/**
 * Binds the views of layout wonder_com_mellador_vpn_yfprik10_activity_ezaxrn13, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnYfprik10ActivityEzaxrn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnYfprik10ActivityEzaxrn13Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnYfprik10ActivityEzaxrn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnYfprik10ActivityEzaxrn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_yfprik10_activity_ezaxrn13, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnYfprik10ActivityEzaxrn13Binding bind(@NonNull View rootView) {
    int id;
    // A missing tvText breaks to the throw while id still holds R.id.tv_text, so the exception
    // message names that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnYfprik10ActivityEzaxrn13Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
