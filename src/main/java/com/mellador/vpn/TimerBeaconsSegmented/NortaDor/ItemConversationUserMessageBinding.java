/*
 * Binds the item_conversation_user_message layout: inflate builds it and bind checks for its
 * single required text view, returning a binding that keeps the root and that view together.
 */
package com.mellador.vpn.TimerBeaconsSegmented.NortaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemConversationUserMessageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvServerMessage;

  private ItemConversationUserMessageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvServerMessage) {
    this.root = root;
    this.tvServerMessage = tvServerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConversationUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached with no parent, so the root's layout_* attributes from the layout
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.world.wonder.vpn.R.layout.item_conversation_user_message, parent, false);
    // Attachment is done here rather than by the inflater, and passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationUserMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.world.wonder.vpn.R.id.tv_server_message;
      AppCompatTextView tvServerMessage = rootView.findViewById(id);
      if (tvServerMessage == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type fails with ClassCastException
      // instead of the missing-view error.
      return new ItemConversationUserMessageBinding((ConstraintLayout) rootView, tvServerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
