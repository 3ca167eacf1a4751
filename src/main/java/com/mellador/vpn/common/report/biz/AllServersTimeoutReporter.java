/*
 * Sends the "ud_all_servers_time_out" event with an empty Bundle through the module's ReportUtils.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.report.ReportUtils;

public class AllServersTimeoutReporter {
    public static void report(@NonNull Context context) {
        ReportUtils.report(context, "ud_all_servers_time_out", new Bundle());
    }
}
