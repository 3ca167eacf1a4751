/*
 * Binds the item_home_chat_role_list_item card layout to typed fields. inflate builds the tree and
 * calls bind, which casts the root to CardView, then looks up five required children in a fixed
 * order and either returns a binding holding them all or throws a NullPointerException naming the
 * first one missing. root and cardItemWrap are the same CardView object.
 */
package com.mellador.vpn.TimerBeaconsSegmented.NortaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class ItemHomeChatRoleListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Refers to the same view as root, not to a child found by id.
   */
  @NonNull
  public final CardView cardItemWrap;

  @NonNull
  public final ImageView crlImage;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final View viewItemBottomBg;

  private ItemHomeChatRoleListItemBinding(@NonNull CardView root, @NonNull CardView cardItemWrap,
      @NonNull ImageView crlImage, @NonNull TextView crlMessage, @NonNull TextView crlName,
      @NonNull TextView crlUnreadCount, @NonNull View viewItemBottomBg) {
    this.root = root;
    this.cardItemWrap = cardItemWrap;
    this.crlImage = crlImage;
    this.crlMessage = crlMessage;
    this.crlName = crlName;
    this.crlUnreadCount = crlUnreadCount;
    this.viewItemBottomBg = viewItemBottomBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.world.wonder.vpn.R.layout.item_home_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoleListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card wrapper
    CardView cardItemWrap = (CardView) rootView;

    // The CardView cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException even when all five children exist.
    int id;
    // Checks go image, message, name, unread count, bottom background; if crl_name and
    // crl_unread_count were both absent, the break at crl_name leaves id set to it, so the error
    // names crl_name.
    missingId: {
      id = com.world.wonder.vpn.R.id.crl_image;
      ImageView crlImage = rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.crl_message;
      TextView crlMessage = rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.crl_name;
      TextView crlName = rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.crl_unread_count;
      TextView crlUnreadCount = rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      id = com.world.wonder.vpn.R.id.view_item_bottom_bg;
      // Typed as plain View, so any kind of view with this id passes the check.
      View viewItemBottomBg = rootView.findViewById(id);
      if (viewItemBottomBg == null) {
        break missingId;
      }

      return new ItemHomeChatRoleListItemBinding((CardView) rootView, cardItemWrap, crlImage,
          crlMessage, crlName, crlUnreadCount, viewItemBottomBg);
    }
    // Reached only through a break, so id always holds the last lookup attempted rather than a
    // stale earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
