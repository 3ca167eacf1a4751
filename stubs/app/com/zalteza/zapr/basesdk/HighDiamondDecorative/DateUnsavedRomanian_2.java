// Replaces the video ad SDK's network executor: one shared pool that runs its request tasks.
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class DateUnsavedRomanian_2 {
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(2);

    public static Executor MenLargerReusable() {
        return EXECUTOR;
    }
}
