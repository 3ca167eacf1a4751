/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tv_text, exposed as
 * tvText. The one-argument inflate delegates with no parent. The three-argument inflate inflates,
 * may attach, and passes the view to bind. bind builds the binding from tv_text or throws if it is
 * absent.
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

public final class WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching is done just below. So
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_eopegq16_activity_bmpkdr17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WonderComMelladorVpnEopegq16ActivityBmpkdr17Binding((LinearLayout) rootView, tvText);
        }
        // This is reached only when tv_text was not found. getResourceName turns the numeric id
        // into its resource name, so the exception text names tv_text rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
