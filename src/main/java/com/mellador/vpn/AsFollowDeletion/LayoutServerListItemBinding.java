/*
 * Binds the views of the layout_server_list_item layout: the country name, the signal and status
 * images, a YoloTextView, a line view and a selection background view, under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind, which looks each view
 * up by id in a fixed order. Only when all six are found does bind call the private constructor,
 * so every public field of a binding is non-null. bind can also take an item view inflated
 * elsewhere, and throws on the first id it cannot find.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellador.vpn.common.ui.YoloTextView;
import com.world.wonder.vpn.R;

public final class LayoutServerListItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView serverItemCountryName;

    @NonNull
    public final ImageView serverItemSignalView;

    @NonNull
    public final ImageView serverItemStatusView;

    @NonNull
    public final YoloTextView serverItemVipInfo;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSelectBg;

    /**
     * Private so that every instance comes from bind and its checks.
     */
    private LayoutServerListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView serverItemCountryName, @NonNull ImageView serverItemSignalView,
            @NonNull ImageView serverItemStatusView, @NonNull YoloTextView serverItemVipInfo,
            @NonNull View viewLine, @NonNull View viewSelectBg) {
        this.rootView = rootView;
        this.serverItemCountryName = serverItemCountryName;
        this.serverItemSignalView = serverItemSignalView;
        this.serverItemStatusView = serverItemStatusView;
        this.serverItemVipInfo = serverItemVipInfo;
        this.viewLine = viewLine;
        this.viewSelectBg = viewSelectBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created with no parent, so layout params from its XML are not applied until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes the root's layout params; the explicit
        // addView below does the attaching, and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServerListItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // With the first three views present and the YoloTextView absent, the break leaves id
            // at R.id.server_item_vip_info and the line and background views are never looked up.
            id = R.id.server_item_country_name;
            TextView serverItemCountryName = rootView.findViewById(id);
            if (serverItemCountryName == null) {
                break missingId;
            }

            id = R.id.server_item_signal_view;
            ImageView serverItemSignalView = rootView.findViewById(id);
            if (serverItemSignalView == null) {
                break missingId;
            }

            id = R.id.server_item_status_view;
            ImageView serverItemStatusView = rootView.findViewById(id);
            if (serverItemStatusView == null) {
                break missingId;
            }

            id = R.id.server_item_vip_info;
            // The assignment casts the result, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            YoloTextView serverItemVipInfo = rootView.findViewById(id);
            if (serverItemVipInfo == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_select_bg;
            View viewSelectBg = rootView.findViewById(id);
            if (viewSelectBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new LayoutServerListItemBinding((ConstraintLayout) rootView, serverItemCountryName,
                    serverItemSignalView, serverItemStatusView, serverItemVipInfo, viewLine,
                    viewSelectBg);
        }
        // The resource name gives the full package:id/entry form, so the message names the exact
        // missing view, for the case above ending in id/server_item_vip_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
