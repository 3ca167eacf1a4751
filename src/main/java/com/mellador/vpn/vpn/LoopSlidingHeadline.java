/*
 * Stateless singleton that adapts a three-argument Kotlin function to SummaryActivity.access$3700,
 * casting each argument to String and returning null.
 */
package com.mellador.vpn.vpn;

public final class LoopSlidingHeadline implements kotlin.jvm.functions.Function3 {
    public static final LoopSlidingHeadline INSTANCE = new LoopSlidingHeadline();

    private LoopSlidingHeadline() {
    }

    @Override
    public final Object invoke(Object event, Object params, Object args) {
        SummaryActivity.access$3700((String) event, (String) params, (String) args);
        return null;
    }
}
