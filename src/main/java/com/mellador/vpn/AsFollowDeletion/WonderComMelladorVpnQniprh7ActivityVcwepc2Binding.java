/*
 * Holds the views of the wonder_com_mellador_vpn_qniprh7_activity_vcwepc2 layout: a LinearLayout
 * root and the TextView with id tv_text, both exposed once bound. The one-argument inflate calls
 * the three-argument inflate with a null parent and no attaching. That overload inflates the
 * layout and passes the root to bind, which returns a binding only when the TextView is found.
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

public final class WonderComMelladorVpnQniprh7ActivityVcwepc2Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnQniprh7ActivityVcwepc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnQniprh7ActivityVcwepc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnQniprh7ActivityVcwepc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here only sets the layout params. The view is added to parent in the next
        // step, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_qniprh7_activity_vcwepc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnQniprh7ActivityVcwepc2Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException.
            return new WonderComMelladorVpnQniprh7ActivityVcwepc2Binding((LinearLayout) rootView, tvText);
        }
        // If a layout lacks tv_text, the NullPointerException message ends with tv_text's full
        // resource name, not the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
