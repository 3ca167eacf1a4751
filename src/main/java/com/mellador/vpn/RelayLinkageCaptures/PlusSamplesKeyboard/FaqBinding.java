/*
 * Binds the FAQ screen layout: a RelativeLayout root holding a more-questions LinearLayout, a
 * BaseRecyclerView list and a loading ProgressBar. inflate creates the view tree from the
 * activity_faq layout and hands it to bind. bind resolves the three children in a fixed order and
 * either returns a binding with all of them or throws.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

public final class FaqBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moreQuestionLayout;

  @NonNull
  public final BaseRecyclerView recylerFqaList;

  @NonNull
  public final ProgressBar wlLoading;

  private FaqBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout moreQuestionLayout,
      @NonNull BaseRecyclerView recylerFqaList, @NonNull ProgressBar wlLoading) {
    this.rootView = rootView;
    this.moreQuestionLayout = moreQuestionLayout;
    this.recylerFqaList = recylerFqaList;
    this.wlLoading = wlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. Attaching happens separately, and a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(
        com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.FeetRejectSubgroup.activity_faq,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id for the error message.
    int id;
    // Lookups run in declaration order, so the error names the first absent view. For example,
    // with more_question_layout present but recyler_fqa_list missing, the message ends in the
    // resource name of recyler_fqa_list, and wl_loading is never looked up.
    missingId: {
      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.more_question_layout;
      LinearLayout moreQuestionLayout = (LinearLayout) rootView.findViewById(id);
      if (moreQuestionLayout == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.recyler_fqa_list;
      BaseRecyclerView recylerFqaList = (BaseRecyclerView) rootView.findViewById(id);
      if (recylerFqaList == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.wl_loading;
      ProgressBar wlLoading = (ProgressBar) rootView.findViewById(id);
      if (wlLoading == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new FaqBinding((RelativeLayout) rootView, moreQuestionLayout, recylerFqaList,
          wlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
