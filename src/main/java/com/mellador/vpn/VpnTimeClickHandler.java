/*
 * Drives the add-connect-time row of the home screen. bind stores the activity and the row's two
 * buttons, and observeData then wires activity-scoped ViewModels to the handlers below, so bind
 * must run first. A click on the normal button checks the service state, then startAd stores a
 * delay, shows a loading dialog and starts requests. onConnectResult hides the dialog and reacts
 * to the result code. The remaining-time handlers enable the button with the reward label, or
 * disable it with a countdown, based on a value read from LorleLio_2. isLoadingShowing is shared
 * by showLoading, hideLoading and the dialog's dismiss callback.
 */
package com.mellador.vpn;

import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.MenLargerReusable;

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
import com.mellador.vpn.common.report.biz.HighDiamondDecorative_2;
import com.mellador.vpn.common.tool.DateUnsavedRomanian_2;
import com.mellador.vpn.common.ui.LoadingDialogFragment;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import com.mellador.vpn.gottime.AddConnectTimeItemView;
import com.mellador.vpn.gottime.MenLargerReusable.PanesInvertThumbnail;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;
import com.mellador.vpn.vip.BiasUnlockParenthesis;
import com.world.wonder.vpn.R;
import com.telsavio.handler.CoderSortedColleague.InterstitialAdManager;

public class VpnTimeClickHandler implements View.OnClickListener {
    /**
     * Assigned in observeData and null before it runs.
     */
    private PanesInvertThumbnail viewModel;

    private VpnVideoAdRewardHomeView2 videoAdView;

    private HomeActivity activity;

    private LoadingDialogFragment loadingDialog;

    /**
     * Stops showLoading from showing the dialog a second time; hideLoading and the dialog's
     * dismiss callback both clear it.
     */
    private boolean isLoadingShowing;

    private TextView normalTimeView;


    /**
     * The emitted integer is ignored and the value is read again from LorleLio_2. For example, 0
     * enables the button, while 12 disables it. Because the info string always ends in " s",
     * updateTimeButton never takes its empty-string return here.
     */
    private void updateRemainingTime(Integer integer) {
        long mmkvTime = LorleLio_2.PanesInvertThumbnail().SwashLengthProviders();
        boolean canShowRewardAds = mmkvTime <= 0;
        String canShowRewardAdsInfo = DateUnsavedRomanian_2.WarpBalanceAudiovisual(mmkvTime) + " s";
        updateTimeButton(canShowRewardAds, canShowRewardAdsInfo);
    }


