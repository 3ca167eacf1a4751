/*
 * Shows a post-connection summary: the server region, whether it is VIP, the connected duration,
 * and the upload and download totals. launchSummaryActivity reads the connect timestamp and
 * traffic totals from MMKVStore and packs them into the intent. onCreate unpacks them into the
 * views after initUI has looked those views up. The stored connect timestamp is then set to 0, so
 * a later launch without a new timestamp shows a zero duration. On resume, a disconnect
 * interstitial may be offered when HomeSupplement.isTimeOverDisconnect is set.
 */
package com.mellador.vpn.vpn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.mellador.vpn.ad.AppOpenManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.report.biz.AdReportUtil;
import com.mellador.vpn.common.tool.RegionsUtils;
import com.mellador.vpn.common.tool.TimeUtils;
import com.mellador.vpn.common.ui.ToolbarCommonActivity;
import com.mellador.vpn.regions.ServerSupplement;
import com.mellador.vpn.tool.AdListenerKt;
import com.mellador.vpn.common.ad.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.ActivityUtils;

public class SummaryActivity extends ToolbarCommonActivity {

    public static void launchSummaryActivity(Activity activity) {
        // Only reported; the launch continues either way.
        if(AppOpenManager.isShowingAd){
            AdReportUtil.reportIgnoreAppOpenAD("summaryActivity_not_start");
        }
        if (activity == null) {
            return;
        }
        // Skips the launch when the top activity of the first app task is the hot splash page. Any
        // exception here, such as an empty task list, is printed and the launch goes ahead.
        try {
            ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
            String topActivityName = null;
            if (am != null) {
                topActivityName = am.getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
            }
            if (topActivityName != null && topActivityName.contains(HotSplashPageActivity.class.getName())) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(activity, SummaryActivity.class);
        // The duration is now minus the stored connect timestamp: 1,090,000 minus 1,000,000 gives
        // 90,000 ms. No stored timestamp gives 0, and negative traffic totals are sent as 0.
        long connectedTime = MMKVStore.INSTANCE.getVpnConnectedTimestamp() > 0 ? System.currentTimeMillis() - MMKVStore.INSTANCE.getVpnConnectedTimestamp() : 0;
        long txTotal = MMKVStore.INSTANCE.getTxTotal() > 0 ? MMKVStore.INSTANCE.getTxTotal() : 0;
        long rxTotal = MMKVStore.INSTANCE.getRxTotal() > 0 ? MMKVStore.INSTANCE.getRxTotal() : 0;
        intent.putExtra("extra_key_summary_connect_duration", connectedTime);
        intent.putExtra("extra_key_summary_tx_total", txTotal);
        intent.putExtra("extra_key_summary_rx_total", rxTotal);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        setTitle(com.mellador.vpn.common.R.string.summary_tittle);

        // Must run before setBundleData and initRegionsData, which write into the views it finds.
        initUI();

        setBundleData();

        ServerGroup serverGroup = ServerSupplement.getLastSelectServer();
        initRegionsData(serverGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both InterstitialAdManager checks must pass. The flag is cleared only in the ad-shown
        // callback, so if no ad shows, the next onResume tries again.
        if (HomeSupplement.isTimeOverDisconnect && (com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WeekIterateTransitioning())) {
            if (com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(getApplicationContext())) {
                com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.Expunge(this, "ad_scenes_disconnect", AdListenerKt.onAdShow((type, scene, unitId) -> {
                    HomeSupplement.isTimeOverDisconnect = false;
                    return null;
                }));
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setBundleData() {
        Intent callerIntent = getIntent();
        if (callerIntent == null) {
            return;
        }

        mConnectTime = callerIntent.getLongExtra("extra_key_summary_connect_duration", 0);
        // Converts milliseconds to whole seconds before formatting, so 90,000 ms becomes 90. An
        // empty formatted string leaves the layout's text in place.
        String formatConnectTime = TimeUtils.createDurationInDialog((int) (mConnectTime / 1000));
        if (!TextUtils.isEmpty(formatConnectTime)) {
            connectedTimeTv.setText(formatConnectTime);
        }

        mUploadTotal = callerIntent.getLongExtra("extra_key_summary_tx_total", 0);
        // Formatter.formatFileSize turns the byte count into a localized size string.
        totalUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), mUploadTotal));

        mDownloadTotal = callerIntent.getLongExtra("extra_key_summary_rx_total", 0);
        totalDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), mDownloadTotal));

        //Clear after re-show
        MMKVStore.INSTANCE.setVpnConnectedTimestamp(0);
    }

    private void initUI() {
        regionsNameTv = findViewById(R.id.tv_summary_regions_name);
        regionsIconIv = findViewById(R.id.iv_summary_regions_icon);
        vipIconIv = findViewById(R.id.iv_summary_vip_icon);
        connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
        totalUploadTv = findViewById(R.id.tv_summary_total_upload);
        totalDownloadTv = findViewById(R.id.tv_summary_total_download);
        mBannerAdContainerView = findViewById(R.id.rl_summary_ad_banner_container);
        tvVip = findViewById(R.id.tv_vip);
    }

    private void initRegionsData(@Nullable ServerGroup serverGroup) {
        // With no last-selected server, the region views keep their layout defaults.
        if (serverGroup == null) {
            return;
        }

        RegionsUtils.setRegions(regionsNameTv, regionsIconIv, vipIconIv, serverGroup);

        if (serverGroup.isVipServer()) {
            tvVip.setVisibility(View.VISIBLE);
        } else {
            tvVip.setVisibility(View.GONE);
        }
    }

    private TextView regionsNameTv;
    private ImageView regionsIconIv;
    private ImageView vipIconIv;
    private TextView connectedTimeTv;
    private TextView totalUploadTv;
    private TextView totalDownloadTv;
    private TextView tvVip;
    private long mConnectTime;
    private long mDownloadTotal;
    private long mUploadTotal;
    private FrameLayout mBannerAdContainerView;
}
