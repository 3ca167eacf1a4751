/*
 * Runs the VPN home screen: it binds to the background VPN service through a
 * ShadowsocksConnection, observes VpnStateVM LiveData, and maps each BaseService.State onto one of
 * four UI modes drawn by dealUIState. Taps and launch intents go through fixOrConnectVpnAction and
 * toggleVpn, which call ConnectManager to connect or stopConnect to disconnect. Both directions
 * can wait on ad checks polled on the main handler before doConnectedJobs or
 * HomeSupplement.stopVpn runs. The fields state, isUIConnecting, isUIConnected and
 * mDidConnectAction are shared by these paths: they decide which taps are refused and whether ads
 * and reports follow a connect. onCreate must run initUI before the drawer, event and ViewModel
 * setup, since those use the views it looks up.
 */
package com.mellador.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.Action;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.ump.FormError;
import com.mellador.vpn.common.CommonHomeSupplement;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.appproxy.ProxyAppsActivity;
import com.mellador.vpn.common.bean.UpgradeConfigBean;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.webview.WebViewActivity;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.report.ConnectReportUtil;
import com.mellador.vpn.common.report.FBReportUtils;
import com.mellador.vpn.common.report.biz.FixNetworkReporter;
import com.mellador.vpn.common.tool.AnimExtKt;
import com.mellador.vpn.common.tool.RegionsUtils;
import com.mellador.vpn.common.ui.CommonActivity;
import com.mellador.vpn.common.ui.WonderViewExtKt;
import com.mellador.vpn.dialog.PreConnectVipServerDialogFragment;
import com.mellador.vpn.dialog.RegionsLimitDialogFragment;
import com.mellador.vpn.drawer.DrawerItemHelper;
import com.mellador.vpn.drawer.adapter.DrawerAdapter;
import com.mellador.vpn.gottime.AddConnectTimeItemView;
import com.mellador.vpn.popup.UpdatePopup;
import com.mellador.vpn.regions.RegionsActivity;
import com.mellador.vpn.regions.ServerSupplement;
import com.mellador.vpn.vip.VpnTimeObserver;
import com.mellador.vpn.vip.VpnTimeStatusManager;
import com.mellador.vpn.vpn.SummaryActivity;
import com.mellador.vpn.vpn.SummaryHelper;
import com.telsavio.telsavio.TelsavioAdSdk;
import com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager;
import com.bribeza.base.app.ProxyBaseApplication;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.networklibrary.common.util.NetworkUtil;
import com.bribeza.networklibrary.common.util.ThreadManager;
import com.bribeza.base.util.ToastUtil;
import com.bribeza.base.util.YoLog;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.util.List;
import java.util.Random;

/**
 * One onClick handles every view registered in initEvent and tells them apart by view id.
 */
public class HomeActivity extends CommonActivity implements View.OnClickListener {

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Static, so once set it holds for every later instance in the same process; this class only
     * ever sets it to true, and checkRegionsLimit then shows the limit dialog straight away.
     */
    public static boolean isRegionLimit = false;

    /**
     * Set by toggleVpn once its checks pass and cleared on Stopped. A Connected state that arrives
     * without it, for example the state reported when the service binds on launch, skips the ad
     * wait, the connect ad and the success reports.
     */
    private boolean mDidConnectAction = false;
    private DrawerLayout mDrawerDl;
    private DrawerAdapter mDrawerAdapter;
    private ViewGroup mMainSelectRegionView;
    private ViewGroup mToolBarSelectRegionView;
    private TextView mCurrentRegionNameTv;
    private ImageView mCurrentRegionIconTv;
    private ImageView mVipIconIv;
    private ImageView mMainVipIconIv;
    private ImageView mMainCurrentRegionIconTv;
    private TextView mUploadTv;
    private TextView mDownloadTv;
    private PreConnectVipServerDialogFragment mPreConnectVipServerDialogFragment;
    private TextView mPrivacyView;
    /**
     * Mirrors the last state passed to changeVpnState; toggleVpn and handleIntent branch on it
     * rather than on the stored state.
     */
    private BaseService.State state = BaseService.State.Idle;
    /**
     * changeVpnState sets this to false on every call, and only doConnectedJobs sets it to true.
     * isConnectingOrStopping reads it to pick its toast.
     */
    private Boolean isUIConnected = false;
    /**
     * Starts as false, copied from isUIConnected. It turns true on Connecting, on Stopping or when
     * a disconnect starts, and false again in doConnectedJobs or on Stopped; while true, taps on
     * the connect and region views are refused.
     */
    private Boolean isUIConnecting = isUIConnected;
    /**
     * Bound in onCreate, unbound in onDestroy, and rebound when the binder dies; onStart and
     * onStop set its bandwidth timeout to 1000 and 0.
     */
    private final ShadowsocksConnection connection = new ShadowsocksConnection(true);
    private TextView mUidTv;
    private AddConnectTimeItemView mAddConnectTimeItemView;
    private VpnTimeObserver mVpnTimeObserver;
    private HomeAdapter mHomeAdapter;
    private LinearLayout mLlConnectInfo;
    private TextView mTvConnectInfo;
    private TextView mTvConnectDescInfo;
    private View mIvDrawer;
    private View mLlConnectRegionInfo;
    private View mLlFixNetwork;
    private View mFixNetworkBg;
    private TextView mFixNetworkTxt;
    private ImageView mImgFixNetwork;
    private View mConnectRipple;
    private ImageView mConnectingView;
    private TextView mTvNotConnect;
    private ImageView mBgConnectedMap;
    private FrameLayout mFlConnected;
    private FrameLayout mFlNotConnected;
    private ImageView mConnectedImage;
    private View viewBottomContent;
    private ConstraintLayout clRoot;
    private ValueAnimator idleConnectAnim;
    private Animator connectingRotationAnim;
    private Animator connectedRotationAnim;
    /**
     * Tick counter for the checkSpecialAd loop; startCheckSpecialAdWithDelay resets it to 0.
     */
    private int mDelayCheckCount = 0;
    /**
     * Tick counter for the one-second checkDisconnectAd loop; stopConnect resets it before the
     * loop starts.
     */
    private int mDisconnectVpnDelayCheckCount = 0;
    /**
     * AndroidViewModelFactory.create builds a fresh instance here that is not kept in this
     * activity's ViewModelStore, so each HomeActivity object gets its own.
     */
    private final RegionsLimitViewModel regionsViewModel =
            new ViewModelProvider.AndroidViewModelFactory(ProxyBaseApplication.INSTANCE.getAppContext()).create(
                    RegionsLimitViewModel.class);
    /**
     * Set once the LiveData observer is registered, so later onStart calls only query again and do
     * not add a second observer.
     */
    private boolean isLocalRegionsLimit = false;
    private Animation cotScaleAnimation;
    private ImageView mImgCotGuideHandView;
    private AnimatorSet connectTextAnim;
    /**
     * True between onStop and onResume; doConnectedJobs skips the connect ad while it is set.
     */
    private boolean isActivityStop;
    /**
     * Latest received total from the traffic stats; doConnectedJobs reports a failed connect when
     * it is still zero or less.
     */
    private long mCurrentDownloadDataTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ad scene call and the status bar setup run before super.onCreate.
        checkToShowSplashAd();
        BarUtils.setStatusBarLightMode(this, true);

