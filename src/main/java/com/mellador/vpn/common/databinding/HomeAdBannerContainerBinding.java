package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;

public final class HomeAdBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flAdBannerNormalContainer;

  @NonNull
  public final LinearLayout flAdBannerSpecialContainer;

  private HomeAdBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flAdBannerNormalContainer,
      @NonNull LinearLayout flAdBannerSpecialContainer) {
    this.rootView = rootView;
    this.flAdBannerNormalContainer = flAdBannerNormalContainer;
    this.flAdBannerSpecialContainer = flAdBannerSpecialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ad_banner_container, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break jumps past the return to
    // the shared error path below, with id still set to the failing lookup.
    missingId: {
      id = R.id.fl_ad_banner_normal_container;
      LinearLayout flAdBannerNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdBannerNormalContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_banner_special_container;
      LinearLayout flAdBannerSpecialContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdBannerSpecialContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout at the top of home_ad_banner_container, or this cast
      // throws ClassCastException.
      return new HomeAdBannerContainerBinding((ConstraintLayout) rootView,
          flAdBannerNormalContainer, flAdBannerSpecialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
