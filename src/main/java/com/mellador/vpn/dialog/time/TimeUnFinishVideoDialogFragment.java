/*
 * Shows a non-cancelable full-screen dialog after a rewarded video was not watched to the end. It
 * displays the cloud-configured video reward duration and offers either a retry or a close. The
 * static show method keeps at most one instance by dismissing the previous one before showing a
 * new one. Views are looked up and filled in onActivityCreated, after onCreateView has inflated
 * the layout, and each button dismisses the dialog after its action.
 */
package com.mellador.vpn.dialog.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.tool.TimeUtils;
import com.mellador.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.mellador.vpn.vip.VpnTimeStatusManager;

public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    /**
     * Last shown instance, held statically so that a repeated show call can dismiss it first.
     */
    private static TimeUnFinishVideoDialogFragment mFragment;

    public static void showUnFinishVideoDialogFragment(FragmentActivity activity) {
        if (mFragment != null) {
            mFragment.dismiss();
        }
        mFragment = new TimeUnFinishVideoDialogFragment();
        mFragment.show(activity.getSupportFragmentManager(), "");
    }

    private TextView mTvTimeBtn;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_video_un_finish, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initUI must run before initData, because initData writes to the TextView that initUI
        // looks up.
        initUI();
        initData();
        setCancelable(false);
    }

    private void initUI() {
        mTvTimeBtn = getView().findViewById(R.id.tv_get_time_sec_title);
        getView().findViewById(R.id.iv_close).setOnClickListener(this);
        getView().findViewById(R.id.tv_point_btn).setOnClickListener(this);
    }

    private void initData() {
        int vpnTimeVideoSec = CloudManager.getInstance().getCloudConfigResponse().getVpnTimeVideoSec();
        mTvTimeBtn.setText("+" + TimeUtils.createDurationWithMin(vpnTimeVideoSec));
        // Adds 600 seconds of connect time locally every time onActivityCreated runs, independent
        // of the cloud value shown above.
        VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(600L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The retry button hands off to the home screen's video-time flow, passing the current
        // activity's class.
        if (id == R.id.tv_point_btn) {
            HomeSupplement.clickToGetVideoTimeViewFromHome(getActivity(),getActivity().getClass());
            dismiss();
        } else if (id == R.id.iv_close) {
            // The close button passes the activity and the scene key ad_scenes_un_finish to
            // InterstitialAdManager.Expunge before dismissing.
            com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.Expunge(getActivity(), "ad_scenes_un_finish", null);
            dismiss();
        }
    }
}
