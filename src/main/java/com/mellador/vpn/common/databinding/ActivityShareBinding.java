/*
 * Holds typed references to the four child views of the activity_share layout, under a
 * ConstraintLayout root. The inflate overloads build the layout and hand its root to bind. bind
 * finds faq_list, faq_progressbar, tv_share and view_top in that order and builds the holder only
 * if all are present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.ui.YoloTextView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar faqProgressbar;

  @NonNull
  public final YoloTextView tvShare;

  /**
   * Typed as plain View, so bind accepts any view class under view_top.
   */
  @NonNull
  public final View viewTop;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView faqList,
      @NonNull ProgressBar faqProgressbar, @NonNull YoloTextView tvShare, @NonNull View viewTop) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.faqProgressbar = faqProgressbar;
    this.tvShare = tvShare;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so parent only shapes the root's
    // layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.faq_list;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faq_progressbar;
      ProgressBar faqProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (faqProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // YoloTextView is this project's class; a view with id tv_share of any other class fails the
      // cast with ClassCastException.
      YoloTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityShareBinding((ConstraintLayout) rootView, faqList, faqProgressbar,
          tvShare, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
