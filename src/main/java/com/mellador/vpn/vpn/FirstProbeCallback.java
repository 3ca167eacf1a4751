/*
 * Stores the integer from the first HTTPS probe's test result in the shared counter, then releases
 * one count of the shared latch so the waiting thread can combine both probe results.
 */
package com.mellador.vpn.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class FirstProbeCallback implements Function1 {
    public final CountDownLatch latch;
    public final AtomicInteger counter;

    public FirstProbeCallback(CountDownLatch latch, AtomicInteger counter) {
        this.latch = latch;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object result) {
        counter.set(((HttpsTester.TestResult) result).getResult());
        latch.countDown();
        return null;
    }
}
