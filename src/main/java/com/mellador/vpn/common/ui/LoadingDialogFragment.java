/*
 * Loading dialog built on AbstractCustomDialogFragment. Its view is the inflated loading_dialog
 * layout, isShow reports whether a dialog exists and is showing, and an optional listener is
 * notified after each dismissal.
 */
package com.mellador.vpn.common.ui;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.databinding.LoadingDialogBinding;

/** The loading dialog (layout loading_dialog) that screens show while they wait. */
public class LoadingDialogFragment extends AbstractCustomDialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShow() {
        // getDialog is null before the dialog is created and after it is destroyed, and both cases
        // count as not showing.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public View onCreateDialogView() {
        return LoadingDialogBinding.inflate(LayoutInflater.from(getContext())).getRoot();
    }

    @Override
    public void initDialogView() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass dismissal runs first, then the listener. With no listener set, nothing
        // more happens.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
