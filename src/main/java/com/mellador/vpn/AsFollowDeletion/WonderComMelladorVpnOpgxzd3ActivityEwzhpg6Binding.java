/*
 * Binds one layout, a LinearLayout root with a single TextView under tv_text, to final fields so
 * the view is found only once. Inflation runs through the three-argument inflate, which the
 * one-argument form calls with a null parent. It always ends in bind, where the lookup happens.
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

public final class WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means the parent only lends layout params
        // during inflation, and the method's result is always the inflated root.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_opgxzd3_activity_ewzhpg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new WonderComMelladorVpnOpgxzd3ActivityEwzhpg6Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
