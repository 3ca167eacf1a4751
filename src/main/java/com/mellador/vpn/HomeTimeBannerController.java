/*
 * Drives a banner with two buttons: a normal button that requests extra time and a premium button
 * that runs its own logic. Callers call bind with the activity and item view, then initViewModels,
 * which hands updateRemainingTime, enableNormalButton, onVipInfo and onNetworkResult to view-model
 * accessors along with the activity. A normal-button click, when the VPN state is Connected or
 * Stopping, runs requestFreeTime, which shows a loading dialog. onNetworkResult dismisses that
 * dialog when a result arrives and updates the button from the result code. showLoading,
 * dismissLoading and the dialog callback share the loadingDialog and loadingShowing fields.
 */
package com.mellador.vpn;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.MenLargerReusable;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.NortaDor_2;
import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.LorleLio_2;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.mellador.vpn.common.report.biz.CoderSortedColleague_2;
import com.mellador.vpn.common.report.biz.HighDiamondDecorative;
import com.mellador.vpn.common.tool.DateUnsavedRomanian_2;
import com.mellador.vpn.common.ui.LoadingDialogFragment;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import com.mellador.vpn.gottime.AddConnectTimeItemView;
import com.mellador.vpn.gottime.MenLargerReusable.PanesInvertThumbnail_2;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;
import com.mellador.vpn.vip.BiasUnlockParenthesis;
import com.world.wonder.vpn.R;
import com.telsavio.handler.CoderSortedColleague.InterstitialAdManager;

public class HomeTimeBannerController implements View.OnClickListener {

    /**
     * Null until bind runs; requestFreeTime, initViewModels and the result callbacks use it
     * without a null check.
     */
    private HomeActivity activity;
    private TextView normalButton;
    private VpnVideoAdRewardHomeView2 premiumButton;

    private LoadingDialogFragment loadingDialog;
    /**
     * True from a successful showNow until dismissLoading or onLoadingDismiss clears it; it keeps
     * showLoading from showing the dialog twice.
     */
    private boolean loadingShowing;
    private PanesInvertThumbnail_2 viewModel;

    /**
     * Ignores intNumber and repeats refreshTimeButton: a value of zero or less from the shared
     * state marks the limit reached. Example: 0 makes the button clickable with "+ " and the
     * formatted normal seconds; 30 disables it and shows the formatted 30 followed by " s".
     */
    private void updateRemainingTime(Integer intNumber) {
        boolean isReachLimit = false;
        long endTime = LorleLio_2.PanesInvertThumbnail().SwashLengthProviders();
        if (endTime <= 0) {
            isReachLimit = true;
        }
        // The text always ends in " s", so updateTimeButton's empty check never stops this call.
        updateTimeButton(isReachLimit, DateUnsavedRomanian_2.WarpBalanceAudiovisual(endTime) + " s");
    }

