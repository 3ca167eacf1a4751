package com.mellador.vpn.common.ui;

import com.mellador.vpn.common.databinding.ActivityToolbarBaseBinding;

/**
 * A screen under the app's toolbar (layout activity_toolbar_base): the content goes into the
 * toolbar layout's content view, the title into its title view, and the back icon closes the screen.
 */
public class ToolbarCommonActivity extends CommonActivity {
    private ActivityToolbarBaseBinding toolbarBinding;

    @Override
    public void setContentView(int layoutResID) {
        toolbarBinding = ActivityToolbarBaseBinding.inflate(getLayoutInflater());
        getLayoutInflater().inflate(layoutResID, toolbarBinding.contentWrapperView, true);
        super.setContentView(toolbarBinding.getRoot());
        toolbarBinding.toolbarBackIv.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (toolbarBinding != null) {
            toolbarBinding.toolbarTitleTv.setText(titleId);
        }
    }
}
