/*
 * Binds the activity_toolbar_base layout, whose FrameLayout root contains a Toolbar, a back
 * ImageView, a YoloTextView title and a FrameLayout named content_wrapper_view. inflate builds the
 * layout, and bind resolves content_wrapper_view, toolbar_back_iv, toolbar_title_tv and
 * toolbar_view in that order. It returns the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  /**
   * The root and contentWrapperView are both FrameLayouts; getRoot returns this outer one, not the
   * wrapper.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrapperView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final YoloTextView toolbarTitleTv;

  @NonNull
  public final Toolbar toolbarView;

  private ActivityToolbarBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrapperView, @NonNull ImageView toolbarBackIv,
      @NonNull YoloTextView toolbarTitleTv, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.contentWrapperView = contentWrapperView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by addView below, so parent only shapes layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // A break leaves id at the first failed lookup; for example, if toolbar_back_iv is missing,
    // the title and toolbar views are never searched.
    missingId: {
      id = R.id.content_wrapper_view;
      FrameLayout contentWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapperView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      YoloTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // This is the androidx appcompat Toolbar; an android.widget.Toolbar under this id fails the
      // cast with ClassCastException.
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityToolbarBaseBinding((FrameLayout) rootView, contentWrapperView,
          toolbarBackIv, toolbarTitleTv, toolbarView);
    }
    // Reached only through a break; getResourceName gives a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
