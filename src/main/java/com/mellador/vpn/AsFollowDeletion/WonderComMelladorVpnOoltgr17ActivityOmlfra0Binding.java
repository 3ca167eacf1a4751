package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.world.wonder.vpn.R;

/**
 * A view binding for {@code wonder_com_mellador_vpn_ooltgr17_activity_omlfra0.xml}.
 */
public final class WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvText;
  
  private WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates the layout without attaching it to any parent view hierarchy.
   */
  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates the layout against the given parent.
   * @param root The parent whose layout params are used for the inflated view.
   * @param attachToRoot If {@code true}, the inflated view is added to {@code root}.
   */
  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false defers attaching to the step below; a non-null root still supplies layout params.
    View view = inflater.inflate(R.layout.wonder_com_mellador_vpn_ooltgr17_activity_omlfra0, root, false);
    // A true attachToRoot needs a non-null root, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding.bind(view);
  }
  
  @NonNull
  public static WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding bind(@NonNull View rootView) {
    TextView tvText;
    int id;
    // A break here skips the return and reaches the missing-view error below.
    missingId: {
      id = R.id.tv_text;
      tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }
      
      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new WonderComMelladorVpnOoltgr17ActivityOmlfra0Binding((LinearLayout) rootView, tvText);
    }
    // id still holds the ID that failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
