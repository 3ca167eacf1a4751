/*
 * A FrameLayout that inflates R.layout.view_reward_time_view and handles taps on its button. A tap
 * is gated on the stored VPN state and, in HomeActivity, on PureFusionTranslations(). It then
 * opens SubscriptionFestivalActivity, calls showRewardAd, or calls
 * LorleLio_2.NonceClosureSubfamily. The ad callback leads to requestVideoResultReward, which picks
 * a delay and either shows the unfinished-video dialog after that delay or hands the completion
 * on. initVM separately observes the credit result from PanesInvertThumbnail_2 and shows a result
 * or unfinished dialog.
 */
package com.mellador.vpn.gottime.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.HomeActivity;
import com.mellador.vpn.MilesThanksRegistrations;
import com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.MenLargerReusable;
import com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.SwashLengthProviders_2;
import com.mellador.vpn.common.ad.CoderSortedColleague_2;
import com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2;
import com.mellador.vpn.common.report.biz.HighDiamondDecorative;
import com.mellador.vpn.common.ui.CommonActivity;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import com.mellador.vpn.dialog.time.TimeUnFinishVideoDialogFragment;
import com.mellador.vpn.vip.BiasUnlockParenthesis;
import com.mellador.vpn.vip.MenWateryReversing;
import com.mellador.vpn.vip.SubscriptionFestivalActivity;
import com.world.wonder.vpn.R;
import com.telsavio.handler.CoderSortedColleague.LorleLio_2;

public class VpnVideoAdRewardHomeView extends FrameLayout {
    public VpnVideoAdRewardHomeView(@NonNull Context context) {
        this(context, null);
    }


    private LinearLayout mLlGetVipReadyStatus;
    private TextView mTvRewardVideoTime;

    private void initEvent() {
        mLlGetVipReadyStatus.setOnClickListener(view -> {
            // Taps end with a toast unless the stored state is Connected or Stopping.
            if (MMKVStore.MenLargerReusable.LoopSlidingHeadline() != BaseService.State.Connected && MMKVStore.MenLargerReusable.LoopSlidingHeadline() != BaseService.State.Stopping) {
                ToastUtils.HeartDrizzleAbbreviated("please connected vpn first");
                return;
            }
            // Only applies when hosted in HomeActivity. If PureFusionTranslations() is true the
            // tap ends here; otherwise MilesThanksRegistrations.HighDiamondDecorative runs and the
            // tap continues. In any other host the tap skips this check.
            if (getContext() instanceof HomeActivity) {
                if (! ((HomeActivity) getContext()).PureFusionTranslations()) {
                    MilesThanksRegistrations.HighDiamondDecorative(((HomeActivity) getContext()));
                } else {
                    return;
                }
            }

            // When all three conditions hold, the subscription page opens and no ad path runs.
            // Otherwise IconsCursiveResolutions chooses between showRewardAd plus its report call,
            // and NonceClosureSubfamily with an empty string.
            if (CoderSortedColleague_2.MenLargerReusable.FeetRejectSubgroup() && MenWateryReversing.MenLargerReusable.HumanInvertThumbnail(false) && MenWateryReversing.MenLargerReusable.HighDiamondDecorative()) {
                SubscriptionFestivalActivity.ReuseFlightConductor(view.getContext(), "home_obtain_video_time");//参数表示该vip页面来源于领取广告页
            } else if (LorleLio_2.IconsCursiveResolutions(getContext())) {
                showRewardAd();
                HighDiamondDecorative.PlusSamplesKeyboard(getContext());//广告积分 领取按钮统计
            } else {
                LorleLio_2.NonceClosureSubfamily(getContext(), "");
            }
        });
    }


    private void initUI() {
        // Passing this as the root attaches the inflated views to this FrameLayout, so the
        // findViewById calls below search that content. initEvent depends on mLlGetVipReadyStatus
        // being set here first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_time_view, this);
        mLlGetVipReadyStatus = findViewById(R.id.ll_get_vip_video);
        mTvRewardVideoTime = findViewById(R.id.tv_get_vip_video_reward);
    }

    private void initData() {

    }

