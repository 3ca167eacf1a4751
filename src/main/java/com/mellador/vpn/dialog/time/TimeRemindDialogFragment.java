/*
 * Shows a non-cancelable dialog about remaining VPN connect time, with a get-time button and a
 * close button that appears after a delay. One instance is tracked in a static field, replaced on
 * each show and cleared in dismiss. onActivityCreated positions the window, fills text from
 * VpnTimeStatusManager and cloud config, starts a VpnTimeObserver that is forwarded onResume and
 * onStop, and wires the clicks. A static flag stops close clicks from requesting another
 * interstitial once one has shown.
 */
package com.mellador.vpn.dialog.time;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.bribeza.base.widget.BaseDialogFragment;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.report.biz.GetTimeReportUtil;
import com.mellador.vpn.common.tool.TimeUtils;
import com.mellador.vpn.vip.VpnTimeObserver;
import com.mellador.vpn.vip.VpnTimeStatusManager;
import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdShowListener;
import com.telsavio.telsavio.listener.IAdVideoLoadListener;

public class TimeRemindDialogFragment extends BaseDialogFragment {

    /**
     * Set to true by the interstitial's onShow; while it is false, each close click requests the
     * interstitial again. Being static, it carries over to later instances.
     */
    public static boolean hasShowRemindClose = false;

    private static TimeRemindDialogFragment mRemindDialogFragment = null;

    private TextView mBtnGetTime;

    private View mIvRemindCloseBtn;

    private TextView mTvRemindTime;

    private VpnTimeObserver mVpnTimeObserver;

    /**
     * When an ad loads, this listener unregisters itself and refreshes the button text. Failures
     * and load starts are ignored.
     */
    private IAdVideoLoadListener mIAdVideoLoadListener = new IAdVideoLoadListener() {
        @Override
        public void onLoadSuccess(Context context, IAdObject adObject, String tag, int adPlatform) {
            com.telsavio.handler.CoderSortedColleague.RewardedAdManager.clearSceneListener(mIAdVideoLoadListener);
            initBtnUI();
        }

        @Override
        public void onLoadFailed(Context context, String planId, String unitId, int threadIndex, String scenes, String ad) {

        }

        @Override
        public void onStartLoad() {
        }
    };

    /**
     * Dismisses any tracked dialog before creating a new one, so at most one is tracked.
     * setCancelable(false) keeps back presses from closing it.
     */
    public static void showTimeRemindDialogFragment(FragmentManager manager) {
        if (mRemindDialogFragment != null) {
            mRemindDialogFragment.dismiss();
            mRemindDialogFragment = null;
        }
        mRemindDialogFragment = new TimeRemindDialogFragment();
        mRemindDialogFragment.show(manager, TimeRemindDialogFragment.class.getSimpleName());
        mRemindDialogFragment.setCancelable(false);
    }

    /**
     * The reference is cleared on dismissal; an exception from dismiss is printed and ignored.
     */
    public static void hideTimeRemindDialogFragment() {
        if (mRemindDialogFragment == null) {
            return;
        }

        try {
            mRemindDialogFragment.dismiss();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, so it is called here,
        // ahead of inflation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_get_time_remind, container);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initWindowParams();
        initUI();
        initVM();
        initEvent();
        GetTimeReportUtil.reportShowRemindDialog(getContext());
    }

    private void initUI() {
        mBtnGetTime = getView().findViewById(R.id.tv_time_remind_desc_btn);

        mTvRemindTime = getView().findViewById(R.id.tv_remind_get_time_desc);


        TextView updateCotTimeText = getView().findViewById(R.id.tv_update_cot_time_info);
        mIvRemindCloseBtn = getView().findViewById(R.id.iv_close);

        // Remaining time is in milliseconds; dividing by 1000 gives whole seconds for the
        // formatter, so 5,400,000 ms becomes 5400 s.
        String tmpString = TimeUtils.createDurationWithMinStr((int)(VpnTimeStatusManager.getInstance().getRemainConnectTime() / 1000));

        // More than one hour (3,600,000 ms) selects the generic get-time text. Otherwise the
        // stop-reminder text gets the formatted remainder; for example, 1,800,000 ms formats 1800
        // s.
        if (VpnTimeStatusManager.getInstance().getRemainConnectTime() > (60 * 60 * 1000)) {
            updateCotTimeText.setText(getResources().getString(com.mellador.vpn.common.R.string.dialog_vpn_get_time_desc));
        } else {
            updateCotTimeText.setText(getResources().getString(com.mellador.vpn.common.R.string.dialog_vpn_stop_remind_desc, tmpString));
        }
        initBtnUI();
    }

    private void initBtnUI() {
        CloudConfigResponse cloudConfigResponse = CloudManager.getInstance().getCloudConfigResponse();

        // Shows the cloud config's normal reward seconds with a plus sign. The tag false marks the
        // non-video action, which the click handler reads.
        mBtnGetTime.setText("+" + TimeUtils.createDurationWithMinStr(cloudConfigResponse.getVpnTimeNormalSec()));
        mBtnGetTime.setTag(false);
    }

    private void initVM() {
        mVpnTimeObserver = new VpnTimeObserver(com.mellador.vpn.common.R.color.color_202125, com.mellador.vpn.common.R.color.color_FF0000);
        mVpnTimeObserver.initVpnTimeObserver(getActivity(), mTvRemindTime);
    }

    private void initWindowParams() {
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog is full width, its
                // height fits the content, and it is centered then shifted 200 pixels up by the
                // negative y.
                params.width = -1;
                params.height = -2;
                params.gravity = Gravity.CENTER;
                params.y = -200;
                window.setAttributes(params);
            }
        }
    }

    private void initEvent() {

        mIvRemindCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing requests an interstitial under the remind scene only until one has
                // shown. Dismissal follows immediately either way.
                if (!hasShowRemindClose) {
                    com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.Expunge(getActivity(), "ad_scenes_remind_get_time", new IAdShowListener() {
                        @Override
                        public void onShow(String tag, String planId, String unitId) {
                            hasShowRemindClose = true;
                            return;
                        }
                        @Override
                        public void onClick(String tag, String planId, String unitId) {

                        }

                        @Override
                        public void onDismiss(String tag, String planId, String unitId) {

                        }
                    });
                }
                dismiss();
            }
        });

        getView().findViewById(R.id.rl_get_time_btn).setOnClickListener(view -> {
            GetTimeReportUtil.reportClickRemindDialog(getContext());
            // initBtnUI sets the tag during initUI, before this listener exists, so the Boolean
            // cast never sees null; with only false set there, the normal-time path runs.
            boolean isVideo = (Boolean) mBtnGetTime.getTag();
            if (isVideo) {
                HomeSupplement.clickToGetVideoTimeViewFromHome(getActivity());
            } else {
                HomeSupplement.clickToGetNormalTimeFromHome(getActivity());
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the static reference only when it points to this instance, so dismissing an old
        // dialog leaves a newer one tracked.
        if (mRemindDialogFragment == this) {
            mRemindDialogFragment = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mVpnTimeObserver.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVpnTimeObserver.onResume();
        // Each resume hides the close button and shows it again 5000 ms later through a Handler on
        // the current thread's looper.
        mIvRemindCloseBtn.setVisibility(View.GONE);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvRemindCloseBtn.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }
}
