/*
 * Wraps the dialog_proxy_option layout so callers get its ConstraintLayout root and three option
 * rows as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves every required child once and then builds an immutable holder. A binding therefore
 * exists only when all three rows were found. A layout lacking one of them fails at bind time, not
 * at first use.
 */
package com.mellador.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.common.R;

public final class DialogProxyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rlProxyOptionCancel;

  @NonNull
  public final LinearLayout rlProxyOptionImport;

  @NonNull
  public final RelativeLayout rlProxyOptionOutput;

  private DialogProxyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rlProxyOptionCancel, @NonNull LinearLayout rlProxyOptionImport,
      @NonNull RelativeLayout rlProxyOptionOutput) {
    this.rootView = rootView;
    this.rlProxyOptionCancel = rlProxyOptionCancel;
    this.rlProxyOptionImport = rlProxyOptionImport;
    this.rlProxyOptionOutput = rlProxyOptionOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root while keeping the returned view the layout's own root. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.dialog_proxy_option, parent, false);
    // A true flag needs a non-null parent; the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyOptionBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first required view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rl_proxy_option_cancel;
      LinearLayout rlProxyOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionCancel == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_import;
      LinearLayout rlProxyOptionImport = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionImport == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_output;
      RelativeLayout rlProxyOptionOutput = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionOutput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException.
      return new DialogProxyOptionBinding((ConstraintLayout) rootView, rlProxyOptionCancel,
          rlProxyOptionImport, rlProxyOptionOutput);
    }
    // getResourceName turns the integer id into its package-qualified entry name, so the message
    // points at the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