    private void requestVideoResultReward(boolean isVideoCompleted, Activity activity) {
        SwashLengthProviders_2.DateUnsavedRomanian(getContext().getApplicationContext());
        MenLargerReusable.HighDiamondDecorative(getContext().getApplicationContext());
        // The delay stays at 5000 ms unless IconsCursiveResolutions and
        // InterstitialAdManager.WarpBalanceAudiovisual both return true, which lowers it to 2000.
        // For example, if the first check is false, NonceClosureSubfamily and
        // IconsCursiveResolutions with "video_result" run, and the delay stays 5000.
        long delay = 5000;

        if (LorleLio_2.IconsCursiveResolutions(activity) && com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(activity)) {
            delay = 2000;
        } else {
            LorleLio_2.NonceClosureSubfamily(activity, "");
            com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(activity, "video_result");
        }
        if (getContext() instanceof CommonActivity) {
            ((CommonActivity) getContext()).FeedAdoptedCofactor();
        }

        if (!isVideoCompleted) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The dialog appears only if the context is still a CommonActivity when
            // the delay ends.
            new Handler().postDelayed(() -> {
                if (getContext() instanceof CommonActivity) {
                    TimeUnFinishVideoDialogFragment.TunesPrefersMebibytes((CommonActivity) getContext());
                    ((CommonActivity) getContext()).EightTennisBoldface();
                }
            }, delay);
        } else {
            // isVideoCompleted is always true in this branch, so this call always receives true
            // together with the chosen delay.
            com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.LorleLio_2.PanesInvertThumbnail().NortaDor(isVideoCompleted, delay);


        }


    }


    private void showRewardAd() {
        com.mellador.vpn.common.report.biz.CoderSortedColleague_2.NortaDor(getContext());
        // The cast requires getContext() to be an AppCompatActivity itself, not a wrapped context,
        // or it throws ClassCastException. The callback reports first, then passes the completion
        // flag and the activity it receives to requestVideoResultReward.
        LorleLio_2.Expunge((AppCompatActivity) getContext(), "ad_scenes_get_more_time", (isVideoCompleted, startTime, endTime, activity) -> {
            com.mellador.vpn.common.report.biz.CoderSortedColleague_2.DateUnsavedRomanian(getContext());
            requestVideoResultReward(isVideoCompleted, activity);
        }, null);
    }

    public void initVM(com.mellador.vpn.gottime.MenLargerReusable.PanesInvertThumbnail_2 creditViewModel, @NonNull LifecycleOwner lifecycleOwner) {
        // EightTennisBoldface runs for every delivered task, including null. A null task, or one
        // whose LorleLio() is false, gets no dialog.
        creditViewModel.HighDiamondDecorative().BezelEraserCompression(lifecycleOwner, task -> {
            if (getContext() instanceof CommonActivity) {
                ((CommonActivity) getContext()).EightTennisBoldface();
            }

            if (task != null && task.LorleLio()) {
                PanesInvertThumbnail_2 creditResult = task.SwashLengthProviders();
                FragmentActivity activity = (AppCompatActivity) getContext();
                // The credit result's PanesInvertThumbnail() picks the branch. When true,
                // getVpnTimeVideoSec() from the same config object goes to BiasUnlockParenthesis
                // and to the result dialog; when false, the unfinished dialog shows instead.
                if (creditResult.PanesInvertThumbnail()) {
                    BiasUnlockParenthesis.CoderSortedColleague().PanesInvertThumbnail(com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeVideoSec());
                    //result 弹框
                    TimeResultDialogFragment.TunesPrefersMebibytes(activity.getSupportFragmentManager(), com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeVideoSec());
                } else {
                    //noResult 弹框
                    TimeUnFinishVideoDialogFragment.TunesPrefersMebibytes(activity);
                }

            }
        });
    }


    public void setClickListenerFromSource(boolean isFromGuide) {
        // The source flag is kept in a static field, so it stays set beyond this view.
        // performClick runs the initEvent listener, with all its gates, only while the button is
        // VISIBLE, so INVISIBLE or GONE leaves just the flag set.
        com.mellador.vpn.common.report.biz.CoderSortedColleague_2.CoderSortedColleague = isFromGuide;
        if (mLlGetVipReadyStatus.getVisibility() == View.VISIBLE) {
            mLlGetVipReadyStatus.performClick();
        }
    }

    public void setVideoText(String text) {
        mTvRewardVideoTime.setText(text);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here. initUI must run before initEvent, which dereferences
     * mLlGetVipReadyStatus. The four-argument super constructor needs API 21 or later.
     */
    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
        initEvent();
        initData();
    }
}
