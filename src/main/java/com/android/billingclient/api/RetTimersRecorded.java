/*
 * Holds a listener, a billingResult and an outToken set at construction, and when call() runs
 * hands both values to the listener's WinRenewalMilliamperes, so the callback can be deferred to
 * an executor.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

/** {@link Callable} implementation that passes the stored values to the listener. */
public final class RetTimersRecorded implements Callable {

  public final NortaDor_2 listener;
  public final BezelEraserCompression billingResult;
  public final LoopSlidingHeadline outToken;

  public RetTimersRecorded(
      NortaDor_2 listener, BezelEraserCompression billingResult, LoopSlidingHeadline outToken) {
    this.listener = listener;
    this.billingResult = billingResult;
    this.outToken = outToken;
  }

  @Override
  public final Object call() throws Exception {
    listener.WinRenewalMilliamperes(billingResult, outToken);
    // Always null: the work is the listener call, and any exception it throws propagates out of
    // call().
    return null;
  }
}
