/*
 * Reports the outcome of an in-app review attempt as "ud_in_app_review", sending the given int
 * under "action"; the constants give 1 success, 0 failure, 2 null review object.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.report.ReportUtils;

/**
 * 应用内评分相关上报
 */
public class InAppReviewReporter {
    //应用内评分成功
    public static final int IN_APP_REVIEW_SUCCESS = 1;
    //应用内评分失败
    public static final int IN_APP_REVIEW_FAIL = 0;
    //应用内评分返回的对象为NULL
    public static final int IN_APP_REVIEW_NULL = 2;



    public static void reportAction(@NonNull Context context, int isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putInt("action", isSuccess);
        ReportUtils.report(context, "ud_in_app_review", bundle);
    }
}
