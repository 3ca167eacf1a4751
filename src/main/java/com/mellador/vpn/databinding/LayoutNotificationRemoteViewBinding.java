/*
 * Binds the layout_notification_remote_view layout, a RelativeLayout root with five required
 * children: four TextViews and one ImageView. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing root to bind. bind checks the five ids in a fixed
 * order and gives back one object holding every reference. If any id is absent, it throws a
 * NullPointerException naming the first missing resource, so no partly filled binding can escape.
 */
package com.mellador.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellador.vpn.R;

public final class LayoutNotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationRemoteViewAddTimeBtn;

  @NonNull
  public final TextView notificationRemoteViewContent;

  @NonNull
  public final TextView notificationRemoteViewCountDownTime;

  @NonNull
  public final ImageView notificationRemoteViewCountryFlag;

  @NonNull
  public final TextView notificationRemoteViewTitle;

  private LayoutNotificationRemoteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationRemoteViewAddTimeBtn,
      @NonNull TextView notificationRemoteViewContent,
      @NonNull TextView notificationRemoteViewCountDownTime,
      @NonNull ImageView notificationRemoteViewCountryFlag,
      @NonNull TextView notificationRemoteViewTitle) {
    this.rootView = rootView;
    this.notificationRemoteViewAddTimeBtn = notificationRemoteViewAddTimeBtn;
    this.notificationRemoteViewContent = notificationRemoteViewContent;
    this.notificationRemoteViewCountDownTime = notificationRemoteViewCountDownTime;
    this.notificationRemoteViewCountryFlag = notificationRemoteViewCountryFlag;
    this.notificationRemoteViewTitle = notificationRemoteViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and the explicit
    // addView below does the attaching, so the method always returns this layout's own root.
    View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Ids are checked in this fixed order; each later lookup runs only after the earlier ones
    // succeeded.
    missingId: {
      id = R.id.notification_remote_view_add_time_btn;
      TextView notificationRemoteViewAddTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewAddTimeBtn == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_content;
      TextView notificationRemoteViewContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewContent == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_count_down_time;
      TextView notificationRemoteViewCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountDownTime == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_country_flag;
      ImageView notificationRemoteViewCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountryFlag == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_title;
      TextView notificationRemoteViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a root of another type throws ClassCastException here after
      // all five views were found.
      return new LayoutNotificationRemoteViewBinding((RelativeLayout) rootView,
          notificationRemoteViewAddTimeBtn, notificationRemoteViewContent,
          notificationRemoteViewCountDownTime, notificationRemoteViewCountryFlag,
          notificationRemoteViewTitle);
    }
    // For example, when notification_remote_view_country_flag is absent, the add-time, content and
    // countdown lookups succeeded, id holds that flag id, and the title is never looked up. The
    // message then ends with the flag's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
