/*
 * Wraps a MilesThanksRegistrations listener in a Runnable that invokes it each time run is called.
 */
package com.android.billingclient.api;

public final class ConnectionRunnable implements Runnable {
    public final MilesThanksRegistrations registrations;

    public ConnectionRunnable(MilesThanksRegistrations registrations) {
        this.registrations = registrations;
    }

    @Override
    public final void run() {
        // Passes the same constant result on every run, with null as the second argument.
        registrations.LorleLio(WarnSecondTebibytes.TunesPrefersMebibytes, null);
    }
}
