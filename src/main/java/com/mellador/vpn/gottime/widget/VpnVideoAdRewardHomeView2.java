/*
 * Home-screen widget that lets the user watch a rewarded video for extra VPN time. A tap checks
 * the VPN state and ad readiness and then plays the ad. The ad callback reports the event, shows a
 * loading indicator, and then either opens the unfinished-video dialog after a delay or asks
 * CreditManager for the reward. The server answer comes back through CreditViewModel, which initVM
 * observes to hide the loading indicator and show the result dialog, so the host must call initVM
 * for any reward result to appear.
 */
package com.mellador.vpn.gottime.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.HomeActivity;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.gottime.server.RewardState;
import com.mellador.vpn.common.report.AdjustReportUtil;
import com.mellador.vpn.common.report.FBReportUtils;
import com.mellador.vpn.common.report.biz.UacReporter;
import com.mellador.vpn.common.ui.CommonActivity;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import com.mellador.vpn.dialog.time.TimeUnFinishVideoDialogFragment;
import com.mellador.vpn.gottime.vm.CreditViewModel;
import com.mellador.vpn.vip.CreditManager;

public class VpnVideoAdRewardHomeView2 extends FrameLayout {

    private LinearLayout mLlGetVipReadyStatus;
    private TextView mTvRewardVideoTime;

    public VpnVideoAdRewardHomeView2(@NonNull Context context) {
        this(context, null);
    }

    public VpnVideoAdRewardHomeView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VpnVideoAdRewardHomeView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initUI must run first, because initEvent attaches the listener to a view that initUI
        // looks up.
        initUI();
        initEvent();
        initData();
    }

    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_time_view, this);
        mLlGetVipReadyStatus = findViewById(R.id.ll_get_vip_video);
        mTvRewardVideoTime = findViewById(R.id.tv_get_vip_video_reward);
    }

    private void initEvent() {
        mLlGetVipReadyStatus.setOnClickListener(v -> {
            // Only a Connected or Stopping VPN lets the flow continue; every other state shows a
            // toast.
            if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected
                    && MMKVStore.INSTANCE.getVpnState() != BaseService.State.Stopping) {
                ToastUtils.showShort("please connected vpn first");
                return;
            }
            if (getContext() instanceof HomeActivity) {

                // In the home activity a tap is ignored while a connection is being made or torn
                // down; otherwise the time guide is dismissed before the ad plays.
                if (((HomeActivity) getContext()).isConnectingOrStopping()) {
                    return;
                }
                HomeSupplement.dismissTimeGetGuide((HomeActivity) getContext());
            }
            // When no rewarded ad is ready, the tap only starts loading one and returns, so the
            // user has to tap again once it has loaded.
            if (!com.telsavio.handler.CoderSortedColleague.RewardedAdManager.isAnyReady(getContext())) {
                com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(getContext(), "");
                return;
            }
            showRewardAd();
            UacReporter.uacGetVipTimeReport(getContext());
        });
    }

    public void initVM(CreditViewModel model, @NonNull LifecycleOwner lifecycleOwner) {
        //订阅看完视频的时间回调
        model.getVideoCatCreditLiveData().observe(lifecycleOwner, creditRewardVideoResponseRequestTask -> {

            // A false needShow flag on the result dialog suppresses all handling, including hiding
            // the loading indicator.
            if (!TimeResultDialogFragment.needShow){
                return;
            }
            if (getContext() instanceof CommonActivity) {
                ((CommonActivity) getContext()).myHideLoading();
            }

            // A null or failed task hides the loading indicator but shows no dialog.
            if (creditRewardVideoResponseRequestTask != null
                    && creditRewardVideoResponseRequestTask.isSuccessful()) {

                RewardState creditRewardVideoResponse =
                        creditRewardVideoResponseRequestTask.getResult();

                // The cast assumes the view was inflated in an AppCompatActivity.
                AppCompatActivity activity = ((AppCompatActivity) getContext());

                // A finished video awards the cloud video duration; otherwise the cloud normal
                // duration is awarded.
                if (creditRewardVideoResponse.isVideoFinish()) {

                    TimeResultDialogFragment.showTimeResultDialogFragment(
                            activity.getSupportFragmentManager(),
                            CloudManager.getInstance().getCloudConfigResponse().getVpnTimeVideoSec()
                    );
                } else {
                    TimeResultDialogFragment.showTimeResultDialogFragment(
                            activity.getSupportFragmentManager(),
                            CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec()
                    );
                }
            }
        });
    }

    private void requestVideoResultReward(boolean isFinish, Activity activity) {

        FBReportUtils.reportRewardTime(getContext().getApplicationContext());
        AdjustReportUtil.reportRewardTime(getContext().getApplicationContext());

        //加载广告的延迟，广告缓存未就绪时重新加载并等待更久
        long delay = 2000;
        if (!com.telsavio.handler.CoderSortedColleague.RewardedAdManager.isAnyReady(activity)
                || !com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(activity)) {
            com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(activity, "");
            com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity, "video_result");
            delay = 5000;
        }


        //显示loading
        if (getContext() instanceof CommonActivity) {
            ((CommonActivity) getContext()).myShowLoading();
        }
        // An unfinished video requests no reward; after the same delay, the unfinished dialog
        // replaces the loading indicator.
        if (!isFinish) {
            final long finalDelay = delay;
            // Handler() binds to the calling thread's Looper, so this code must run on a thread
            // that has one.
            new Handler().postDelayed(() -> {

                if (getContext() instanceof CommonActivity) {

                    TimeUnFinishVideoDialogFragment.showUnFinishVideoDialogFragment(((CommonActivity) getContext()));

                    ((CommonActivity) getContext()).myHideLoading();
                }
            }, finalDelay);
            return;
        }

        // For a finished video, the reward is requested from CreditManager with the computed delay
        // instead of a dialog being shown here.
        CreditManager.getInstance().getRewardCredit(true, delay);
    }


    private void initData() {

    }

    private void showRewardAd() {

        // The ad result callback carries whether the video finished and the activity to use, and
        // both are passed straight to the reward request.
        com.telsavio.handler.CoderSortedColleague.RewardedAdManager.showRewarded((AppCompatActivity) getContext(), "ad_scenes_get_more_time", (isFinish, num, message, activity) -> {
            requestVideoResultReward(isFinish, activity);
        }, null);
    }

    public void setVideoText(String time) {
        mTvRewardVideoTime.setText(time);
    }

    /**
     * 触发广告播放，用于新手引导，根据控件状态判断
     */
    public void setClickListenerFromSource(boolean newHand) {

        // Only a visible button is clicked, and performClick runs the same checks as a user tap.
        if (mLlGetVipReadyStatus.getVisibility() == VISIBLE) {
            mLlGetVipReadyStatus.performClick();
        }
    }
}