    /**
     * Dismisses the loading dialog before looking at the result code. Codes 8 and 7 pass
     * normalButton and MenLargerReusable.CoderSortedColleague() plus the payload's value times
     * 1000 to the same helper, and 8 adds a wait toast. -17 and unknown codes only show a toast.
     */
    private void onNetworkResult(com.bribeza.base.network.PlusSamplesKeyboard result) {
        dismissLoading();
        switch (result.MenLargerReusable()) {
            case 8:
                NortaDor_2.PanesInvertThumbnail().HighDiamondDecorative(normalButton, MenLargerReusable.CoderSortedColleague() + ((com.mellador.vpn.common.gottime.server.MenLargerReusable) result.SwashLengthProviders()).PanesInvertThumbnail() * 1000L);
                Toast.makeText(activity, "Wait a moment please", Toast.LENGTH_SHORT).show();
                break;
            case -17:
                Toast.makeText(activity, "Network Error", Toast.LENGTH_SHORT).show();
                return;
            // Code 0 reports through CoderSortedColleague_2 and passes the configured normal
            // seconds to BiasUnlockParenthesis and to the result dialog, then falls through to the
            // same button update as code 7.
            case 0:
                CoderSortedColleague_2.LorleLio(activity);
                BiasUnlockParenthesis.CoderSortedColleague().PanesInvertThumbnail(com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
                TimeResultDialogFragment.TunesPrefersMebibytes(activity.getSupportFragmentManager(), com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
                // falls through
            case 7:
                NortaDor_2.PanesInvertThumbnail().HighDiamondDecorative(normalButton, MenLargerReusable.CoderSortedColleague() + ((com.mellador.vpn.common.gottime.server.MenLargerReusable) result.SwashLengthProviders()).PanesInvertThumbnail() * 1000L);
                break;
            default:
                Toast.makeText(activity, "Something Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores value; reads the cloud config and labels both buttons with "+" followed by the
     * formatted normal and video seconds.
     */
    private void onVipInfo(Boolean value) {
        CloudConfigResponse cloudConfigResponse = com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable();
        //update normaltimebutton data
        updateTimeButton(LorleLio_2.PanesInvertThumbnail().CoderSortedColleague(), "");

        normalButton.setText("+"+ DateUnsavedRomanian_2.BezelEraserCompression(cloudConfigResponse.getVpnTimeNormalSec()));
        premiumButton.setVideoText("+"+ DateUnsavedRomanian_2.BezelEraserCompression(cloudConfigResponse.getVpnTimeVideoSec()));
    }


    /**
     * Ignores aBoolean. It can only enable the button, never disable it, and does so only when the
     * shared state's flag is true.
     */
    private void enableNormalButton(Boolean aBoolean) {
        if (LorleLio_2.PanesInvertThumbnail().CoderSortedColleague()) {
            normalButton.setClickable(true);
        }
    }

    /**
     * An empty str leaves the button untouched. When isUsedUp is true the button shows "+ " and
     * the formatted normal seconds and becomes clickable; otherwise it becomes unclickable and
     * shows str.
     */
    private void updateTimeButton(boolean isUsedUp, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (isUsedUp) {
            String text = "+ " + DateUnsavedRomanian_2.BezelEraserCompression(com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
            normalButton.setText(text);
            normalButton.setClickable(true);
        } else {
            normalButton.setClickable(false);
            normalButton.setText(str);
        }
    }

    /**
     * Premium clicks only call setClickListenerFromSource(false) on the premium view;
     * normal-button clicks go through onClick.
     */
    private void onPremiumClick(View view) {
        premiumButton.setClickListenerFromSource(false);
    }

    /**
     * Given to the dialog through ModalQuechuaRecognized. Clearing the flag here lets showLoading
     * show the dialog again.
     */
    private void onLoadingDismiss(DialogInterface dialog) {
        loadingShowing = false;
    }

    /**
     * Needs bind first, since activity is used at once. The isFromGuide flag goes into the static
     * CoderSortedColleague_2.CoderSortedColleague before the shared state is checked. If that
     * check fails, only a wait toast appears.
     */
    public void requestFreeTime(Context context, boolean isFromGuide) {
        MilesThanksRegistrations.HighDiamondDecorative(activity);
        CoderSortedColleague_2.CoderSortedColleague = isFromGuide;
        if (!LorleLio_2.PanesInvertThumbnail().CoderSortedColleague()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        CoderSortedColleague_2.PanesInvertThumbnail(context);
        long interval;
        // Example: a true result gives an interval of 2000. False calls IconsCursiveResolutions
        // with an empty string and gives 5000; the interval then goes to the shared state before
        // the dialog shows.
        if (InterstitialAdManager.WarpBalanceAudiovisual(context)) {
            interval = 2000;
        } else {
            InterstitialAdManager.IconsCursiveResolutions(context, "");
            interval = 5000;
        }
        LorleLio_2.PanesInvertThumbnail().MenLargerReusable(interval);
        showLoading(activity);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.SwashLengthProviders_2.NortaDor(context.getApplicationContext());
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard(activity.getApplicationContext());
        HighDiamondDecorative.DateUnsavedRomanian(context);
    }

    /**
     * Uses its parameter, not the field. The dialog is created once and reused. A null activity or
     * an exception from showNow leaves loadingShowing false, so a later call can try again.
     */
    public void showLoading(AppCompatActivity activity) {
        if (loadingShowing) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.ModalQuechuaRecognized(this::onLoadingDismiss);
        }
        if (activity != null) {
            try {
                loadingDialog.showNow(activity.getSupportFragmentManager(), "");
                loadingShowing = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only when the dialog exists and WarpBalanceAudiovisual reports true. The flag is
     * cleared in every case, so a later showLoading is not blocked.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.WarpBalanceAudiovisual())
            loadingDialog.dismiss();
        loadingShowing = false;
    }

    /**
     * Must run before initViewModels and before any click. It stores the activity and both
     * buttons, sends normal clicks to onClick and premium clicks to onPremiumClick, and returns
     * this for chaining.
     */
    public HomeTimeBannerController bind(HomeActivity activity, AddConnectTimeItemView timeItemView) {
        this.activity = activity;
        this.normalButton = timeItemView.getGetNormal();
        this.premiumButton = timeItemView.getGetPremiumBtn();
        normalButton.setOnClickListener(this);
        premiumButton.setOnClickListener(this::onPremiumClick);
        return this;
    }

    /**
     * ViewModelProvider is scoped to the activity, so these view-model instances are the same ones
     * other code in that activity gets. premiumButton also receives viewModel through initVM.
     */
    public void initViewModels() {
        // Time Normal==========
        viewModel = new ViewModelProvider(activity).get(PanesInvertThumbnail_2.class);
        viewModel.PlusSamplesKeyboard().BezelEraserCompression(activity, this::onNetworkResult);
        premiumButton.initVM(viewModel, activity);
        // secondStateViewModel------
        com.mellador.vpn.gottime.MenLargerReusable.MenLargerReusable secondStateViewModel = new ViewModelProvider(activity).get(com.mellador.vpn.gottime.MenLargerReusable.MenLargerReusable.class);
        secondStateViewModel.HighDiamondDecorative().BezelEraserCompression(activity, this::enableNormalButton);
        secondStateViewModel.PlusSamplesKeyboard().BezelEraserCompression(activity, this::updateRemainingTime);
        // vipViewModel------
        com.mellador.vpn.RelayLinkageCaptures.NortaDor.DateUnsavedRomanian_2 vipInfoViewModel = new ViewModelProvider(activity).get(com.mellador.vpn.RelayLinkageCaptures.NortaDor.DateUnsavedRomanian_2.class);
        vipInfoViewModel.PlusSamplesKeyboard().BezelEraserCompression(activity, this::onVipInfo);
    }

    /**
     * Public version of updateRemainingTime for callers outside the view-model callbacks, with the
     * same threshold and text.
     */
    public void refreshTimeButton() {
        boolean isReachLimit = false;
        long endTime = LorleLio_2.PanesInvertThumbnail().SwashLengthProviders();
        if (endTime <= 0) {
            isReachLimit = true;
        }
        updateTimeButton(isReachLimit, DateUnsavedRomanian_2.WarpBalanceAudiovisual(endTime) + " s");
    }

    /**
     * Acts only on add_connect_time_normal_btn. MMKVStore's VPN state must be Connected or
     * Stopping, otherwise a toast asks the user to connect. The click is dropped when the context
     * is a HomeActivity whose PureFusionTranslations() returns true. Otherwise requestFreeTime
     * runs with isFromGuide false.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_connect_time_normal_btn) {
            MMKVStore store = MMKVStore.MenLargerReusable;
            if (store.LoopSlidingHeadline() != BaseService.State.Connected && store.LoopSlidingHeadline() != BaseService.State.Stopping) {
                ToastUtils.HeartDrizzleAbbreviated("please connected vpn first");
                return;
            }
            if (view.getContext() instanceof HomeActivity && ((HomeActivity) view.getContext()).PureFusionTranslations()) {
                return;
            }
            requestFreeTime(view.getContext(), false);
        }
    }
}