        // The keep-alive service is started on a background pool thread, so onCreate does not wait
        // for it.
        ThreadManager.getNormal().execute(() -> KeepAliveManager.INSTANCE.startKeepAliveService(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ConnectReportUtil.reportEnterHome(getApplicationContext());
        // initData reads the stored VPN state before initUI resets it to Idle.
        initData();
        initUI();
        handleIntent();
        // initDrawer, initEvent and initVM all use views that initUI has just looked up, so they
        // must follow it.
        initDrawer();
        initEvent();
        initVM();
        connection.connect(this, null);
        // Checks that the last selected server is still in the cached server list before the
        // region views are filled.
        initServerData();
        // updateConnectState is called again in onResume, onNewIntent and on every state change.
        CommonHomeSupplement.updateConnectState();
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.addMarginTopEqualStatusBarHeight(mIvDrawer);
        // check google gdp
        checkGDPR();

    }

    private void checkToShowSplashAd() {
        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.MilesThanksRegistrations(this, "ad_scenes_clod_enter", null);
    }

    /**
     * Runs on every onStart, so each return to the foreground checks the region limit again.
     */
    private void checkRegionsLimit() {
        //如果白名单中的直接跳过页面
        if (CacheHelper.getBoolean("sp_key_app_white_list_user", false)) return;

        if (isRegionLimit) {
            RegionsLimitDialogFragment.showRegionsLimitDialogFragment(getSupportFragmentManager());
        } else if (isLocalRegionsLimit) {
            // The observer was registered on an earlier onStart, so only the query is repeated
            // here.
            regionsViewModel.isAppEnable();
        } else if (!UserLimitHandler.INSTANCE.isShowOldUserUi()) {
            // Set before observing so this branch runs only once for this activity object.
            isLocalRegionsLimit = true;
            // Observed with this activity as owner, so the observer is removed when the activity
            // is destroyed.
            regionsViewModel.getRegionsLimitLivedata().observe(this, value -> {
                // A result of 0 stores the white-list flag, so the first check in this method
                // returns early from then on.
                if (value == 0) {
                    CacheHelper.put("sp_key_app_white_list_user", true);
                } else if (value == 9) {
                    // A result of 9 sets the static flag, shows the dialog and stops the service
                    // if the stored state is Connecting or Connected.
                    isRegionLimit = true;
                    RegionsLimitDialogFragment.showRegionsLimitDialogFragment(getSupportFragmentManager());
                    if (MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connecting
                            || MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected) {
                        Core.INSTANCE.stopService();
                    }
                }
            });
            regionsViewModel.isAppEnable();
        } else {
            // When isShowOldUserUi is true, the flag is set and the dialog shown without querying.
            isRegionLimit = true;
            RegionsLimitDialogFragment.showRegionsLimitDialogFragment(getSupportFragmentManager());
        }
    }

    private void checkUpdate() {
        UpgradeConfigBean upgradeConfig = CloudManager.getInstance().getCloudConfigResponse().getUpgradeConfig();
        if (1947 <= upgradeConfig.getVersionCode()) {
            new UpdatePopup(this).showWithText(upgradeConfig.getTitle(), upgradeConfig.getUpdateDesc(), "GOT IT", !upgradeConfig.getForceUpdate(), () -> {
                if (upgradeConfig.getJumpType() == 0) {//google play
                    YoloExtKt.goGooglePlay(getApplicationContext(), upgradeConfig.getUrl());
                } else {//webpage
                    YoloExtKt.goBrowser(getApplicationContext(), upgradeConfig.getUrl());
                }
                return null;
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkRegionsLimit();
        // The timeout is set to 0 again in onStop, so it stays at 1000 only while the activity is
        // started.
        connection.setBandwidthTimeout(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityStop = false;
        // Cleared on every resume.
        WonderApplication.mAppOpenManager.ignoreShowAD = false;
        // Stops the service when a disconnect ad was requested but the flag for showing it is
        // still false.
        if (!HomeSupplement.isDisconnectShowAd && HomeSupplement.isDisconnectQuestAd) {
            Core.INSTANCE.stopService();
        }
        // Each resume starts a connection test and asks for a region config update.
        HttpsTester.INSTANCE.testConnection(getApplicationContext(), null);
        HomeSupplement.sDidBackHome = false;
        CfgServerManager.updateRegionsCloudConfig(getApplicationContext(), true, null);
        mVpnTimeObserver.onResume();
        mHomeAdapter.onResume();

        // The flag is cleared at once so a later resume does not act on the same reward return
        // twice.
        if (HomeSupplement.sBackToHomeActivityByWatchRewardVideo) {
            HomeSupplement.sBackToHomeActivityByWatchRewardVideo = false;
            if (HomeSupplement.sPreConnectVipServerVideoCanReward) {
                if (mPreConnectVipServerDialogFragment != null) {
                    mPreConnectVipServerDialogFragment.dismiss();
                }
                // needReConnect is true, so if the VPN can be stopped the call reloads it on the
                // last server rather than disconnecting.
                toggleVpn(ServerSupplement.getLastSelectServer(), true);
            } else {
                // 观看没完成
                ToastUtil.showToast(com.mellador.vpn.common.R.string.dialog_result_ads_watch_whole);
            }
        }
        CommonHomeSupplement.updateConnectState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first: handleIntent reads getIntent and would otherwise see the
        // intent that first started the activity.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        CommonHomeSupplement.updateConnectState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HomeSupplement.sDidBackHome = true;
    }

    @Override
    protected void onStop() {
        connection.setBandwidthTimeout(0);
        super.onStop();
        mVpnTimeObserver.onStop();
        isActivityStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);
        new BackupManager(this).dataChanged();
        HomeSupplement.sDidBackHome = false;
        // These animators are built in initAnim, so they are non-null only if onCreate got that
        // far.
        idleConnectAnim.cancel();
        connectingRotationAnim.cancel();
        connectedRotationAnim.cancel();
        connectTextAnim.cancel();
        mFlNotConnected.clearAnimation();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to HomeSupplement.backToHome instead of the default finish.
        HomeSupplement.backToHome(this);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        mUploadTv = ((TextView) findViewById(R.id.tv_main_upload));
        mDownloadTv = ((TextView) findViewById(R.id.tv_main_download));
        mCurrentRegionNameTv = ((TextView) findViewById(R.id.tv_main_current_regions_name));
        mCurrentRegionIconTv = ((ImageView) findViewById(R.id.regions_current_regions_icon));
        mMainCurrentRegionIconTv = ((ImageView) findViewById(R.id.main_regions_current_regions_icon));
        mVipIconIv = ((ImageView) findViewById(R.id.img_region_vip_tag));
        mMainVipIconIv = ((ImageView) findViewById(R.id.main_img_region_vip_tag));
        mMainSelectRegionView = ((ViewGroup) findViewById(R.id.rl_main_select_region));
        mToolBarSelectRegionView = ((ViewGroup) findViewById(R.id.rl_toolbar_select_region));
        mPrivacyView = ((TextView) findViewById(R.id.tv_privacy));
        mUidTv = ((TextView) findViewById(R.id.tv_drawer_uid));
        mAddConnectTimeItemView = findViewById(R.id.add_connect_time_item_view);
        mLlConnectInfo = findViewById(R.id.ll_connect_info);
        mTvConnectInfo = findViewById(R.id.tv_connect_info);
        mTvConnectDescInfo = findViewById(R.id.tv_connect_desc_info);
        mIvDrawer = findViewById(R.id.layout_toolbar_drawer);
        mLlConnectRegionInfo = findViewById(R.id.ll_connect_region_info);
        mLlFixNetwork = findViewById(R.id.ll_fix_network);
        mImgFixNetwork = findViewById(R.id.img_fix_network);
        mFixNetworkBg = findViewById(R.id.fix_network_bg);
        mFixNetworkTxt = findViewById(R.id.tv_fix_network);
        mConnectRipple = findViewById(R.id.view_ripple);
        mConnectingView = findViewById(R.id.iv_connecting);
        mTvNotConnect = findViewById(R.id.tv_not_connect);
        mFlConnected = findViewById(R.id.fl_connected_content);
        mFlNotConnected = findViewById(R.id.fl_disconnect_content);
        mConnectedImage = findViewById(R.id.iv_connected);
        viewBottomContent = findViewById(R.id.view_bottom_content);
        clRoot = findViewById(R.id.cl_root);
        mBgConnectedMap = findViewById(R.id.iv_connected_map);

        // initAnim must follow the lookups above, since its animators target the ripple,
        // connecting, connected, info and not-connected views.
        initAnim();

        mHomeAdapter = new HomeAdapter();
        // initUI on the adapter returns the adapter, so initVM is called on the same object.
        mHomeAdapter.initUI(this, mAddConnectTimeItemView).initVM();
        mVpnTimeObserver = new VpnTimeObserver();
        mVpnTimeObserver.initVpnTimeObserver(this, mTvConnectInfo);
        // The review entry is shown or hidden once here, from shouldShowAppReviewView.
        findViewById(R.id.home_layout_review).setVisibility(HomeSupplement.shouldShowAppReviewView() ? View.VISIBLE : View.GONE);
        clearRxAndTxRate();
        // The stored and shown state both start at Idle; the service connection observer stores
        // and shows the real state.
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Idle);
        changeVpnState(BaseService.State.Idle, "");

        mImgCotGuideHandView = findViewById(R.id.img_home_cot_guide);
        mHomeAdapter.checkToShowCotHandGuide(mImgCotGuideHandView);
    }

    private void initAnim() {
        double rippleUnit = 0.15;
        // The ripple value runs from 0 to 1 over 1100 ms, giving scale 1 + value × 0.15 and alpha
        // 1 − value; at value 0.5 the view is at scale 1.075 and alpha 0.5.
        idleConnectAnim = AnimExtKt.getValueAnim(0f, 1f, animator -> {
            float value = ((float) animator.getAnimatedValue());
            mConnectRipple.setScaleX((float) (1f + value * rippleUnit));
            mConnectRipple.setScaleY((float) (1f + value * rippleUnit));
            mConnectRipple.setAlpha(1f - value);
        }, 1100);
        // RESTART with an infinite count jumps back to value 0 after each run, so the ripple grows
        // and fades again and again.
        idleConnectAnim.setRepeatMode(ValueAnimator.RESTART);
        idleConnectAnim.setRepeatCount(ValueAnimator.INFINITE);
        idleConnectAnim.setInterpolator(new DecelerateInterpolator());
        connectingRotationAnim = AnimExtKt.getRotationAnim(mConnectingView, 1000, null);
        connectedRotationAnim = AnimExtKt.getRotationAnim(mConnectedImage, 1000, null);


        // Plays a slide from 40 dp right of its place to 0 together with a fade from 0 to 1, both
        // over 800 ms.
        connectTextAnim = new AnimatorSet();

        connectTextAnim.playTogether(ObjectAnimator.ofFloat(mLlConnectInfo,
                        "translationX", SizeUtils.dp2px(40), 0),
                ObjectAnimator.ofFloat(mLlConnectInfo, "alpha", 0f, 1f));

        connectTextAnim.setDuration(800);

        cotScaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.world.wonder.vpn.R.anim.scale_cot_guide);
        // This scale animation on the not-connected container runs until the connecting mode or
        // onDestroy clears it.
        mFlNotConnected.startAnimation(cotScaleAnimation);
    }

    /**
     * 初始化ViewModel，监听对应的liveData
     */
    private void initVM() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);
        // The first element of the value is the state and the third is the message; Stopped uses a
        // non-empty message to report a failed connect.
        vm.getVpnStateLiveData().observe(this, value -> changeVpnState(value.getFirst(), value.getThird()));
        vm.getOnVpnServicePermissionAuthorization().observe(this, agree -> {
            if (agree) ConnectReportUtil.reportVpnPermissionAccept(getApplicationContext());
        });
        // The whole update is inside a try, so one bad traffic value does not end the observer.
        vm.getTrafficStatsLiveData().observe(this, dataPair -> {
            TrafficStats traffic = dataPair.getSecond();
            try {
                mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), traffic.getTxRate()) + "/s");
                mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), traffic.getRxRate()) + "/s");
                mCurrentDownloadDataTotal = traffic.getRxTotal();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
        vm.getOnServiceConnectedLiveData().observe(this, value -> {
            BaseService.State vpnState = BaseService.State.Idle;
            try {
                // The integer state is used as an index into the enum values; an index past the
                // end throws, is caught, and leaves Idle.
                BaseService.State[] stateTmp = BaseService.State.values();
                vpnState = stateTmp[value.getState()];
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Here the stored state and the shown state are updated together, unlike the
            // disconnect observer below, which changes only the UI.
            MMKVStore.INSTANCE.setVpnState(vpnState);
            changeVpnState(vpnState, "");
        });
        vm.getOnServiceDisconnectedLiveData().observe(this, value -> changeVpnState(BaseService.State.Idle, ""));
        // Disconnecting and then connecting again rebinds to the service after its binder has
        // died.
        vm.getOnBinderDiedLiveData().observe(this, value -> {
            connection.disconnect(HomeActivity.this);
            connection.connect(HomeActivity.this, null);
        });
    }

    private void initData() {
        // Clears the saved connect time unless the stored state is Stopped.
        if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Stopped) {
            SummaryHelper.clearLastConnectVpnTs();
        }
    }

    /**
     * 点击事件
     */
    private void initEvent() {
        mMainSelectRegionView.setOnClickListener(this);
        mToolBarSelectRegionView.setOnClickListener(this);
        mLlConnectRegionInfo.setOnClickListener(this);
        mLlFixNetwork.setOnClickListener(this);
        mFlConnected.setOnClickListener(this);
        mFlNotConnected.setOnClickListener(this);
        mLlConnectInfo.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_home_proxy).setOnClickListener(this);
        findViewById(R.id.iv_toolbar_drawer).setOnClickListener(this);
    }

    private void initPrivacyView() {
        // The privacy line appears only on the first app open and is hidden at any other time;
        // doConnectedJobs also hides it.
        if (BaseAppOpenOptionHelper.isFirstOpenApp()) {
            String policyTxt = getResources().getString(com.mellador.vpn.common.R.string.privacy_policy);
            String contentTxt = "By Using this app, you agree the " + policyTxt + ".";
            // Only the policy part of the sentence is colored and opens the policy web page when
            // tapped.
            WonderViewExtKt.setTextStyle(mPrivacyView, contentTxt, policyTxt, getResources().getColor(com.mellador.vpn.common.R.color.color_2970FF), v -> {
                WebViewActivity.openWebViewActivity(HomeActivity.this, "https://vpn-app.example/static/privacy-policy.html");
                return null;
            });
            YoloExtKt.visible(mPrivacyView);
        } else {
            YoloExtKt.gone(mPrivacyView);
        }
    }

    /**
     * 处理Intent
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // A tap on the VPN notification does not set the launch source extra, so openSrc stays −1
        // and none of the cases below also run.
        if (Action.INSTANCE.getCLICK_VPN_NOTIFICATION().equals(action)) {
            // When this runs from onCreate the service is not yet bound, so state is still the
            // Idle set by initUI and only the connect branch can run.
            if (state == BaseService.State.Connected) {
                mHomeAdapter.getNormalTime(getApplicationContext(), false);
            }
            if ((state == BaseService.State.Idle
                    || state == BaseService.State.Stopped) && !isConnectingOrStopping()) {
                fixOrConnectVpnAction(false, false);
            }
        }

        // −1 is the default and matches no case, so an intent without this extra only refreshes
        // the privacy line.
        int openSrc = intent.getIntExtra("home_activity_launch_src", -1);
        initPrivacyView();
        switch (openSrc) {
            case 3002://app proxy setting changed
                // With the VPN connected, toggleVpn with needReConnect true reloads it so the
                // changed app proxy settings take effect.
                if (this.state == BaseService.State.Connected) {
                    ToastUtil.showToast(com.mellador.vpn.common.R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    toggleVpn(ServerSupplement.getLastSelectServer(), true);
                } else {
                    ToastUtil.showToast(com.mellador.vpn.common.R.string.app_proxy_setting_changed_txt);
                }
                break;
            case 6002://fix network
                // Both true: a fresh smart server group is built and the VPN is reloaded if it can
                // be stopped, or connected if not.
                fixOrConnectVpnAction(true, true);
                break;
            case 1002://premium time
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                break;
            case 1003://normal time
                mHomeAdapter.getNormalTime(getApplicationContext(), true);
                break;
            case 1001://select region
                launchRegionSelect();
                break;
            case 6003://reconnect
                // The region views are refreshed from the saved group before the reload starts.
                ServerGroup serverGroup = ServerSupplement.getLastSelectServer();
                initServerData(serverGroup);
                toggleVpn(serverGroup, true);
                break;
        }
    }

    private void launchRegionSelect() {
        // isConnectingOrStopping shows its own toast before this returns.
        if (isConnectingOrStopping()) {
            return;
        }
        RegionsActivity.startRegionActivity(this);
    }


    /**
     * 初始化服务器相关数据
     * 判断最后一次选择的Server是否属于当前的地区类型
     */
    private void initServerData() {
        ServerResponse res = CfgServerManager.getCacheServerResponse();
        ServerGroup lastServerGroup = ServerSupplement.getLastSelectServer();
        if (res == null || lastServerGroup == null) {
            return;
        }
        boolean needSelectNewServer = true;
        //检查server 是否可用
        for (ServerGroup group : res.serverGroups) {
            // Type 0 stays valid only if the first server of the saved group appears in some group
            // of the current list; a saved group with no servers never matches.
            if (lastServerGroup.serverItemType == 0) {
                if (!group.servers.isEmpty()
                        && !lastServerGroup.servers.isEmpty()
                        && group.servers.contains(lastServerGroup.servers.get(0))) {
                    needSelectNewServer = false;
                    break;
                }
            } else if (lastServerGroup.serverItemType == 1) {
                // Type 1 stays valid when any current group has the same groupId.
                if (TextUtils.equals(lastServerGroup.groupId, group.groupId)) {
                    needSelectNewServer = false;
                    break;
                }
            } else if (lastServerGroup.serverItemType == 2) {
                needSelectNewServer = false;
                break;
            }
        }
        if (needSelectNewServer) {
            // The new smart group is saved to the local cache so later reads of the last selection
            // return it.
            ServerGroup smartConnectServer = ServerSupplement.generateSmartConnectServerGroup(res.serverGroups);
            ServerSupplement.setSelectServerGroupToLocalCache(smartConnectServer);
            initServerData(smartConnectServer);
        } else {
            initServerData(lastServerGroup);
        }
    }

    /**
     * 初始化服务器相关数据
     */
    private void initServerData(@Nullable ServerGroup serverGroup) {
        if (serverGroup == null) {
            return;
        }
        // Both calls share the name TextView but set different icon and VIP views, one in the
        // toolbar and one in the main area.
        RegionsUtils.setRegions(mCurrentRegionNameTv, mCurrentRegionIconTv, mVipIconIv, serverGroup);
        RegionsUtils.setRegions(mCurrentRegionNameTv, mMainCurrentRegionIconTv, mMainVipIconIv, serverGroup);
    }

    /**
     * 初始化侧边栏
     */
    private void initDrawer() {
        mDrawerDl = (DrawerLayout) findViewById(R.id.dl_drawer_main);
        mDrawerDl.setScrimColor(Color.TRANSPARENT);
        // The adapter is built only once; later calls just refresh the user info.
        if (mDrawerAdapter == null) {
            mDrawerAdapter = new DrawerAdapter();
            List<Integer> items = DrawerItemHelper.getList();
            mDrawerAdapter.setList(items);
            mDrawerAdapter.setListener(position -> {
                HomeSupplement.drawerClickEvent(position, HomeActivity.this);
                // Every drawer item except position 3 closes the drawer after its click event
                // runs.
                if (position != 3) {
                    mDrawerDl.closeDrawer(GravityCompat.START);
                }
            });
            // Setting up the list is wrapped in a try, so a failure there leaves the drawer
            // without items and does not end onCreate.
            try {
                RecyclerView recyclerView = findViewById(R.id.rl_drawer_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
                recyclerView.setAdapter(mDrawerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HomeSupplement.initUserInfo(mUidTv);
    }

    /**
     * 连接or关闭VPN
     *
     * @param serverGroup
     */
    private void toggleVpn(@Nullable ServerGroup serverGroup, boolean needReConnect) {
        mHomeAdapter.hideCotHandGuide(mImgCotGuideHandView);
        // The network check applies only when starting from Idle or Stopped; a stop or reload goes
        // ahead without a network.
        if ((this.state == BaseService.State.Idle || this.state == BaseService.State.Stopped) && !NetworkUtil.isNetworkConnected(getApplicationContext())) {
            ToastUtil.showToast(com.mellador.vpn.common.R.string.network_unavailable_warning_str);
            return;
        }
        if (this.state == BaseService.State.Connecting) {
            ToastUtil.showToast(com.mellador.vpn.common.R.string.vpn_is_connecting_warning_str);
            return;
        }
        if (serverGroup == null) {
            ToastUtil.showToast(com.mellador.vpn.common.R.string.server_unavailable_warning_str);
            return;
        }
        // Set before either branch, so the Connected state that follows is treated as
        // user-initiated.
        mDidConnectAction = true;
        //先尝试进行断开连接
        if (this.state.getCanStop()) {
            VpnTimeStatusManager.getInstance().tryDisconnecting();
            if (needReConnect) {
                ConnectManager.connectOrReloadVpn(getApplicationContext(), serverGroup, true);
            } else {
                // Set before stopConnect so taps are refused until Stopped clears it; with
                // isUIConnected still true, the stopping toast is the one shown.
                isUIConnecting = true;
                stopConnect();
            }
        } else {
            ConnectManager.connectOrReloadVpn(getApplicationContext(), serverGroup, false);
        }
    }

    private void stopConnect() {
        // The disconnecting UI is shown first; the service is only stopped once the ad checks
        // below finish.
        vpnDoDisconnectingState();
        if (com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(getApplicationContext())) {
            // Waits 5000 ms when WeekIterateTransitioning is false and 1000 ms when it is true.
            long delay = !com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WeekIterateTransitioning() ? 5000 : 1000;
            LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(() -> HomeSupplement.stopVpn(HomeActivity.this), delay);
        } else {
            mDisconnectVpnDelayCheckCount = 0;
            // Otherwise the disconnect ads are loaded and checked once a second.
            HomeSupplement.loadAllAds(this, "ad_scenes_disconnect");
            checkDisconnectAd();
        }
    }

    private void checkDisconnectAd() {
        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(() -> {
            // The counter reaches 11 on the eleventh tick, about 11 s after the first post, and
            // the service is then stopped directly.
            mDisconnectVpnDelayCheckCount++;
            //10s timeout
            if (mDisconnectVpnDelayCheckCount > 10) {
                Core.INSTANCE.stopService();
                return;
            }
            // Stops the VPN as soon as RopeUnsavedLeftover returns true; otherwise it posts the
            // next tick.
            if (com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.RopeUnsavedLeftover(getApplicationContext())) {
                HomeSupplement.stopVpn(HomeActivity.this);
            } else {
                checkDisconnectAd();
            }
        }, 1000);
    }

    /**
     * 改变VPN状态
     *
     * @param state
     * @param msg
     */
    private void changeVpnState(BaseService.State state, @Nullable String msg) {
        CommonHomeSupplement.updateConnectState();
        // Cleared on every state change so that only doConnectedJobs marks the UI as connected.
        isUIConnected = false;
        this.state = state;

        switch (state) {
            case Idle:
                vpnDoIdleState();

                break;
            case Connecting:
                isUIConnecting = true;
                vpnDoConnectingState();
                // A new connect attempt clears the rate labels and the saved connect time, so
                // doConnectedJobs records a fresh start time.
                clearRxAndTxRate();
                SummaryHelper.clearLastConnectVpnTs();
                break;
            case Connected:
                mHomeAdapter.hideCotHandGuide(mImgCotGuideHandView);
                HomeSupplement.loadAllAds(this, "ad_scenes_connect");
                // Only user-initiated connects wait for ads here; a Connected state without a user
                // action goes straight to doConnectedJobs.
                if (mDidConnectAction) {
                    if (com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.RopeUnsavedLeftover(getApplicationContext())) {
                        long delay;
                        if (!com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WeekIterateTransitioning()) {
                            // When the connecting UI is not already shown, it is drawn so the wait
                            // does not look like a finished connect.
                            if (!isUIConnecting) {
                                vpnDoConnectingState();
                            }
                            // The wait is 5000 ms when WeekIterateTransitioning is false and 2000
                            // ms when it is true; doConnectedJobs checks the state again when it
                            // fires.
                            delay = 5000;
                        } else {
                            delay = 2000;
                        }
                        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(this::doConnectedJobs, delay);
                    } else {
                        if (!isUIConnecting) {
                            vpnDoConnectingState();
                        }
                        // When RopeUnsavedLeftover is false, the progress poll in checkSpecialAd
                        // decides when doConnectedJobs runs.
                        startCheckSpecialAdWithDelay();
                    }
                } else {
                    doConnectedJobs();
                }
                break;
            case Stopping:
                isUIConnecting = true;
                vpnDoDisconnectingState();
                break;
            case Stopped:
                // A non-empty message marks a failed connect and is reported with the best
                // server's VIP flag and host.
                if (!TextUtils.isEmpty(msg)) {
                    //连接vpn失败，可能的服务器不可用，或者是用户主动断网啊亲
                    Profile profile = MMKVStore.INSTANCE.getBestServer();
                    ConnectReportUtil.reportConnectFail(getApplicationContext(), profile.isVip(), profile.getHost());
                }
                mDidConnectAction = false;
                vpnDoIdleState();
                clearRxAndTxRate();
                isUIConnecting = false;
                SummaryHelper.clearLastConnectVpnTs();
                // The summary screen is launched on every Stopped state, whatever caused it.
                SummaryActivity.launchSummaryActivity(this);
                break;
        }
    }

    private void startCheckSpecialAdWithDelay() {
        mDelayCheckCount = 0;
        checkSpecialAd();
    }

    private void checkSpecialAd() {
        // Each tick waits a random 0 to 1900 ms, in steps of 100 ms.
        long delay = new Random().nextInt(20) * 100;
        LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(() -> {
            // The poll ends quietly if the VPN has left Connected during the wait.
            if (state != BaseService.State.Connected) return;
            // Progress grows by about 5 per tick: with mDelayCheckCount at 3 it shows a value from
            // 15 to 19.
            int progress = new Random().nextInt(5) + 5 * mDelayCheckCount;
            vpnDoCheckAdState(progress);
            mDelayCheckCount++;
            // After the increment the count exceeds 100 / 5 when it reaches 21, so the poll ends
            // by the twenty-first tick, showing 100 first.
            if (mDelayCheckCount * 5 > 100) {
                vpnDoCheckAdState(100);
                doConnectedJobs();
            } else if (mDelayCheckCount * 3 > 20 && com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.RopeUnsavedLeftover(getApplicationContext())) {
                doConnectedJobs();
            } else {
                checkSpecialAd();
            }
        }, delay);
    }

    private void doConnectedJobs() {
        // Delayed posts from changeVpnState and checkSpecialAd can land after a later state
        // change, so this guard drops them.
        if (state != BaseService.State.Connected) return;
        HomeSupplement.sIsFirstTimeCanShowGuideVip = true;
        YoloExtKt.gone(mPrivacyView);
        isUIConnected = true;
        isUIConnecting = false;
        boolean gmsAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(HomeActivity.this) == ConnectionResult.SUCCESS;
        "google service is ".concat(Boolean.toString(gmsAvailable));
        // The best server profile is used both to record the connected server and for the reports
        // below.
        Profile profile = MMKVStore.INSTANCE.getBestServer();
        ConnectManager.addConnectServerInfo(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());
        // No bytes downloaded yet is counted as a failed connect, even though the UI still
        // switches to connected.
        if (mCurrentDownloadDataTotal <= 0) {
            ConnectReportUtil.reportConnectFail(getApplicationContext(), profile.isVip(), profile.getHost());
        }
        vpnDoConnectedState();


        // An existing start time is kept, so a Connected state after rebinding does not reset the
        // session clock; Connecting clears it, so a new connect records the current
        // elapsedRealtime.
        long startTime = SummaryHelper.getLastConnectVpnTs();
        SummaryHelper.saveLastConnectVpnTs(startTime <= 0 ? SystemClock.elapsedRealtime() : startTime);

        // The connect ad, success reports, time guide and in-app review follow only a
        // user-initiated connect; the ad is also skipped while the activity is stopped.
        if (mDidConnectAction) {
            if (!isActivityStop) {
                com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.MilesThanksRegistrations(this, "ad_scenes_connect", null);
            }
            ConnectReportUtil.reportConnectSuccess(getApplicationContext(), profile.isVip(), profile.getHost());
            HomeSupplement.showTimeGetGuide(this);
            FBReportUtils.reportConnect(getApplicationContext());
            HomeSupplement.showInAppReview(this);
        }
    }

    /**
     * Each of the four vpnDo methods passes its mode code, 0 to 3, to dealUIState; idle and
     * connected also update the connection time state.
     */
    private void vpnDoIdleState() {
        YoLog.d(TAG, "vpn do idle");
        dealUIState(0);
        VpnTimeStatusManager.getInstance().resetConnectStatus();
        mVpnTimeObserver.onResume();
        HomeSupplement.dismissTimeGetGuide(this);
    }

    private void vpnDoConnectingState() {
        YoLog.d(TAG, "vpn do connecting");
        dealUIState(1);
    }

    private void vpnDoDisconnectingState() {
        YoLog.d(TAG, "vpn do disconnecting");
        dealUIState(2);
    }

    private void vpnDoConnectedState() {
        YoLog.d(TAG, "vpn do connect");
        dealUIState(3);
        VpnTimeStatusManager.getInstance().tryConnect(mDidConnectAction);
        mHomeAdapter.onResume();
    }

    /**
     * The mode code, not the VPN state, picks the case; animators are paused rather than cancelled
     * so the same objects can be started again.
     */
    private void dealUIState(int state) {
        switch (state) {//0idle
            case 0:
                mTvConnectInfo.setText(getString(com.mellador.vpn.common.R.string.home_not_connect));
                mTvConnectDescInfo.setText(getString(com.mellador.vpn.common.R.string.home_not_connect_info));
                mLlConnectRegionInfo.setVisibility(View.INVISIBLE);
                mFlNotConnected.setVisibility(View.VISIBLE);
                mFlConnected.setVisibility(View.GONE);
                mTvNotConnect.setVisibility(View.VISIBLE);
                mConnectingView.setVisibility(View.GONE);
                mAddConnectTimeItemView.setVisibility(View.GONE);
                mBgConnectedMap.setVisibility(View.VISIBLE);
                connectedRotationAnim.pause();
                connectingRotationAnim.pause();
                idleConnectAnim.start();
                // In idle mode the info text animation starts 1 s after the views change.
                LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder.getMainHandler().postDelayed(() -> connectTextAnim.start(), 1000);
                break;
            // The connecting case leaves the region info visibility as it was, unlike the idle and
            // disconnecting cases.
            case 1://connecting
                mTvConnectInfo.setText(getString(com.mellador.vpn.common.R.string.home_connecting));
                mTvConnectDescInfo.setText(getString(com.mellador.vpn.common.R.string.home_connecting_info));
                mFlNotConnected.setVisibility(View.VISIBLE);
                mFlConnected.setVisibility(View.GONE);
                mTvNotConnect.setVisibility(View.GONE);
                mConnectingView.setVisibility(View.VISIBLE);
                mAddConnectTimeItemView.setVisibility(View.GONE);
                mBgConnectedMap.setVisibility(View.VISIBLE);
                connectedRotationAnim.pause();
                connectingRotationAnim.start();
                idleConnectAnim.start();
                connectTextAnim.start();
                // Clears the scale animation started in initAnim; no later mode starts it again.
                mFlNotConnected.clearAnimation();
                break;
            case 2://disconnecting
                mTvConnectInfo.setText(getString(com.mellador.vpn.common.R.string.home_disconnecting));
                mTvConnectDescInfo.setText(getString(com.mellador.vpn.common.R.string.home_connecting_info));
                mLlConnectRegionInfo.setVisibility(View.INVISIBLE);
                mTvConnectDescInfo.setVisibility(View.VISIBLE);
                mFlNotConnected.setVisibility(View.VISIBLE);
                mFlConnected.setVisibility(View.GONE);
                mTvNotConnect.setVisibility(View.GONE);
                mConnectingView.setVisibility(View.VISIBLE);
                mAddConnectTimeItemView.setVisibility(View.GONE);
                // Only the disconnecting mode hides the map background.
                mBgConnectedMap.setVisibility(View.GONE);
                connectedRotationAnim.pause();
                connectingRotationAnim.start();
                idleConnectAnim.start();
                connectTextAnim.start();
                break;
            case 3://connected
                mTvConnectInfo.setText(getString(com.mellador.vpn.common.R.string.home_connected));
                mTvConnectDescInfo.setText(getString(com.mellador.vpn.common.R.string.home_connected));
                mLlConnectRegionInfo.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the not-connected container's space in the layout while the
                // connected one is shown.
                mFlNotConnected.setVisibility(View.INVISIBLE);
                mFlConnected.setVisibility(View.VISIBLE);
                mAddConnectTimeItemView.setVisibility(View.VISIBLE);
                mBgConnectedMap.setVisibility(View.VISIBLE);
                connectedRotationAnim.start();
                connectingRotationAnim.pause();
                idleConnectAnim.pause();
                break;
        }

    }

    private void vpnDoCheckAdState(int progress) {
        // The progress value is filled into the string resource's format argument.
        mTvConnectInfo.setText(getResources().getString(com.mellador.vpn.common.R.string.vpn_state_msg_force_check_special_ad_available, progress));
    }

    private void clearRxAndTxRate() {
        // Both rate labels show zero bytes per second.
        mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
        mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_drawer) {//drawer
            mDrawerDl.openDrawer(GravityCompat.START);
        } else if (id == R.id.rl_main_select_region || id == R.id.rl_toolbar_select_region) {//select region
            launchRegionSelect();
        } else if (id == R.id.fl_connected_content || id == R.id.fl_disconnect_content || id == R.id.ll_connect_info) {
            if (!isConnectingOrStopping()) {
                fixOrConnectVpnAction(false, false);
                mHomeAdapter.hideCotHandGuide(mImgCotGuideHandView);
            }
        } else if (id == R.id.ll_fix_network) {//ll_fix_network
            HomeSupplement.dismissTimeGetGuide(this);
            // Uses the stored state rather than this.state; when the VPN is not connected the tap
            // starts a normal connect instead of a fix.
            if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected) {
                ToastUtil.showToast("Please connect firstly!");
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                    mHomeAdapter.hideCotHandGuide(mImgCotGuideHandView);
                }
                return;
            }
            if (!isConnectingOrStopping()) {
                // The time observer is stopped before the fix, which rebuilds the smart server
                // group and reloads the VPN.
                mVpnTimeObserver.onStop();
                fixOrConnectVpnAction(true, false);
                FixNetworkReporter.reportAction(getApplicationContext());
            }
        } else if (id == R.id.iv_back) {
            mDrawerDl.closeDrawer(GravityCompat.START);
        } else if (id == R.id.ll_home_proxy) {// proxy
            ActivityUtils.safeStartActivityWithIntentClass(this, ProxyAppsActivity.class);
        }
    }

    /**
     * Shows a toast as a side effect whenever it returns true: the stopping text when the UI was
     * connected and a disconnect started, and the connecting text otherwise.
     */
    public Boolean isConnectingOrStopping() {
        if (isUIConnecting) {
            if (isUIConnected) {
                ToastUtil.showToast(com.mellador.vpn.common.R.string.vpn_is_stoping_warning_str);
            } else {
                ToastUtil.showToast(com.mellador.vpn.common.R.string.vpn_is_connecting_warning_str);
            }
            return true;
        }
        return false;
    }

    public void fixOrConnectVpnAction(boolean needRebuildSmartIpAddress, boolean tryToConnect) {
        ServerGroup lastSelect = ServerSupplement.getLastSelectServer();
        // The same flag is passed to toggleVpn as needReConnect, so a rebuild also means reload
        // when the VPN can stop.
        if (needRebuildSmartIpAddress) {
            ServerResponse res = CfgServerManager.getCacheServerResponse();
            // Without a cached server list, lastSelect stays the saved selection and no new group
            // is built.
            if (res != null) {
                lastSelect = ServerSupplement.generateSmartConnectServerGroup(res.serverGroups);
                ServerSupplement.setSelectServerGroupToLocalCache(lastSelect);
                initServerData(lastSelect);
            }
        }
        toggleVpn(lastSelect, needRebuildSmartIpAddress);
    }

    /**
     *  COMPLIANCE CHECK
     *  in case to show ad of google ump consent dialog,
     */
    private void checkGDPR() {
        // Consent gathering starts at the end of onCreate; the listener runs when it completes,
        // with or without an error.
        TelsavioAdSdk.initUMP(this, null, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void consentGatheringComplete(@Nullable FormError error) {
                GoogleMobileAdsConsentManager consentManager =
                        GoogleMobileAdsConsentManager.Companion.getInstance(HomeActivity.this);
                consentManager.getCanRequestAds();
            }
        });
    }
}
