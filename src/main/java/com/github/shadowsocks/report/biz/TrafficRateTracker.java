/*
 * Keeps the five largest positive traffic rates seen for each direction, in two shared sorted
 * lists, and reports a session summary from them. Record calls fill or update the lists, the
 * average methods read them, and clearRates empties both. reportSummary does not clear them, so
 * values carry into the next summary unless clearRates is called first. The summary combines the
 * stored Profile's server fields with the caller's duration and usage figures and the averaged
 * rates.
 */
package com.github.shadowsocks.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrafficRateTracker {

    // 上报五个 速率上去
    private static final int MAX_RATES = 5;
    /**
     * Kept in ascending order after every change; CopyOnWriteArrayList lets the loops below remove
     * and add while iterating without a ConcurrentModificationException.
     */
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    public static void recordUploadRate(long targetUploadRate) {
        // Zero and negative samples are dropped and never count toward the average.
        if (targetUploadRate <= 0) {
            return;
        }
        if (uploadRates.size() < MAX_RATES) {
            uploadRates.add(targetUploadRate);
            Collections.sort(uploadRates);
            return;
        }
        // The list is ascending, so the first element smaller than the new rate is the smallest,
        // and that one is replaced. For example, [10,20,30,40,50] with 35 becomes
        // [20,30,35,40,50], while 5 or 10 change nothing because no element is strictly smaller.
        for (long rate : uploadRates) {
            if (targetUploadRate > rate) {
                // rate is a long, so it boxes to Long and remove(Object) deletes by value, not by
                // index.
                uploadRates.remove(rate);
                uploadRates.add(targetUploadRate);
                Collections.sort(uploadRates);
                return;
            }
        }
    }

    public static void clearRates() {
        uploadRates.clear();
        downloadRates.clear();
    }

    /**
     * Same top-five rule as recordUploadRate, applied to downloadRates.
     */
    public static void recordDownloadRate(long targetDownloadRate) {
        if (targetDownloadRate <= 0) {
            return;
        }
        if (downloadRates.size() < MAX_RATES) {
            downloadRates.add(targetDownloadRate);
            Collections.sort(downloadRates);
            return;
        }
        for (long rate : downloadRates) {
            if (targetDownloadRate > rate) {
                downloadRates.remove(rate);
                downloadRates.add(targetDownloadRate);
                Collections.sort(downloadRates);
                return;
            }
        }
    }

    public static long averageDownloadRate() {
        if (downloadRates.size() <= 0) {
            return 0L;
        }
        long sum = 0;
        for (long rate : downloadRates) {
            sum = sum + rate;
        }
        // Integer division truncates: [20,30,35,40,50] sums to 175 and averages 35, while [1,2]
        // gives 1.
        return sum / downloadRates.size();
    }

    public static void reportSummary(@NonNull Context context, long duration, long downloadUsage, long uploadUsage) {
        final Profile server = MMKVStore.MenLargerReusable.MenLargerReusable();
        String outboundKey = server.getHost();
        int outboundPort = server.getRemotePort();
        String regionKey = server.getIsoCode();
        String groupKey = server.getGroupId();
        // The server type comes from MMKVStore here, not from the value ConnectReporter stored in
        // reportStart.
        String selectServerType = MMKVStore.MenLargerReusable.CoderSortedColleague();

        Bundle bundle = new Bundle();
        bundle.putString(UdKeys.SERVER, outboundKey);
        bundle.putInt(UdKeys.SERVER_PORT, outboundPort);
        bundle.putString(UdKeys.REGION, regionKey);
        bundle.putString(UdKeys.GROUP_ID, groupKey);

        // Each value is divided by 1000 with truncation, so 2500 becomes 2 and 999 becomes 0.
        bundle.putLong(UdKeys.DURATION, duration / 1000);
        bundle.putLong(UdKeys.DOWNLOAD_USAGE, downloadUsage / 1000);
        bundle.putLong(UdKeys.UPLOAD_USAGE, uploadUsage / 1000);

        long uploadRate = averageUploadRate();
        long downloadRate = averageDownloadRate();
        // The max-rate keys carry the average of the kept top rates, each divided by 1000.
        bundle.putLong(UdKeys.CONNECT_MAX_UPLOAD_RATE, uploadRate / 1000);
        bundle.putLong(UdKeys.CONNECT_MAX_DOWNLOAD_RATE, downloadRate / 1000);

        bundle.putString(UdKeys.SELECT_SERVER_TYPE, selectServerType);
        com.github.shadowsocks.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable(context, "ud_summary", bundle);
    }

    public static class UdKeys
            extends com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail.MenLargerReusable.PanesInvertThumbnail_2 {
        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String REGION = "ud_server_region";
        public static final String GROUP_ID = "ud_server_group_id";
        public static final String DURATION = "ud_duration";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";
    }

    /**
     * Same calculation as averageDownloadRate over uploadRates; returns 0 when nothing has been
     * recorded.
     */
    public static long averageUploadRate() {
        if (uploadRates.size() <= 0) {
            return 0L;
        }
        long sum = 0;
        for (long rate : uploadRates) {
            sum = sum + rate;
        }
        return sum / uploadRates.size();
    }

}
