/*
 * Holds typed references to the views of the dialog_regions_limit layout: a confirm text, a title,
 * an icon and a description, all inside a ConstraintLayout root. Callers either call an inflate
 * method, which inflates the layout and hands the root to bind, or call bind on a view they
 * already have. Bind looks up each child by ID and builds the holder only when all of them are
 * found.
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

public final class BezelEraserCompression implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogRegionsLimitOk;

    @NonNull
    public final YoloTextView dialogRegionsTittle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvVipRewardDesc;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every field is non-null.
     */
    private BezelEraserCompression(@NonNull ConstraintLayout rootView,
            @NonNull TextView dialogRegionsLimitOk, @NonNull YoloTextView dialogRegionsTittle,
            @NonNull ImageView icon, @NonNull TextView tvVipRewardDesc) {
        this.rootView = rootView;
        this.dialogRegionsLimitOk = dialogRegionsLimitOk;
        this.dialogRegionsTittle = dialogRegionsTittle;
        this.icon = icon;
        this.tvVipRewardDesc = tvVipRewardDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BezelEraserCompression inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BezelEraserCompression inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, and the root is added to the parent
        // afterwards, so the returned View is the layout root itself rather than the parent, which
        // bind needs to cast.
        View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BezelEraserCompression bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // Any null lookup breaks out of the labelled block past the constructor, leaving id set to
        // the failed ID; reaching the return means all four views exist.
        missingId: {
            id = R.id.dialog_regions_limit_ok;
            TextView dialogRegionsLimitOk = rootView.findViewById(id);
            if (dialogRegionsLimitOk == null) {
                break missingId;
            }

            id = R.id.dialog_regions_tittle;
            YoloTextView dialogRegionsTittle = rootView.findViewById(id);
            if (dialogRegionsTittle == null) {
                break missingId;
            }

            id = com.facebook.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_vip_reward_desc;
            TextView tvVipRewardDesc = rootView.findViewById(id);
            if (tvVipRewardDesc == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new BezelEraserCompression((ConstraintLayout) rootView, dialogRegionsLimitOk,
                    dialogRegionsTittle, icon, tvVipRewardDesc);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
