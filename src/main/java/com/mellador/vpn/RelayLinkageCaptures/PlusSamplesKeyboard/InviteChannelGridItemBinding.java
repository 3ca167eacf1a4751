/*
 * Binds the invite_channel_grid_item layout, a ConstraintLayout root holding one image view and
 * one text view, into typed fields. inflate builds the layout and hands it to bind. bind can also
 * wrap an existing view tree and throws, naming the id, if either view is absent.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellador.vpn.RelayLinkageCaptures.R;

public final class InviteChannelGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inviteAppIv;

  @NonNull
  public final TextView inviteAppTv;

  private InviteChannelGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inviteAppIv, @NonNull TextView inviteAppTv) {
    this.rootView = rootView;
    this.inviteAppIv = inviteAppIv;
    this.inviteAppTv = inviteAppTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteChannelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteChannelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned root as the item view
    // itself; attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_channel_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteChannelGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, break leaves the block with id set to that view's id, which the
    // code after the block names in the exception.
    missingId: {
      id = R.id.invite_app_iv;
      ImageView inviteAppIv = rootView.findViewById(id);
      if (inviteAppIv == null) {
        break missingId;
      }

      id = R.id.invite_app_tv;
      TextView inviteAppTv = rootView.findViewById(id);
      if (inviteAppTv == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new InviteChannelGridItemBinding((ConstraintLayout) rootView, inviteAppIv, inviteAppTv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
