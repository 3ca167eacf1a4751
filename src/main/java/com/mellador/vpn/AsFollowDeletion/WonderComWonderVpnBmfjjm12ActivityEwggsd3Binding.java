/*
 * Wraps the inflated layout and exposes its one required TextView, tvText, once bind has found it.
 * inflate builds the view tree and hands it to bind, and bind can also be called on an existing
 * tree. The private constructor runs only after the lookup succeeds.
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
 * Binds the views of layout wonder_com_mellador_vpn_bmfjjm12_activity_ewggsd3; bind casts the root
 * to LinearLayout.
 */
public final class WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding(@NonNull LinearLayout rootView,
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
  public static WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_bmfjjm12_activity_ewggsd3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, where id still holds R.id.tv_text, so the exception names
    // that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WonderComWonderVpnBmfjjm12ActivityEwggsd3Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
