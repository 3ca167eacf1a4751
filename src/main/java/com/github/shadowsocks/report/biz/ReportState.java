/*
 * Holds shared reporting state and constants: a mutable service state that starts at Idle,
 * matching numeric and text codes for the stopped and connected states, and Bundle keys for HTTPS
 * test events.
 */
package com.github.shadowsocks.report.biz;

import com.github.shadowsocks.bg.BaseService;

public class ReportState {

    /**
     * Public and static, so any caller can change it; nothing in this class keeps it in step with
     * the service.
     */
    public static BaseService.State currentState = BaseService.State.Idle;

    /**
     * STOPPED and CONNECTED pair with StateNames STOP and CONNECTED: the same two states as a
     * number and as text.
     */
    public static class StateCodes {
        public static final int STOPPED = 0;
        public static final int CONNECTED = 1;
    }
    public static class StateNames {
        public static final String STOP = "stop";
        public static final String CONNECTED = "connected";
    }

    public static class HttpsTestKeys
            extends com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.MenLargerReusable.PanesInvertThumbnail_2 {
        public static final String REGION = "ud_https_test_region";
        public static final String GROUP_ID = "ud_https_test_group_id";
        public static final String SERVER = "ud_https_test_server";
        public static final String SERVER_PORT = "ud_https_test_server_port";
        public static final String STATUS = "ud_https_test_status";
        public static final String STATUS_CODE = "ud_https_test_status_code";
        public static final String MSG = "ud_https_test_msg";
        public static final String ELAPSE = "ud_https_test_elapse";
        public static final String SUCCESS_COUNT = "ud_https_test_succ_cnt";
        public static final String TOTAL_COUNT = "ud_https_test_total_cnt";
        public static final String URL = "ud_https_test_url";
        /**
         * These two keys use the shorter ud_https_ prefix rather than ud_https_test_, so readers
         * must match them exactly.
         */
        public static final String ACTION = "ud_https_action";
        public static final String NET = "ud_https_net";
    }

}
