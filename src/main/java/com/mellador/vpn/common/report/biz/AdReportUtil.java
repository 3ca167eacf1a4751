/*
 * Sends the "ud_ignore_app_open" event with the caller's action string under key "action", using
 * the application-wide context so callers need not supply one.
 */
package com.mellador.vpn.common.report.biz;

import android.os.Bundle;

import com.telsavio.telsavio.ad.report.BaseAdReportUtil;
import com.bribeza.base.app.ProxyBaseApplication;
import com.bribeza.base.report.ReportUtils;

/**
 * 广告上报
 */
public class AdReportUtil extends BaseAdReportUtil {

    public static void reportIgnoreAppOpenAD(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        ReportUtils.report(ProxyBaseApplication.INSTANCE.getAppContext(),"ud_ignore_app_open",bundle);
    }

}
