/*
 * Shows the server regions as a pull-to-refresh list and turns a tap on an entry into a saved
 * selection and a connect request. onCreate builds the views, subscribes to the RegionsViewModel
 * LiveData, then pushes the cached server response through RegionsVMManager. Each usable response
 * rebuilds the whole list in refreshServerGroup. Swipe refresh and the repair button ask
 * CfgServerManager for new region config, and the spinner stays on until the observer gets a
 * response. A tap on a VIP group runs through VipGetLoadingDialogFragment and a rewarded ad before
 * connecting.
 */
package com.mellador.vpn.regions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.github.shadowsocks.database.Profile;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.regions.server.vm.RegionsVMManager;
import com.mellador.vpn.common.regions.server.vm.RegionsViewModel;
import com.mellador.vpn.common.report.biz.UacReporter;
import com.mellador.vpn.common.ui.CommonActivity;
import com.mellador.vpn.regions.item.ServerHeaderItem;
import com.mellador.vpn.regions.item.ServerItem;
import com.mellador.vpn.regions.item.ServerSmartItem;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, OnServerListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mServerListView;
    private GroupAdapter mListGroupAdapter;
    /**
     * Adapter position and pixel top of the first visible row. Saved on every scroll state change,
     * restored after each list rebuild, and both start at 0.
     */
    private int mListViewLastPosition, mListViewLastOffset;
    /**
     * The current loading dialog, kept so a second VIP tap can dismiss the earlier one before a
     * new one is shown.
     */
    private VipGetLoadingDialogFragment mLoadingDialogFragment;

    /**
     * CLEAR_TOP with SINGLE_TOP finishes activities above a running instance and reuses it, so it
     * gets onNewIntent instead of a new onCreate.
     */
    public static void startRegionActivity(Activity activity) {
        Intent intent = new Intent(activity, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    /**
     * Same as the Activity overload, for callers that only hold a Context.
     */
    public static void startRegionActivity(Context context) {
        Intent intent = new Intent(context, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityUtils.safeStartActivityWithIntent(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regions);
        initUI();
        initVM();
        // Runs after initVM so the observer is already registered when the cached response is
        // pushed.
        initServer();
        // Light mode switches the status bar icons to dark.
        BarUtils.setStatusBarLightMode(this, true);
        showAds();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so getIntent returns the new intent; initServer runs again because
        // a reused instance skips onCreate.
        setIntent(intent);
        super.onNewIntent(intent);
        initServer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.regions_repair_btn) {
            // The spinner is turned on by hand because the button bypasses the swipe gesture; only
            // the observer in initVM turns it off again.
            mSwipeRefreshLayout.setRefreshing(true);
            CfgServerManager.updateRegionsCloudConfig(getApplicationContext(), true, null);
        }else if (viewId == R.id.iv_toolbar_back){
            finish();
        }
    }

    private void initUI() {
        // find ui
        mSwipeRefreshLayout = findViewById(R.id.regions_refresh);
        mServerListView = findViewById(R.id.region_server_list);

        // list view
        mListGroupAdapter = new GroupAdapter();
        mServerListView.setHasFixedSize(true);
        mServerListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mServerListView.setAdapter(mListGroupAdapter);
        // Saving on every scroll state change (drag, settle, idle) keeps the stored row current
        // for refreshServerGroup to restore.
        mServerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        // button
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);

        // refresh anim
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(com.mellador.vpn.common.R.color.color_FDBC00));
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                CfgServerManager.updateRegionsCloudConfig(getApplicationContext(), true, null));
        // Spins before any data arrives, so the screen shows loading until the first response.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Replaces the whole list with a smart-connect entry over all groups, then one ExpandableGroup
     * per server group. Each group holds its VIP servers, unless the old-user UI is on, followed
     * by its normal servers. Example: two groups with 2 VIP and 3 normal servers each give the
     * smart entry plus two groups of header and 5 server entries, or header and 3 with the
     * old-user UI.
     */
    private void refreshServerGroup(@NonNull ServerResponse serverResponse) {
        List<Group> layoutGroup = new ArrayList<>();
        layoutGroup.add(new ServerSmartItem(serverResponse.serverGroups, this));
        for (ServerGroup serverGroup : serverResponse.serverGroups) {
            // The true argument makes each group start expanded.
            ExpandableGroup expandableGroup = new ExpandableGroup(new ServerHeaderItem(serverGroup, this), true);

            if (!UserLimitHandler.INSTANCE.isShowOldUserUi()) {
                for (Profile profile : serverGroup.getDisplayVipServers()) {
                    expandableGroup.add(new ServerItem(serverGroup, profile, this, false));
                }
            }

            for (Profile profile : serverGroup.getDisplayNormalServers()) {
                expandableGroup.add(new ServerItem(serverGroup, profile, this, false));
            }

            layoutGroup.add(expandableGroup);
        }
        mListGroupAdapter.update(layoutGroup);
        // Scrolls back to the saved row and offset so a rebuild does not jump to the top. For
        // example, position 3 with offset -40 puts row 3 with its top 40 px above the list edge.
        if (mServerListView.getLayoutManager() != null && mListViewLastPosition >= 0) {
            ((LinearLayoutManager) mServerListView.getLayoutManager()).scrollToPositionWithOffset(mListViewLastPosition, mListViewLastOffset);
        }
    }

    /**
     * Uses the first attached child, not adapter item 0, so the values match what is on screen;
     * the top is negative when that row is partly scrolled off. With no child attached, the
     * previous values are kept.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mServerListView.getLayoutManager();
        View firstItem = mLayoutManager.getChildAt(0);
        if (firstItem != null) {
            mListViewLastOffset = firstItem.getTop();
            mListViewLastPosition = mLayoutManager.getPosition(firstItem);
        }
    }

    private void initVM() {
        ViewModelProvider provider = new ViewModelProvider(this);
        RegionsViewModel vm = provider.get(RegionsViewModel.class);
        vm.getMutableLiveData().observe(this, serverResponse -> {
            // Null responses, and responses without groups, are ignored, so the spinner keeps
            // turning and the current list stays.
            if (serverResponse == null || serverResponse.serverGroups == null) {
                return;
            }
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            refreshServerGroup(serverResponse);
        });
    }

    private void initServer() {
        // Hands the locally cached server response to RegionsVMManager instead of waiting for the
        // cloud config update.
        RegionsVMManager.getInstance().notifyCloudConfigUpdate(CfgServerManager.getCacheServerResponse());
    }

    private void showAds() {
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.Expunge(this, "ad_scenes_region_back", null);
    }

    @Override
    public void onClick(ServerGroup serverGroup) {
        // Every click is reported first. A non-VIP group is saved and connected at once. A VIP
        // click with a rewarded ad ready shows the loading dialog and then the ad; with none ready
        // it requests one, with a toast.
        UacReporter.uacClickRegionsReport(getApplicationContext());
        if (!serverGroup.isVipServer()) {
            doConnect(serverGroup);
        } else {
            if (!com.telsavio.handler.CoderSortedColleague.RewardedAdManager.isAnyReady(getApplicationContext())) {
                com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(this, "");
                ToastUtil.showToast(com.mellador.vpn.common.R.string.video_ads_is_loading_txt);
            } else {
                showLoadingVideoDialog(serverGroup);
            }
        }
    }

    /**
     * Saves the group as the last selection before the home connect call, then closes this screen;
     * ServerSupplement.getLastSelectServer reads the same cache key.
     */
    private void doConnect(ServerGroup serverGroup) {
        ServerSupplement.setSelectServerGroupToLocalCache(serverGroup);
        HomeSupplement.clickSelectRegionToConnectVpnFromHome(getApplicationContext());
        finish();
    }

    /**
     * Only one loading dialog exists at a time. The new dialog's dismiss listener shows the
     * rewarded ad. Only a rewarded result reports the unlock and connects to the group; any other
     * result shows a toast.
     */
    private void showLoadingVideoDialog(ServerGroup serverGroup) {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismiss();
            mLoadingDialogFragment = null;
        }
        mLoadingDialogFragment = new VipGetLoadingDialogFragment();
        mLoadingDialogFragment.setOnDismissListener(dialog -> {
            com.telsavio.handler.CoderSortedColleague.RewardedAdManager.showRewarded(RegionsActivity.this, "ad_scenes_unblock_vip_server",
                    (rewarded, placementId, adScene, activity) -> {
                        if (rewarded) {
                            UacReporter.uacUnlockedVipServersReport(getApplicationContext());
                            doConnect(serverGroup);
                        } else {
                            ToastUtil.showToast(com.mellador.vpn.common.R.string.dialog_result_ads_watch_whole);
                        }
                    }, null);
        });
        // showNow can throw if the fragment manager state is already saved; the error is printed
        // and the dialog does not appear.
        try {
            mLoadingDialogFragment.showNow(getSupportFragmentManager(), "");
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

}
