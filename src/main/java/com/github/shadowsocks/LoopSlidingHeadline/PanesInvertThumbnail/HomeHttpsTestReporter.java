/*
 * Reports the result of one HTTPS probe made from the home screen. The action field is derived
 * from ConnectionState.state, the network type is read from the device at call time, and the
 * server fields come from the best-server profile in MMKVStore. The probe values supplied by the
 * caller are passed through unchanged.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.report.ReportUtils;
import com.bribeza.networklibrary.common.util.NetworkUtil;

public class HomeHttpsTestReporter {

    /**
     * 首页 https 测试时候 回调
     */
    public static void reportHomeHttpsTest(
            @NonNull Context context,
            String testUrl,
            int status,
            long elapse,
            String msg,
            int statusCode) {

        // Only the Connected state maps to "connected"; Idle and every other state map to "stop".
        String action = BaseService.State.Connected == ConnectionState.state ? ConnectionState.ActionValues.ACTION_CONNECTED : ConnectionState.ActionValues.ACTION_STOP;

        Profile profile = MMKVStore.INSTANCE.getBestServer();
        String serverInfo =
                "ip = " + profile.getHost()
                        + ", testUrl = " + testUrl
                        + ", status = " + status
                        + ", statusCode = " + statusCode
                        + ", elapse = " + elapse
                        + ", msg = " + msg
                        + ", action = " + action
        ;

        Bundle bundle = new Bundle();

        bundle.putString(ConnectionState.HttpsKeys.ACTION, action);
        bundle.putString(ConnectionState.HttpsKeys.TEST_URL, testUrl);
        bundle.putInt(ConnectionState.HttpsKeys.TEST_STATUS, status);
        bundle.putLong(ConnectionState.HttpsKeys.TEST_ELAPSE, elapse);
        bundle.putString(ConnectionState.HttpsKeys.TEST_MSG, msg);
        bundle.putInt(ConnectionState.HttpsKeys.TEST_STATUS_CODE, statusCode);

        // The network type is stored as the int returned by NetworkUtil.
        bundle.putInt(ConnectionState.HttpsKeys.NET, NetworkUtil.getNetworkType(context));

        // The region field carries the profile's ISO code, and the server field repeats the host.
        bundle.putString(ConnectionState.HttpsKeys.TEST_GROUP_ID, profile.getGroupId());
        bundle.putString(ConnectionState.HttpsKeys.TEST_REGION, profile.getIsoCode());
        bundle.putString(ConnectionState.HttpsKeys.TEST_SERVER, profile.getHost());
        bundle.putInt(ConnectionState.HttpsKeys.TEST_SERVER_PORT, profile.getRemotePort());

        // This differs from HttpsTestReporter only in its event name and in leaving out the total
        // and success counts.
        ReportUtils.report(context, "ud_home_https_test", bundle);
    }
}
