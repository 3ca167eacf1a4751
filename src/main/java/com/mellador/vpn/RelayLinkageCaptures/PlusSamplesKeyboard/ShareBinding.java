/*
 * Binds the share screen layout: a ConstraintLayout root with a RecyclerView list, a ProgressBar,
 * a YoloTextView and a plain top view. inflate builds the activity_share layout and passes it to
 * bind, which finds the four children in order. bind returns a binding only if every child exists;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.common.ui.YoloTextView;

public final class ShareBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar faqProgressbar;

  @NonNull
  public final YoloTextView tvShare;

  /**
   * Held as plain View, so any view type with the view_top id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView faqList,
      @NonNull ProgressBar faqProgressbar, @NonNull YoloTextView tvShare,
      @NonNull View viewTop) {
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
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added: the parent supplies layout params during
    // inflation, and addView attaches the root only when asked, which requires a non-null parent.
    View root = inflater.inflate(
        com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.FeetRejectSubgroup.activity_share,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id for the error message.
    int id;
    missingId: {
      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.faq_list;
      RecyclerView faqList = (RecyclerView) rootView.findViewById(id);
      if (faqList == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.faq_progressbar;
      ProgressBar faqProgressbar = (ProgressBar) rootView.findViewById(id);
      if (faqProgressbar == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.tv_share;
      // The cast throws ClassCastException if the view found under tv_share is not a YoloTextView.
      // A missing view yields null and takes the break path instead.
      YoloTextView tvShare = (YoloTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ShareBinding((ConstraintLayout) rootView, faqList, faqProgressbar, tvShare,
          viewTop);
    }
    // For example, if faq_list and faq_progressbar resolve but tv_share does not, id still holds
    // tv_share's value here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
