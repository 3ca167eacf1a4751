/*
 * Wraps the inflated layout and exposes its one required TextView, tvText. inflate builds the view
 * tree and hands it to bind, and bind also accepts an existing tree. bind runs the private
 * constructor only once tvText is found.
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
 * Binds the views of layout wonder_com_mellador_vpn_kgroba0_activity_qqbbds18, whose root must be a
 * LinearLayout.
 */
public final class WonderComWonderVpnKgroba0ActivityQqbbds18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnKgroba0ActivityQqbbds18Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnKgroba0ActivityQqbbds18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnKgroba0ActivityQqbbds18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind expects;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_kgroba0_activity_qqbbds18, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnKgroba0ActivityQqbbds18Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still equal to R.id.tv_text, so the message names
    // that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnKgroba0ActivityQqbbds18Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
