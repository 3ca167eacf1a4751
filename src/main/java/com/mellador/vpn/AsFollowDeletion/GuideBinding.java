/*
 * Binds the guide screen layout: a ConstraintLayout root holding a MagicIndicator, a YoloTextView
 * with ID tv_connect and a ViewPager2 with ID vp_image. The inflate overloads create the tree and
 * pass it to bind, which resolves all three views before building the holder, so every public
 * field is non-null once an instance exists.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mellador.vpn.common.ui.YoloTextView;
import com.world.wonder.vpn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 引导页
 */
public final class GuideBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final YoloTextView tvConnect;

  @NonNull
  public final ViewPager2 vpImage;

  private GuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator,
      @NonNull YoloTextView tvConnect,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvConnect = tvConnect;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // The view is added to parent only on request; with attachToParent true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order magic_indicator, tv_connect, vp_image and stop at the first null,
    // leaving id on that view; if both tv_connect and vp_image are absent, the message names
    // tv_connect.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      YoloTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      return new GuideBinding((ConstraintLayout) rootView, magicIndicator, tvConnect, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
