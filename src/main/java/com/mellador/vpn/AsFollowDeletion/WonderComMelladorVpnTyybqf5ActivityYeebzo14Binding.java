/*
 * Wraps R.layout.wonder_com_mellador_vpn_tyybqf5_activity_yeebzo14 in an object that exposes the
 * LinearLayout root and the TextView with id tv_text. The one-argument inflate forwards to the
 * three-argument inflate with no parent. That overload inflates the layout, optionally adds it to
 * the parent, and calls bind. bind performs the single lookup and returns a new binding, or fails
 * with NullPointerException.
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

public final class WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent is used only to build layout params; attaching is a
        // separate step below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_tyybqf5_activity_yeebzo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, or this cast throws ClassCastException.
            return new WonderComMelladorVpnTyybqf5ActivityYeebzo14Binding((LinearLayout) rootView, tvText);
        }
        // The resource name, for example package:id/tv_text, makes the error message readable
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
