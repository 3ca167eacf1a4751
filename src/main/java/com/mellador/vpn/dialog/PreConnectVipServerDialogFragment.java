/*
 * Shows a full-screen dialog that offers a rewarded video, and keeps one cached instance through
 * the static show method. The view is inflated in onCreateView and wired in onActivityCreated, so
 * initView and initEvent rely on mView already being set. The action button shows a rewarded ad
 * when one is ready and records the outcome in HomeSupplement static flags; otherwise it starts a
 * load and shows a toast. The close button only dismisses.
 */
package com.mellador.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.R;
import com.mellador.vpn.common.report.biz.UacReporter;
import com.mellador.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.bribeza.base.util.ToastUtil;

public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * One instance is cached statically while it is shown; the reference is cleared when it is
     * destroyed.
     */
    private static PreConnectVipServerDialogFragment fragment;

    private View mView;
    private View mActionBtn;
    private Context mContext;

    /**
     * Reuses the cached instance. If that instance is already added, it is returned without
     * another show, so repeated calls never stack duplicates.
     */
    public static PreConnectVipServerDialogFragment show(FragmentManager fragmentManager) {
        if (fragment == null) {
            fragment = new PreConnectVipServerDialogFragment();
        }
        if (fragment.isAdded()) {
            return fragment;
        }

        fragment.show(fragmentManager, PreConnectVipServerDialogFragment.class.getSimpleName());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mContext == null) {
            mContext = inflater.getContext();
        }
        // The view is kept in mView because initView and initEvent look up children from it.
        mView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only if it still points at this instance, so destroying an older dialog
        // cannot erase a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.dialog_result_close_btn) {
            dismiss();
        } else if (id == R.id.dialog_watch_video_now_again_desc) {
            if (com.telsavio.handler.CoderSortedColleague.RewardedAdManager.isAnyReady(getContext())) {
                // The callback stores adCanReward in HomeSupplement and reports the unlock only
                // when it is true. The flag below is set as soon as the show is requested,
                // whatever the reward outcome.
                com.telsavio.handler.CoderSortedColleague.RewardedAdManager.showRewarded((AppCompatActivity) getActivity(), "ad_scenes_unblock_vip_server", (adCanReward, loadedAt, shownAt, activity) -> {
                    if (adCanReward) {
                        UacReporter.uacUnlockedVipServersReport(getContext());
                    }
                    HomeSupplement.sPreConnectVipServerVideoCanReward = adCanReward;
                }, null);
                HomeSupplement.sBackToHomeActivityByWatchRewardVideo = true;
            } else {
                // When no ad is ready, a load starts with an empty scene string, the toast says
                // the video is loading, and the dialog stays open.
                com.telsavio.handler.CoderSortedColleague.RewardedAdManager.loadAny(getActivity(), "");
                ToastUtil.showToast(com.mellador.vpn.common.R.string.video_ads_is_loading_txt);
            }

        }
    }

    private void initView() {
        mActionBtn = mView.findViewById(R.id.dialog_watch_video_now_again_desc);

        TextView tv = mView.findViewById(R.id.tv_vip_pre_connect_info);
        // The string resource is parsed as HTML so its markup renders as styled text.
        tv.setText(Html.fromHtml(getString(com.mellador.vpn.common.R.string.dialog_result_ads_watch_pre_connect_vip)));
    }

    private void initEvent() {
        View closeView = mView.findViewById(R.id.dialog_result_close_btn);
        closeView.setOnClickListener(this);
        mActionBtn.setOnClickListener(this);
    }
}
