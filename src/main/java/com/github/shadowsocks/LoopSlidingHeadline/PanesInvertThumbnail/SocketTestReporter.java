/*
 * Sends a single socket test event that carries only the caller's duration, with no division by
 * 1000 unlike the summary reporter.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SocketTestReporter {

    public static class SocketTestKeys {

        public static final String TEST_DURATION = "ud_test_duration";
    }

    /**
     * 上报 socket 测试耗时
     */
    public static void reportSocketTest(@NonNull Context context, long testDuration) {

        Bundle bundle = new Bundle();
        bundle.putLong(SocketTestKeys.TEST_DURATION, testDuration);

        com.bribeza.base.report.ReportUtils.report(context, "ud_socket_test", bundle);
    }
}
