/*
 * Binds the VIP activity layout, a FrameLayout root holding one FrameLayout container, to a typed
 * field. The inflate overloads inflate detached, optionally add the root to the parent, and
 * delegate to bind. bind can also be used on a view that is already inflated.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  private VipActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single null check is enough. A missing container throws
    // NullPointerException carrying its resource name.
    int id = R.id.fragment_layout;
    FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
    if (fragmentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind throws ClassCastException if the given root is not a FrameLayout.
    return new VipActivityBinding((FrameLayout) rootView, fragmentLayout);
  }
}
