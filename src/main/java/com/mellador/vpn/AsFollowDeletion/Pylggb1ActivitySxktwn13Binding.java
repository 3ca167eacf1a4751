/*
 * Pairs a LinearLayout-rooted layout with its TextView tv_text in a final holder: inflate creates
 * and optionally attaches the tree, and bind performs the lookup that either succeeds or throws.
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

public final class Pylggb1ActivitySxktwn13Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Pylggb1ActivitySxktwn13Binding(@NonNull LinearLayout rootView,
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
  public static Pylggb1ActivitySxktwn13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pylggb1ActivitySxktwn13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would hand back parent, so false keeps root as the layout's
    // own view and addView attaches it below.
    View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_pylggb1_activity_sxktwn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pylggb1ActivitySxktwn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // The generic findViewById infers TextView from the assignment; a view of another type under
      // this id would throw ClassCastException here.
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new Pylggb1ActivitySxktwn13Binding((LinearLayout) rootView, tvText);
    }
    // Reached only through the break, so id is R.id.tv_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
