/*
 * Shows a non-cancelable full-screen dialog with the time just granted and the remaining connect
 * time. The factory dismisses any earlier instance, stores the duration on a new one and shows it.
 * onViewCreated fills the views and calls InterstitialAdManager.IconsCursiveResolutions. Both the
 * close icon and the button choose an ad scene by matching the duration against cloud config, then
 * call MilesThanksRegistrations before dismissing.
 */
package com.mellador.vpn.dialog.time;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mellador.vpn.R;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.tool.TimeUtils;
import com.mellador.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.mellador.vpn.vip.VpnTimeStatusManager;

public class TimeResultDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private static TimeResultDialogFragment fragment;

    private TextView mPointTv;

    private TextView mPointBtnTv;

    private TextView mTvTimeDesc;

    /**
     * Granted duration, in the same unit as the cloud config values it is compared with. It is
     * narrowed to int for display.
     */
    private long mOnceDuration;

    /**
     * Reset to false whenever a result dialog's view is created.
     */
    public static boolean needShow = false;

    public static TimeResultDialogFragment showTimeResultDialogFragment(FragmentManager fragmentManager, long onceDuration) {
        if (fragment != null) {
            fragment.dismiss();
            fragment = null;
        }
        fragment = new TimeResultDialogFragment();
        // Assigned before show, so it is already set when onViewCreated reads it.
        fragment.mOnceDuration = onceDuration;
        fragment.show(fragmentManager, TimeResultDialogFragment.class.getSimpleName());
        fragment.setCancelable(false);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_result, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        needShow = false;
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initData();

        com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(getContext(), "");
    }

    private void initUI() {
        mPointBtnTv = getView().findViewById(R.id.tv_point_btn);
        mPointTv = getView().findViewById(R.id.tv_get_time);
        mTvTimeDesc = getView().findViewById(R.id.tv_vip_reward_desc);
        mPointBtnTv.setOnClickListener(this);
        getView().findViewById(R.id.iv_close).setOnClickListener(this);
    }

    private void initData() {
        mPointBtnTv.setText(com.mellador.vpn.common.R.string.dialog_credit_get_it);
        mPointTv.setText("+"+ TimeUtils.createDurationWithMin((int) mOnceDuration));

        String tmpString = TimeUtils.createDurationWithMinStr((int) (VpnTimeStatusManager.getInstance().getRemainConnectTime() / 1000));
        // The remaining time, turned from milliseconds into seconds, goes into an HTML string
        // resource rendered as styled text.
        mTvTimeDesc.setText(Html.fromHtml(getResources().getString(com.mellador.vpn.common.R.string.dialog_vpn_get_result_time_desc, tmpString)));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_close || id == R.id.tv_point_btn) {
            String scenes = "";
            // If the duration equals getVpnTimeNormalSec, the scene is ad_scenes_get_free; if it
            // equals the video value, the scene is ad_scenes_get_video; otherwise it stays empty.
            // The normal check runs first, so equal config values pick the free scene.
            if (mOnceDuration == CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec()) {
                scenes = "ad_scenes_get_free";
            } else if (mOnceDuration == CloudManager.getInstance().getCloudConfigResponse().getVpnTimeVideoSec()) {
                scenes = "ad_scenes_get_video";
            }
            com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.MilesThanksRegistrations(getActivity(), scenes, null);
            dismiss();
        }
    }
}
