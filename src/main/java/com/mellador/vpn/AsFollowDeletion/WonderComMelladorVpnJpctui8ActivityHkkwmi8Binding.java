/*
 * Holds the views of layout wonder_com_mellador_vpn_jpctui8_activity_hkkwmi8: the LinearLayout
 * root returned by getRoot and the TextView with id tv_text. Calls flow from the inflate overloads
 * into bind, which can also be used directly on a tree that is already inflated. The private
 * constructor runs only after tv_text has been found.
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

public final class WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while parent still shapes the
        // root's layout params. The manual addView below then makes attachToParent true require a
        // non-null parent.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_jpctui8_activity_hkkwmi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new WonderComMelladorVpnJpctui8ActivityHkkwmi8Binding((LinearLayout) rootView, tvText);
        }
        // Here id is R.id.tv_text, and getResourceName turns it into the name placed in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
