/*
 * Shows the About screen inside the shared toolbar layout, with the build's version name prefixed
 * by "V", so 1.2.0 reads V1.2.0.
 */
package com.mellador.vpn.common.more;

import android.os.Bundle;
import android.widget.TextView;

import com.mellador.vpn.BuildConfig;
import com.mellador.vpn.common.ui.ToolbarCommonActivity;
import com.world.wonder.vpn.R;

/**
 * About page: the app's logo, name and version.
 */
public class AboutActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Called after setContentView, because the toolbar title is only set once the toolbar
        // layout exists.
        setTitle(R.string.about_title);
        ((TextView) findViewById(R.id.tv_about_version)).setText("V" + BuildConfig.VERSION_NAME);
    }
}
