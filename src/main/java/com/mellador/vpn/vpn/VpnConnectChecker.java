/*
 * Runs two HTTPS probes through the tunnel and reports an int result plus the time taken, retrying
 * once when the result is non-zero. check resets state and runs awaitResult through the background
 * runner. That call launches runProbes, starts a 10 second timer on the UI thread and blocks on a
 * one-count latch, which either the combined probe result or the timer releases. The fields
 * readyLatch, result, startTime and checking are shared across these steps and across the retry
 * round.
 */
package com.mellador.vpn.vpn;

import LorleLio.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail_2;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.bribeza.base.util.BiasUnlockParenthesis;
import com.bribeza.base.util.CoderSortedColleague_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class VpnConnectChecker {

    private static final int FIRST_PROBE_DELAY_MS = 1000;
    private static final int SECOND_PROBE_DELAY_MS = 3000;
    private static final int TIMEOUT_MS = 10000;

    private long startTime = 0;
    private CountDownTimer timeoutTimer;
    private CountDownLatch readyLatch;

    private volatile int result;
    private boolean checking = false;

    public interface ResultCallback {
        void onResult(int result, long timeMillis);
    }

    private Integer awaitResult(Activity activity) throws Exception {
        readyLatch = new CountDownLatch(1);
        runProbes(activity);
        activity.runOnUiThread(() -> onUiStartTimeout());

        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Milliseconds since the current round began, or 0 if check has never set a start time.
     */
    private long elapsedSinceStart() {
        if (startTime > 0) {
            return System.currentTimeMillis() - startTime;
        }
        return 0;
    }

    @WorkerThread
    private void runProbes(Activity activity) {
        // Captures this round's latch; if a retry has since replaced readyLatch, the old round's
        // callbacks return without touching result or the new latch.
        CountDownLatch roundLatch = readyLatch;
        BiasUnlockParenthesis.LorleLio().MenLargerReusable(() -> {
            // One count per probe callback; the worker waits for both to arrive.
            CountDownLatch latch = new CountDownLatch(2);
            AtomicInteger firstResult = new AtomicInteger();
            AtomicInteger secondResult = new AtomicInteger();

            CoderSortedColleague_2.MenLargerReusable()
                    .postDelayed(() -> HttpsTester.MenLargerReusable_4.NortaDor(activity, new FirstProbeCallback(latch, firstResult)),
                            FIRST_PROBE_DELAY_MS);

            CoderSortedColleague_2.MenLargerReusable()
                    .postDelayed(() -> HttpsTester.MenLargerReusable_4.NortaDor(activity, new SecondProbeCallback(latch, secondResult)),
                            SECOND_PROBE_DELAY_MS);

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Bitwise AND of both values: with 0 or 1 results, 0 & 1 = 0 and 1 & 1 = 1, so a 0
            // from either probe gives 0.
            return firstResult.get() & secondResult.get();
        }, new PanesInvertThumbnail_2<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (roundLatch != readyLatch) {
                    return;
                }
                VpnConnectChecker.this.result = result;
                roundLatch.countDown();
            }

            @Override
            public void SwashLengthProviders(Throwable error) {
                if (roundLatch != readyLatch) {
                    return;
                }
                // A failure inside the probe task counts as 1, the same non-zero value that a
                // timeout produces.
                VpnConnectChecker.this.result = 1;
                roundLatch.countDown();
            }
        });
    }

    private void startTimeout() {
        // 10 s in total with 2.5 s ticks that do nothing; on finish the waiter is released and
        // result becomes 1.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 2500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                readyLatch.countDown();
                result = 1;
            }
        };
        timeoutTimer.start();
    }

    private void onUiStartTimeout() {
        startTimeout();
    }

    private void notifyResult(Activity activity, ResultCallback callback) {
        cancelTimeout();
        if (callback == null) {
            return;
        }

        // A result of 0 is reported at once; a non-zero result is reported only when this is
        // already the retry round.
        if (result == 0) {
            callback.onResult(result, elapsedSinceStart());
        } else if (checking) {
            callback.onResult(result, elapsedSinceStart());
        } else {
            // Non-zero result: run the check once more before reporting
            check(activity, callback);
            // check clears checking synchronously, so setting it afterwards marks the new round as
            // the retry. check also resets startTime, so the reported time covers only the retry.
            checking = true;
        }
    }

    public void check(Activity activity, ResultCallback callback) {
        checking = false;
        startTime = System.currentTimeMillis();
        // Starts at 1 so that a round ending with no probe result counts as non-zero.
        result = 1;
        cancelTimeout();

        BiasUnlockParenthesis.LorleLio().MenLargerReusable(() -> awaitResult(activity), new PanesInvertThumbnail_2<Integer>() {
            @Override
            public void onSuccess(Integer r) {
                notifyResult(activity, callback);
            }

            @Override
            public void SwashLengthProviders(Throwable err) {
                notifyResult(activity, callback);
            }
        });
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
