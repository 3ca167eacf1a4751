/*
 * Probes the network with two HTTPS connection tests and reports an integer result plus the
 * elapsed time. If the first result is not 0, the whole probe is retried once. A worker thread
 * waits on a one-count latch that either the probe or a 10-second timer releases; the timer, like
 * a probe failure, leaves the result at 1. mLatch, mForceCheckResult, mStartTs and mDidRetryOnce
 * are shared across threads and across the first and retried attempts. Each forceCheckNetwork call
 * resets all of them except mLatch before starting.
 */
package com.mellador.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.lzh.easythread.AsyncCallback;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.MainHandlerHolder;
import com.bribeza.networklibrary.common.util.ThreadManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class ForceCheckNetworkHelper {

    private static final int COUNT_DOWN_TIME_IN_MS = 10 * 1000;
    private static final int DELAY_MILLIS_1 = 1 * 1000;
    private static final int DELAY_MILLIS_3 = 3 * 1000;
    private CountDownTimer mCountDownTimer;
    private CountDownLatch mLatch;
    private volatile int mForceCheckResult;
    private long mStartTs = 0;
    private boolean mDidRetryOnce = false;

    public void forceCheckNetwork(Activity activity, CheckNetworkCallback checkNetworkCallback) {
        mDidRetryOnce = false;
        mStartTs = System.currentTimeMillis();
        // Starts at 1, so a run ended by the timer or by a failure never reports 0.
        mForceCheckResult = 1;

        // Cancels a timer left over from an earlier run. Its onFinish reads mLatch and would
        // otherwise release this run's latch with result 1.
        stopCountDown();

        ThreadManager.getNormal().async(() -> {
            // Created before innerHttpTestAction, which captures this latch as its own.
            mLatch = new CountDownLatch(1);

            innerHttpTestAction(activity);

            activity.runOnUiThread(() -> startCountDown());

            try {
                mLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return mForceCheckResult;
        }, new AsyncCallback<Integer>() {
            @Override
            public void onSuccess(Integer t) {
                finishJob(activity, checkNetworkCallback);
            }

            @Override
            public void onFailed(Throwable ex) {
                finishJob(activity, checkNetworkCallback);
            }
        });
    }

    private void finishJob(Activity activity, CheckNetworkCallback callback) {
        stopCountDown();

        if (callback == null) {
            return;
        }

        // A result of 0 is reported straight away, with no retry.
        if (mForceCheckResult == 0) {
            callback.onCheckNetworkFinished(mForceCheckResult, getElapse());
            return;
        }

        // Any other result ends after the second attempt. The first failure starts one retry with
        // the same callback.
        if (mDidRetryOnce) {
            //一般走到这里说明2次均是失败
            callback.onCheckNetworkFinished(mForceCheckResult, getElapse());
        } else {
            //说明是首次，继续单独做一次
            forceCheckNetwork(activity, callback);
            // Must come after the call, because forceCheckNetwork resets the flag to false; the
            // retry's own finishJob then sees true. mStartTs is also reset, so the elapsed time
            // reported after a retry covers only the second attempt.
            mDidRetryOnce = true;
        }
    }

    @WorkerThread
    private void innerHttpTestAction(Activity activity) {
        // Keeps this attempt's latch. If a retry has since replaced mLatch, the late result still
        // opens its own latch but no longer writes mForceCheckResult.
        final CountDownLatch outerLatch = mLatch;
        ThreadManager.getNormal().async(() -> {
            CountDownLatch latch = new CountDownLatch(2);

            AtomicInteger retCode1 = new AtomicInteger();
            AtomicInteger retCode2 = new AtomicInteger();

            // The two tests are posted to the main handler 1 s and 3 s from now, and the inner
            // latch waits for both callbacks.
            MainHandlerHolder.getMainHandler().postDelayed(() -> {
                HttpsTester.INSTANCE.testConnection(activity, (result)-> {
                    retCode1.set(result.getCode());
                    latch.countDown();
                    return null;
                });
            }, DELAY_MILLIS_1);

            MainHandlerHolder.getMainHandler().postDelayed(() -> {
                HttpsTester.INSTANCE.testConnection(activity, (result)-> {
                    retCode2.set(result.getCode());
                    latch.countDown();
                    return null;
                });
            }, DELAY_MILLIS_3);

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Bitwise AND of both codes, so a 0 from either test makes the result 0. Codes 0 and 1
            // give 0; codes 1 and 1 give 1.
            return (retCode1.get() & retCode2.get());
        }, new AsyncCallback<Integer>() {
            @Override
            public void onSuccess(Integer t) {
                if (outerLatch == mLatch) {
                    mForceCheckResult = t;
                }
                outerLatch.countDown();
            }

            @Override
            public void onFailed(Throwable ex) {
                if (outerLatch == mLatch) {
                    mForceCheckResult = 1;
                }
                outerLatch.countDown();
            }
        });
    }

    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void startCountDown() {
        // Caps the wait at 10 seconds. The 2.5-second ticks do nothing, and onFinish opens the
        // latch with result 1.
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME_IN_MS, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mLatch.countDown();
                mForceCheckResult = 1;
            }
        };
        mCountDownTimer.start();
    }

    public interface CheckNetworkCallback {
        void onCheckNetworkFinished(int result, long elapse);
    }

    /**
     * Returns 0 when no check has started yet; otherwise, the milliseconds since the latest
     * forceCheckNetwork call.
     */
    private long getElapse() {
        if (mStartTs > 0) {
            return System.currentTimeMillis() - mStartTs;
        }
        return 0;
    }
}
