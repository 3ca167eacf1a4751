/*
 * Reports one HTTPS probe result together with the counts of total and successful tests. Each
 * event is tagged with the current connection action, the device network type and the best server
 * stored in MMKVStore. The field layout matches the home-screen reporter plus two count keys, and
 * it is sent under a distinct event name.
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

public class HttpsTestReporter {

    /**
     * https 测试时候 回调
     */
    public static void reportHttpsTest(@NonNull Context context, String testUrl, int status, long elapse, int testTotalCount, int testSuccessCount, String msg, int statusCode) {

        // The action is decided from the shared static state as it is at call time: Connected
        // gives "connected", and any other state, including the initial Idle, gives "stop".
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

        bundle.putInt(ConnectionState.HttpsKeys.NET, NetworkUtil.getNetworkType(context));

        bundle.putString(ConnectionState.HttpsKeys.TEST_GROUP_ID, profile.getGroupId());
        bundle.putString(ConnectionState.HttpsKeys.TEST_REGION, profile.getIsoCode());
        bundle.putString(ConnectionState.HttpsKeys.TEST_SERVER, profile.getHost());
        bundle.putInt(ConnectionState.HttpsKeys.TEST_SERVER_PORT, profile.getRemotePort());
        // Counts are passed through as given; nothing here checks that the success count is no
        // greater than the total.
        bundle.putInt(ConnectionState.HttpsKeys.TEST_TOTAL_CNT, testTotalCount);
        bundle.putInt(ConnectionState.HttpsKeys.TEST_SUCC_CNT, testSuccessCount);

        // This event name is what separates these reports from the home-screen ones, which use the
        // same HttpsKeys.
        ReportUtils.report(context, "ud_connected_https_test", bundle);
    }
}
