/*
 * Binds a remaining-time TextView to the connect state published by HomeViewModel and drives
 * VpnTimeStatusManager's remain-time counter. initVpnTimeObserver must run first: it stores the
 * view that onResume, onStop and the status callbacks pass to toggleVipRemainTimeCounter. It also
 * observes the activity-scoped LiveData of (status code, milliseconds) pairs. Depending on the
 * status code, the label is updated, listeners are warned when time is low, or the counter is
 * started or stopped.
 */
package com.mellador.vpn.vip;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.mellador.vpn.HomeViewModel;
import com.mellador.vpn.common.R;
import com.mellador.vpn.common.tool.TimeUtils;

public class VpnTimeObserver {

    private int mNormalTimeColor;
    private int mLessTimeColor;
    private TextView mTvRemainTime;

    public VpnTimeObserver() {
        this.mNormalTimeColor = R.color.color_0BD186;
        this.mLessTimeColor = R.color.color_FF0000;
    }

    public VpnTimeObserver(int mNormalTimeColor, int mLessTimeColor) {
        this.mNormalTimeColor = mNormalTimeColor;
        this.mLessTimeColor = mLessTimeColor;
    }

    /**
     * The ViewModel is scoped to the activity, so this observer shares its instance with other
     * users in that activity, and the observation ends with the activity's lifecycle.
     */
    public void initVpnTimeObserver(FragmentActivity activity, @NonNull TextView tvRestTime) {
        mTvRemainTime = tvRestTime;
        HomeViewModel homeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        homeViewModel.getConnectLiveData().observe(activity, new Observer<Pair<Integer, Long>>() {
            @Override
            public void onChanged(Pair<Integer, Long> auth) {
                if (auth == null || auth.first == null) {
                    return;
                }
                switch (auth.first) {
                    // Codes 4 and -1 carry the remaining milliseconds in second; for example
                    // 125000 becomes 125 seconds.
                    case 4:
                    case -1:
                        int restConnectSeconds = (int) (auth.second / 1000L);
                        updateTvRemainTime(tvRestTime, restConnectSeconds);
                        // Warns at 20 × 60 = 1200 seconds or less, and only while the app is in
                        // the foreground.
                        if (restConnectSeconds <= 20 * 60 && AppUtils.isAppForeground()) {
                            VpnTimeStatusManager.getInstance().notifyOnTimeListener(restConnectSeconds);
                        }
                        break;
                    // Codes 6 and 2 start the counter, 7 stops it, and 5 sets the shown time to
                    // zero.
                    case 6:
                        toggleVpnRemainTimeRecordStatus(true);
                        break;
                    case 5:
                        updateTvRemainTime(tvRestTime, 0);
                        break;
                    case 2:
                        toggleVpnRemainTimeRecordStatus(true);
                        break;
                    case 0:
                        showNetworkErrorDialog(activity);
                        break;
                    case 7:
                        toggleVpnRemainTimeRecordStatus(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void updateTvRemainTime(TextView tvRestTime, int restConnectSeconds) {
        if (tvRestTime == null) {
            return;
        }
        // While disconnected, the label is set only when more than 2 × 60 × 60 = 7200 seconds
        // remain; otherwise it is left as it was.
        if (!VpnTimeStatusManager.getInstance().isConnectedStatus()) {
            if (restConnectSeconds > 2 * 60 * 60) {
                tvRestTime.setText(TimeUtils.createDuration(restConnectSeconds));
                tvRestTime.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (restConnectSeconds > 1) {
            tvRestTime.setText(TimeUtils.createDuration(restConnectSeconds));
            tvRestTime.setVisibility(View.VISIBLE);
        } else {
            // At one second or less the default string is shown and visibility is left unchanged.
            tvRestTime.setText(tvRestTime.getResources().getString(R.string.purchase_vip_default_time));
        }
    }

    private void showNetworkErrorDialog(FragmentActivity activity) {
    }

    /**
     * Before initVpnTimeObserver runs, mTvRemainTime is still null, and that null is what gets
     * passed on.
     */
    public void onResume() {
        toggleVpnRemainTimeRecordStatus(true);
    }

    public void onStop() {
        toggleVpnRemainTimeRecordStatus(false);
    }

    public void toggleVpnRemainTimeRecordStatus(boolean isShowing) {
        VpnTimeStatusManager.getInstance().toggleVipRemainTimeCounter(isShowing, mTvRemainTime);
    }
}