    /**
     * Runs for each result from the PlusSamplesKeyboard LiveData; the loading dialog is hidden
     * first, whatever the code.
     */
    private void onConnectResult(com.bribeza.base.network.PlusSamplesKeyboard_2 result) {
        hideLoading();
        switch (result.MenLargerReusable()) {
            case 0:
                CoderSortedColleague_2.LorleLio(activity);
                BiasUnlockParenthesis.CoderSortedColleague().PanesInvertThumbnail(com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
                TimeResultDialogFragment.WarpBalanceAudiovisual(activity.getSupportFragmentManager(), com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
                // fall through: success also starts the countdown
            case 7:
                // The payload value is multiplied by 1000 and added to
                // MenLargerReusable.CoderSortedColleague(). For example, a value of 30 gives the
                // base plus 30000.
                NortaDor_2.PanesInvertThumbnail().HighDiamondDecorative(
                        normalTimeView,
                        MenLargerReusable.CoderSortedColleague() + ((com.mellador.vpn.common.gottime.server.MenLargerReusable) result.SwashLengthProviders()).PanesInvertThumbnail() * 1000L);
                break;
            // Code 8 updates the view the same way as code 7 and also shows a wait toast.
            case 8:
                NortaDor_2.PanesInvertThumbnail().HighDiamondDecorative(
                        normalTimeView,
                        MenLargerReusable.CoderSortedColleague() + ((com.mellador.vpn.common.gottime.server.MenLargerReusable) result.SwashLengthProviders()).PanesInvertThumbnail() * 1000L);
                Toast.makeText(activity, "Wait a moment please", Toast.LENGTH_SHORT).show();
                break;
            case -17:
                Toast.makeText(activity, "Network Error", Toast.LENGTH_SHORT).show();
                break;
            // Any code other than 0, 7, 8 and -17 ends here.
            default:
                Toast.makeText(activity, "Something Error", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The Boolean is ignored. With an empty info string, updateTimeButton returns before touching
     * the view, so only the two labels below change, using the cloud config's normal and video
     * seconds.
     */
    private void onVpnTimeLoaded(Boolean aBoolean) {
        CloudConfigResponse config = com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable();
        updateTimeButton(LorleLio_2.PanesInvertThumbnail().CoderSortedColleague(), "");
        normalTimeView.setText("+" + DateUnsavedRomanian_2.BezelEraserCompression(config.getVpnTimeNormalSec()));
        videoAdView.setVideoText("+" + DateUnsavedRomanian_2.BezelEraserCompression(config.getVpnTimeVideoSec()));
    }

    /**
     * This can only make the view clickable and never disables it. It checks LorleLio_2 rather
     * than the emitted value.
     */
    private void onAvailabilityChanged(Boolean available) {
        if (LorleLio_2.PanesInvertThumbnail().CoderSortedColleague()) {
            normalTimeView.setClickable(true);
        }
    }

    private void updateTimeButton(boolean canShowRewardAds, String canShowRewardAdsInfo) {
        // An empty info string leaves the button's text and clickability unchanged.
        if (TextUtils.isEmpty(canShowRewardAdsInfo)) {
            return;
        }
        // When ready, the button shows the configured normal-time reward after "+ " and accepts
        // clicks; otherwise it is disabled and shows the countdown text.
        if (canShowRewardAds) {
            String timeInfo = "+ " + DateUnsavedRomanian_2.BezelEraserCompression(com.mellador.vpn.RelayLinkageCaptures.NortaDor.CoderSortedColleague_2.PanesInvertThumbnail().MenLargerReusable().getVpnTimeNormalSec());
            normalTimeView.setText(timeInfo);
            normalTimeView.setClickable(true);
        } else {
            normalTimeView.setClickable(false);
            normalTimeView.setText(canShowRewardAdsInfo);
        }
    }


    private void onPremiumClick(View view) {
        videoAdView.setClickListenerFromSource(false);
    }

    private void onLoadingDismiss(DialogInterface dialog) {
        isLoadingShowing = false;
    }

    /**
     * The shared fromGuide flag is set before the availability check, so it changes even when the
     * method returns early with the wait toast.
     */
    public void startAd(Context context, boolean fromGuide) {
        MilesThanksRegistrations.HighDiamondDecorative(activity);
        CoderSortedColleague_2.CoderSortedColleague = fromGuide;
        if (!LorleLio_2.PanesInvertThumbnail().CoderSortedColleague()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        CoderSortedColleague_2.PanesInvertThumbnail(context);
        // The stored value is 2000 by default. When InterstitialAdManager.WarpBalanceAudiovisual
        // returns false, IconsCursiveResolutions is called and 5000 is stored instead.
        long mmkvTime = 2000;
        if (!InterstitialAdManager.WarpBalanceAudiovisual(context)) {
            InterstitialAdManager.IconsCursiveResolutions(context, "");
            mmkvTime = 5000;
        }
        LorleLio_2.PanesInvertThumbnail().MenLargerReusable(mmkvTime);
        // The dialog uses the bound activity field, not the context argument, so this needs bind
        // to have run.
        showLoading(activity);
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.SwashLengthProviders_2.NortaDor(context.getApplicationContext());
        com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard(activity.getApplicationContext());
        HighDiamondDecorative_2.DateUnsavedRomanian(context);
    }

    /**
     * A single dialog object is created on first use and reused, and its dismiss callback resets
     * the flag. If showNow throws, the error is printed and the flag stays false, so a later call
     * can try again. A null activity skips showing.
     */
    public void showLoading(AppCompatActivity activity) {
        if (isLoadingShowing) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.MenWateryReversing(di -> onLoadingDismiss(di));
        }
        if (activity != null) {
            try {
                loadingDialog.showNow(activity.getSupportFragmentManager(), "");
                isLoadingShowing = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void hideLoading() {
        // Dismiss is called only when ModalQuechuaRecognized returns true, but the flag is cleared
        // in every case.
        if (loadingDialog != null && loadingDialog.ModalQuechuaRecognized()) {
            loadingDialog.dismiss();
        }
        isLoadingShowing = false;
    }


    /**
     * Returns this so that observeData can be chained. It must run before observeData and before
     * any click can arrive.
     */
    public VpnTimeClickHandler bind(HomeActivity activity, AddConnectTimeItemView itemView) {
        this.activity = activity;
        normalTimeView = itemView.getGetNormal();
        videoAdView = itemView.getGetPremiumBtn();
        normalTimeView.setOnClickListener(this);
        videoAdView.setOnClickListener(view -> onPremiumClick(view));
        return this;
    }

    public void observeData() {
        // Each ViewModel is scoped to the activity, so other code asking the same activity's
        // ViewModelProvider gets the same instance.
        viewModel = new ViewModelProvider(activity).get(PanesInvertThumbnail.class);
        viewModel.PlusSamplesKeyboard().BezelEraserCompression(activity, result -> onConnectResult(result));
        videoAdView.initVM(viewModel, activity);
        com.mellador.vpn.gottime.MenLargerReusable.MenLargerReusable adModel = new ViewModelProvider(activity).get(com.mellador.vpn.gottime.MenLargerReusable.MenLargerReusable.class);
        adModel.HighDiamondDecorative().BezelEraserCompression(activity, available -> onAvailabilityChanged(available));
        adModel.PlusSamplesKeyboard().BezelEraserCompression(activity, code -> updateRemainingTime(code));
        new ViewModelProvider(activity).get(com.mellador.vpn.RelayLinkageCaptures.NortaDor.DateUnsavedRomanian_2.class).PlusSamplesKeyboard().BezelEraserCompression(activity, (Boolean result) -> onVpnTimeLoaded(result));
    }


    /**
     * Does the same as updateRemainingTime without an argument, for callers outside the observers.
     */
    public void refreshRemainingTime() {
        long mmkvTime = LorleLio_2.PanesInvertThumbnail().SwashLengthProviders();
        updateTimeButton(mmkvTime <= 0, DateUnsavedRomanian_2.WarpBalanceAudiovisual(mmkvTime) + " s");
    }

    @Override
    public void onClick(View v) {
        // Only the normal-time button is handled here; the premium button uses the listener set in
        // bind.
        if (v.getId() == R.id.add_connect_time_normal_btn) {
            MMKVStore instance = MMKVStore.MenLargerReusable;
            // Continues only while the stored service state is Connected or Stopping; any other
            // state shows a toast and stops.
            if (instance.LoopSlidingHeadline() != BaseService.State.Connected && instance.LoopSlidingHeadline() != BaseService.State.Stopping) {
                ToastUtils.HeartDrizzleAbbreviated("please connected vpn first");
                return;
            }
            if (v.getContext() instanceof HomeActivity) {
                // When the context is a HomeActivity and PureFusionTranslations returns true, the
                // click is dropped before startAd.
                if (((HomeActivity) v.getContext()).PureFusionTranslations()) {
                    return;
                }
            }
            startAd(v.getContext(), false);
        }
    }
}
