/*
 * Wraps the inflated layout R.layout.wonder_com_mellador_vpn_tyybqf5_activity_aoibub1 in an object
 * that gives typed access to its LinearLayout root and to the TextView with id tv_text. Both
 * inflate overloads end in bind, which does the lookup and can also be called on a view tree
 * inflated elsewhere. Each successful call builds a new binding; nothing is shared between
 * instances.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.world.wonder.vpn.R;

public final class WonderComMelladorVpnTyybqf5ActivityAoibub1Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnTyybqf5ActivityAoibub1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityAoibub1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityAoibub1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_aoibub1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityAoibub1Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new WonderComMelladorVpnTyybqf5ActivityAoibub1Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
