/*
 * Gives typed access to a layout made of a LinearLayout root and a TextView with id tv_text. Both
 * inflate variants inflate without the inflater attaching, attach manually when asked, and
 * delegate to bind. bind checks that tv_text exists before constructing the binding, and throws a
 * NullPointerException with the id's resource name if it does not.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.world.wonder.vpn.R;

public final class TextViewQejqhmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private TextViewQejqhmBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewQejqhmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewQejqhmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the new root comes back from inflate and is what bind receives.
        // A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_xbpgjg6_activity_qejqhm12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewQejqhmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of another class throws a
            // ClassCastException here, after tv_text has been found.
            return new TextViewQejqhmBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
