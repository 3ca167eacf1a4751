package com.zalteza.zapr.basesdk.event.eventutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalteza.zapr.basesdk.DateUnsavedRomanian.EventDebugHelper;
import com.zalteza.zapr.basesdk.Log;

/**
 * This class is used as a broadcast receiver to receive the pending intents which have been
 * registered for specific debugging alarms
 */
public class EventAlarmReceiver extends BroadcastReceiver {
    public static String ALARM_EXTRA_KEY = "com.debugalarmmanager.alarm";

    /**
     * Handles the crash and debug events when the debugging alarm fires
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.debug("Debug Alarm Receiver", "Entered");
        // Only alarms whose extra holds the key string itself are handled; any other broadcast
        // reaching this receiver returns here.
        if(!ALARM_EXTRA_KEY.equals(intent.getStringExtra(ALARM_EXTRA_KEY))){
            Log.debug("Alarm Receiver", "Else loop");
            return;
        }
        Log.debug("Alarm Receiver", "Relevant debug alarm found");
        // A null helper makes the alarm a no-op; otherwise both the "crash" and "debug" categories
        // are processed on the same helper.
        EventDebugHelper helper = EventDebugHelper.getInstance(context.getApplicationContext());
        if (helper != null) {
            helper.sendPendingExceptions();
            helper.sendEvents("crash",false);
            helper.sendEvents("debug",false);
        }
    }
}
