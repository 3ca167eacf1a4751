/*
 * Shows a five-second countdown while a rewarded ad loads, then closes itself if an ad is ready or
 * offers a tap to retry. initDialogView starts the countdown. Each tick is a Handler post one
 * second later, and the last tick hands off to doSth. Any dismissal stops pending ticks and the
 * animation and forwards to the listener set by the caller. isShow is true from a completed
 * showNow until the next dismissal.
 */
package com.mellador.vpn.regions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.mellador.vpn.R;
import com.mellador.vpn.common.ui.AbstractCustomDialogFragment;

public class VipGetLoadingDialogFragment extends AbstractCustomDialogFragment {
    private LottieAnimationView mAnimationView;
    /**
     * Countdown length in one-second ticks; also the first number shown.
     */
    private static final int WAITING_VIDEO_MAX_TIME = 5;
    private TextView mTvTimeCount;
    private int count;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private boolean isShow;
    /**
     * Bound to the looper of the thread that creates the fragment, so ticks run there.
     */
    private final Handler mHandler = new Handler();
    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity) {
        VipGetLoadingDialogFragment dialog = new VipGetLoadingDialogFragment();
        dialog.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialog;
    }

    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity, DialogInterface.OnDismissListener onDismissListener) {
        VipGetLoadingDialogFragment dialog = new VipGetLoadingDialogFragment();
        dialog.setOnDismissListener(onDismissListener);
        dialog.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialog;
    }

    @Override
    public View onCreateDialogView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.vip_get_loading_dialog, null);
    }

    @Override
    public void initDialogView() {
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
        mTvTimeCount = (TextView) findViewById(R.id.tv_loading_video_ads);
        mTvTimeCount.setText("Loading Ads(" + WAITING_VIDEO_MAX_TIME + ")...");
        startTimeCount();
    }

    /**
     * While count is below the limit, each call schedules one tick that increments count, updates
     * the label and calls again. Example: the label reads 5, 4, 3, 2, 1, 0, and the call after the
     * fifth tick sees count 5 and goes to doSth.
     */
    private void startTimeCount(){
        if (count < WAITING_VIDEO_MAX_TIME){
            mHandler.postDelayed(()->{
                count++;
                mTvTimeCount.setText("Loading Ads(" + (WAITING_VIDEO_MAX_TIME - count) + ")...");
                startTimeCount();
            },1000);
        }else if (count >= WAITING_VIDEO_MAX_TIME){
            doSth();
        }
    }

    /**
     * With an ad ready, the dialog dismisses itself, which runs the caller's listener. Otherwise
     * the label becomes a retry button. A tap requests ads, removes its own listener so repeated
     * taps cannot start parallel countdowns, resets count and restarts.
     */
    private void doSth(){
        if (com.telsavio.handler.CoderSortedColleague.RewardedAdManager.isAnyReady(getContext())){
            dismiss();
        }else {
            mTvTimeCount.setText("Loading Failed!\nTry Again!");
            mTvTimeCount.setOnClickListener((v)->{
                com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(getActivity(), "");
                mTvTimeCount.setOnClickListener(null);
                count = 0;
                startTimeCount();
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the user close the dialog with back.
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // isShow is also cleared in onDismiss, since closing by cancel does not pass
        // through here.
        isShow = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing all callbacks stops a pending tick from updating the label after the dialog is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        isShow = false;
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        // Set only after showNow returns, so a show that throws leaves it false.
        isShow = true;
    }

    public boolean isShow(){
        return isShow;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

}
