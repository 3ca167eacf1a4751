/*
 * Screen that lists installed apps for per-app proxying. AppProxyHelper loads the two lists and
 * holds the counts, and the adapter shows and toggles the rows. After each load or change, the
 * activity rewrites the selected-of-total line. The load callback is moved onto the UI thread
 * before it touches any views.
 */
package com.mellador.vpn.common.appproxy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mellador.vpn.common.databinding.ActivityProxyAppBinding;
import com.mellador.vpn.common.ui.CommonActivity;
import com.world.wonder.vpn.R;

/**
 * Per-app proxy: the installed apps, each on or off the VPN; apps switched off are saved and
 * bypass the VPN at the next connect.
 */
public class ProxyAppsActivity extends CommonActivity {
    private ActivityProxyAppBinding binding;
    private ProxyAppListAdapter adapter;
    /**
     * Starts true, so the first select-all tap switches every row off, and the next one switches
     * them all on.
     */
    private boolean allSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProxyAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ProxyAppListAdapter(this);
        // Any row toggle or select-all refreshes the counts text through this listener.
        adapter.TimerBeaconsSegmented(this::showProxyInfo);
        binding.appProxyList.setLayoutManager(new LinearLayoutManager(this));
        binding.appProxyList.setAdapter(adapter);
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        binding.menuAppProxySelectAll.setOnClickListener(v -> {
            allSelected = !allSelected;
            adapter.RelayLinkageCaptures(allSelected);
        });
        AppProxyHelper.loadAppsWithCallback(this, (proxyApps, disproxyApps) -> runOnUiThread(() -> {
            binding.appProxyProgressBar.setVisibility(View.GONE);
            // A null result leaves the list empty but still hides the spinner and shows the
            // counts.
            if (proxyApps != null) adapter.PureExistsSeparated(disproxyApps, proxyApps);
            showProxyInfo();
        }));
    }

    private void showProxyInfo() {
        binding.tvProxyInfo.setText(getString(R.string.app_proxy_info, AppProxyHelper.remainingAppCount, AppProxyHelper.totalAppCount));
    }
}
