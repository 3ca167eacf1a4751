/*
 * Shows a non-cancelable full-screen dialog telling the user the app is unavailable in their
 * region. showRegionsLimitDialogFragment adds it under its simple class name as the tag. The view
 * sets the title, message and OK texts, and only the OK button dismisses it.
 */
package com.mellador.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mellador.vpn.common.R;
import com.mellador.vpn.databinding.DialogRegionsLimitBinding;
import com.mellador.vpn.dialog.base.BaseFullScreenDialogFragment;

/**
 * Tells the user the app is not available in their region; only its OK button closes it.
 */
public class RegionsLimitDialogFragment extends BaseFullScreenDialogFragment {

    public static void showRegionsLimitDialogFragment(FragmentManager manager) {
        String tag = RegionsLimitDialogFragment.class.getSimpleName();
        // If a fragment is already registered under this tag, no second copy is added.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        RegionsLimitDialogFragment fragment = new RegionsLimitDialogFragment();
        // With cancelable off, back presses and outside touches do not close the dialog, which
        // leaves the OK button as the only way out.
        fragment.setCancelable(false);
        fragment.show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is discarded, and this dialog's own binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        DialogRegionsLimitBinding binding = DialogRegionsLimitBinding.inflate(inflater, container, false);
        binding.dialogRegionsTittle.setText(R.string.dialog_regions_limit_tittle);
        binding.tvVipRewardDesc.setText(R.string.dialog_regions_limit_message);
        binding.dialogRegionsLimitOk.setText(android.R.string.ok);
        binding.dialogRegionsLimitOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
