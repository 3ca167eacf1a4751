/*
 * Holds constants shared by the reporters in this package. It includes a process-wide connection
 * state that the HTTPS test reporters read to choose their action value, two test status codes,
 * the action strings, and the bundle keys used for HTTPS test events.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import com.github.shadowsocks.bg.BaseService;

public class ConnectionState {
    /**
     * A plain mutable static that starts at Idle, so until a caller assigns Connected the HTTPS
     * reporters send the stop action.
     */
    public static BaseService.State state = BaseService.State.Idle;

    public static class TestStatus {
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
    }


    public static class ActionValues {
        public static final String ACTION_STOP = "stop"; //未连接
        public static final String ACTION_CONNECTED = "connected"; // 已连接
    }

    /**
     * Keys shared by both HTTPS reporters; the home-screen reporter sends all of them except the
     * two count keys.
     */
    public static class HttpsKeys {

        public static final String ACTION = "ud_https_action";
        public static final String TEST_URL = "ud_https_test_url";
        public static final String TEST_STATUS = "ud_https_test_status";
        public static final String TEST_STATUS_CODE = "ud_https_test_status_code";
        public static final String TEST_ELAPSE = "ud_https_test_elapse";
        public static final String TEST_MSG = "ud_https_test_msg";
        public static final String NET = "ud_https_net";

        public static final String TEST_GROUP_ID = "ud_https_test_group_id";
        public static final String TEST_REGION = "ud_https_test_region";
        public static final String TEST_SERVER = "ud_https_test_server";
        public static final String TEST_SERVER_PORT = "ud_https_test_server_port";
        public static final String TEST_TOTAL_CNT = "ud_https_test_total_cnt";
        public static final String TEST_SUCC_CNT = "ud_https_test_succ_cnt";

    }

}
