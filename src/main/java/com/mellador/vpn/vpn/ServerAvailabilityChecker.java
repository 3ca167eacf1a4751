/*
 * Decides whether servers can be used by requesting the server list and waiting up to 20 seconds
 * for a reply. check runs awaitAvailability through the background runner. That call sends the
 * request, starts the timeout timer on the UI thread and blocks on a one-count latch, which either
 * the response handler or the timer releases. notifyResult then cancels the timer and reports the
 * shared available flag, which is written by whichever side finishes.
 */
package com.mellador.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.mellador.vpn.LeapWebsiteValidating;
import com.mellador.vpn.RelayLinkageCaptures.NortaDor.NortaDor_2;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.report.biz.PanesInvertThumbnail_2;
import com.bribeza.base.util.BiasUnlockParenthesis;

import java.util.concurrent.CountDownLatch;

public class ServerAvailabilityChecker {

    private static final int TIMEOUT_MS = 20000;

    private CountDownLatch readyLatch;
    private CountDownTimer timeoutTimer;
    private volatile boolean available;

    public interface AvailabilityCallback {
        void onResult(boolean available);
    }

    /**
     * Blocks until the latch opens; the callback gets the outcome from the available field, which
     * notifyResult reads, not from this return value.
     */
    private Boolean awaitAvailability(Activity activity) throws Exception {
        readyLatch = new CountDownLatch(1);
        NortaDor_2.TunesPrefersMebibytes(activity, true, response -> onServerResponse(response));
        // The CountDownTimer is built on the UI thread so that its callbacks run on a thread that
        // has a Looper.
        activity.runOnUiThread(() -> onUiStartTimeout());
        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return available;
    }

    private void onServerResponse(ServerResponse response) {
        readyLatch.countDown();
        if (response == null || response.serverGroups == null) {
            available = false;
        } else {
            available = true;
        }
    }

    private void startTimeout() {
        // 20 s in total with 5 s ticks that do nothing; only onFinish matters, releasing the
        // waiter with available set to false.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 5000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                readyLatch.countDown();
                available = false;
            }
        };
        timeoutTimer.start();
    }

    private void notifyResult(AvailabilityCallback readyCallback) {
        cancelTimeout();
        if (readyCallback != null) {
            readyCallback.onResult(available);
        }
    }

    private void onUiStartTimeout() {
        startTimeout();
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public void check(Activity activity, ServerGroup bestGroup, AvailabilityCallback callback) {
        // When this test on the group's Conclave value fails, no request is made and the callback
        // gets true at once.
        if (!LeapWebsiteValidating.PanesInvertThumbnail(bestGroup.Conclave)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        PanesInvertThumbnail_2.MenLargerReusable(activity);
        available = false;
        cancelTimeout();

        BiasUnlockParenthesis.LorleLio().MenLargerReusable(() -> awaitAvailability(activity), new LorleLio.CoderSortedColleague.MenLargerReusable.PanesInvertThumbnail_2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                notifyResult(callback);
            }

            @Override
            public void SwashLengthProviders(Throwable error) {
                notifyResult(callback);
            }
        });
    }
}
