/*
 * Decides whether a server group still has a usable server, and refreshes the region config from
 * the cloud when every server has timed out. The refresh runs on a worker thread that blocks on a
 * one-count latch. Either the config response releases the latch (true when the response carries
 * server groups), or a 20-second CountDownTimer started on the UI thread releases it (false).
 * mCheckResult, mLatch and mCountDownTimer are shared across those threads and are reset at the
 * start of each check.
 */
package com.mellador.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.lzh.easythread.AsyncCallback;
import com.mellador.vpn.ConnectManager;
import com.mellador.vpn.common.cloud.CfgServerManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.report.biz.AllServersTimeoutReporter;
import com.bribeza.networklibrary.common.util.ThreadManager;

import java.util.concurrent.CountDownLatch;

public class CheckAvailableServerHelper {

    private static final int COUNT_DOWN_TIME_IN_MS = 20 * 1000;
    private CountDownTimer mCountDownTimer;
    private CountDownLatch mLatch;
    private volatile boolean mCheckResult;

    public void checkServersConnectivityAndTryRefreshServers(Activity activity, ServerGroup serverGroup, CheckAvailableServerCallback checkAvailableServerCallback) {
        // If any server has not yet timed out, the check ends at once with true, reported on the
        // calling thread without a refresh.
        if (!ConnectManager.allServersAreTimeout(serverGroup.servers)) {
            if (checkAvailableServerCallback != null) {
                checkAvailableServerCallback.onCheckAvailableServerFinished(true);
            }
            return;
        }

        AllServersTimeoutReporter.report(activity);

        mCheckResult = false;

        // Cancels a timer left over from an earlier check. Its onFinish reads mLatch, so otherwise
        // it would release this check's latch with false.
        stopCountDown();

        ThreadManager.getNormal().async(() -> {
            mLatch = new CountDownLatch(1);

            CfgServerManager.updateRegionsCloudConfig(activity, true, response -> {
                mLatch.countDown();
                if (null != response && null != response.serverGroups) {
                    mCheckResult = true;
                } else {
                    mCheckResult = false;
                }
            });

            // CountDownTimer runs on the Looper of the thread that creates it, so it is built on
            // the UI thread rather than on this worker.
            activity.runOnUiThread(() -> startCountDown());

            try {
                mLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Read after the latch opens, whether the response or the timer opened it.
            return mCheckResult;
        }, new AsyncCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean t) {
                finishJob(checkAvailableServerCallback);
            }

            @Override
            public void onFailed(Throwable ex) {
                finishJob(checkAvailableServerCallback);
            }
        });
    }

    /**
     * Uses the field rather than the async result, so onSuccess and onFailed report the same
     * value.
     */
    private void finishJob(CheckAvailableServerCallback callback) {
        stopCountDown();

        if (callback != null) {
            callback.onCheckAvailableServerFinished(mCheckResult);
        }
    }

    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void startCountDown() {
        // Only onFinish has an effect; the 5-second ticks do nothing.
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME_IN_MS, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mLatch.countDown();
                mCheckResult = false;
            }
        };
        mCountDownTimer.start();
    }

    public interface CheckAvailableServerCallback {
        void onCheckAvailableServerFinished(boolean hasServer);
    }
}
