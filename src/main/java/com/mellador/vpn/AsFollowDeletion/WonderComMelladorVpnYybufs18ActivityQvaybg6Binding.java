/*
 * Inflates R.layout.wonder_com_mellador_vpn_yybufs18_activity_qvaybg6 and returns a binding with
 * its LinearLayout root and the TextView with id tv_text. The one-argument inflate forwards a null
 * parent and no attaching to the three-argument inflate. That overload inflates the layout,
 * attaches it on request, and calls bind. bind does the lookup and creates the binding, or throws
 * NullPointerException naming the missing view.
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

public final class WonderComMelladorVpnYybufs18ActivityQvaybg6Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private WonderComMelladorVpnYybufs18ActivityQvaybg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonderComMelladorVpnYybufs18ActivityQvaybg6Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root element's layout_ attributes are ignored during
        // inflation; the container that receives the view sets its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderComMelladorVpnYybufs18ActivityQvaybg6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens separately below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_yybufs18_activity_qvaybg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderComMelladorVpnYybufs18ActivityQvaybg6Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new WonderComMelladorVpnYybufs18ActivityQvaybg6Binding((LinearLayout) rootView, tvText);
        }
        // The resource name, in the form package:id/tv_text, goes into the message so the missing
        // view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
