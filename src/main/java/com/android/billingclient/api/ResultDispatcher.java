/*
 * Holds a BillingResultListener and, on each run, hands it the shared
 * WarnSecondTebibytes.TunesPrefersMebibytes result.
 */
package com.android.billingclient.api;

public final class ResultDispatcher implements Runnable {
    public final BillingResultListener listener;

    public ResultDispatcher(BillingResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onResult(WarnSecondTebibytes.TunesPrefersMebibytes);
    }
}
