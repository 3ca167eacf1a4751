/*
 * Makes a dialog fragment fill the whole screen without a title bar. In onCreateView it removes
 * the title and makes the window background transparent, and in onStart it stretches the window to
 * match the parent in both directions.
 */
package com.mellador.vpn.dialog.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog without a title that covers the whole screen over a transparent window; subclasses
 * call super.onCreateView and then inflate their own layout.
 */
public class BaseFullScreenDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both checks are needed because getDialog() is null when the fragment is not shown as a
        // dialog, and then there is no window to change.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The title feature has to be requested before the dialog's content is set, which is
            // why this runs here and not in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // This is set after super.onStart(), when the dialog is being shown.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
