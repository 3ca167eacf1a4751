/*
 * Wraps a layout whose root is a LinearLayout containing a TextView with id tv_text. Both inflate
 * methods inflate the layout without letting the inflater attach it, add it to the parent when
 * asked, and pass the root to bind. bind looks up tv_text and then builds the binding; if tv_text
 * is missing, it throws a NullPointerException naming the id.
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

public final class TextViewEtyqwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private TextViewEtyqwoBinding(@NonNull LinearLayout rootView,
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
    public static TextViewEtyqwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewEtyqwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root, not the parent, is returned and bound. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.wonder_com_mellador_vpn_eopegq16_activity_etyqwo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewEtyqwoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. Any other class throws a ClassCastException
            // here, after tv_text has been found.
            return new TextViewEtyqwoBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
