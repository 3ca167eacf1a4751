/*
 * Keeps the five largest positive upload and download rate samples seen since the last reset and
 * averages them for reporting. Callers feed samples in through the add methods during a
 * connection. The averages are read by reportSummary here and by DisconnectReporter, and reset
 * starts a new session. The lists are public static, shared across the process.
 */
package com.github.shadowsocks.LoopSlidingHeadline.PanesInvertThumbnail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 获取采样率的工具类
 */
public class TrafficRateSampler {

    /**
     * 追踪记录 上传下载采样率
     */
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    /**
     * Both lists are copy-on-write, so the add methods can remove elements inside their for-each
     * loops: the loop walks a snapshot and does not throw ConcurrentModificationException.
     */
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    /**
     * 记录五次采样率
     */
    private static final int MAX_SAMPLES = 5;

    /**
     * 重置采样数据
     */
    public static void reset() {
        // After clearing, both averages return 0 until new samples arrive.
        uploadRates.clear();
        downloadRates.clear();
    }

    /**
     * 根据 采样数值 追加采样数组
     */
    public static void addUploadRate(long uploadRate) {

        // Zero and negative samples are ignored, so they never count toward the average.
        if (uploadRate <= 0) return;

        // Below five samples the value is appended and the list re-sorted ascending, which keeps
        // the smallest value first.
        if (uploadRates.size() < MAX_SAMPLES) {

            uploadRates.add(uploadRate);
            Collections.sort(uploadRates);

        } else {

            // Because the list is ascending, the first element smaller than the new value is the
            // minimum, and that element is swapped out. For example, [10,20,30,40,50] with 35
            // becomes [20,30,35,40,50], while a value of 10 or less changes nothing.
            for (Long sample : uploadRates) {
                if (uploadRate > sample) {
                    uploadRates.remove(sample);
                    uploadRates.add(uploadRate);
                    Collections.sort(uploadRates);

                    break;
                }
            }

        }
    }

    /**
     * 根据 采样数值 追加采样数组
     */
    public static void addDownloadRate(long downloadRate) {
        // Same rules as addUploadRate, applied to the download list.
        if (downloadRate <= 0) return;

        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(downloadRate);
            Collections.sort(downloadRates);
        } else {

            for (Long sample : downloadRates) {
                if (downloadRate > sample) {
                    downloadRates.remove(sample);
                    downloadRates.add(downloadRate);
                    Collections.sort(downloadRates);
                    break;
                }
            }

        }
    }

    /**
     * Several key strings match DisconnectKeys, so the summary and disconnect events use the same
     * field names for port, region, group, usage and rates.
     */
    public static class SummaryKeys {

        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String DURATION = "ud_duration";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";

    }

    /**
     * 根据当前采样数据 算平均值，上报summary数据
     */
    public static void reportSummary(@NonNull Context context,
                                     long duration,
                                     long download_usage,
                                     long upload_usage) {

        Profile profile = MMKVStore.INSTANCE.getBestServer();
        String server = profile.getHost();
        int serverPort = profile.getRemotePort();
        String region = profile.getIsoCode();
        String server_group_id = profile.getGroupId();

        MMKVStore mmkv = MMKVStore.INSTANCE;
        String selectServerType = mmkv.getSelectServerType();

        Bundle bundle = new Bundle();
        bundle.putString(SummaryKeys.SERVER, server);
        bundle.putInt(SummaryKeys.SERVER_PORT, serverPort);
        bundle.putString(SummaryKeys.SERVER_REGION, region);
        bundle.putString(SummaryKeys.SERVER_GROUP_ID, server_group_id);
        // Duration and both usage values are divided by 1000 with integer truncation. The two rate
        // fields hold the average of the retained samples divided by 1000, not a single largest
        // sample.
        bundle.putLong(SummaryKeys.DURATION, duration / 1000); // seconds
        bundle.putLong(SummaryKeys.DOWNLOAD_USAGE, (download_usage) / 1000); // kb
        bundle.putLong(SummaryKeys.UPLOAD_USAGE, upload_usage / 1000); // kb
        bundle.putLong(SummaryKeys.CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        bundle.putLong(SummaryKeys.CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        bundle.putString(SummaryKeys.SELECT_SERVER_TYPE, selectServerType);

        com.bribeza.base.report.ReportUtils.report(context, "ud_summary", bundle);
    }

    /**
     * 计算先采样数组中 上传的平均采样率
     */
    public static long averageUploadRate() {
        // An empty list returns 0 instead of dividing by zero. Otherwise, for example,
        // [20,30,35,40,50] sums to 175 and returns 35, with integer division dropping any
        // remainder.
        if (uploadRates.size() <= 0) return 0;
        long total = 0;
        for (Long sample : uploadRates) {
            total += sample;
        }
        return total / uploadRates.size();
    }

    /**
     * 计算先采样数组中 下载的平均采样率
     */
    public static long averageDownloadRate() {
        // Same calculation as averageUploadRate, over the download samples.
        if (downloadRates.size() <= 0) return 0;
        long total = 0;
        for (Long sample : downloadRates) {
            total += sample;
        }
        return total / downloadRates.size();
    }

}
