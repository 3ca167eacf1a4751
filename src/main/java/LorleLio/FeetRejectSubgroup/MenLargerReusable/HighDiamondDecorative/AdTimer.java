/*
 * Runs a repeating countdown on an Android Handler that calls a TimerListener on each step and
 * once at the end. start clears earlier state, then posts timerRunnable after one step. Each run
 * adds one step to the count, calls onTick and posts itself again until the count reaches
 * timeCount, and then calls onFinish. The listener and the ad show listener it holds are passed
 * back to every callback together with the stored Context.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative;

import LorleLio.HumanInvertThumbnail.CoderSortedColleague.Logger;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

public class AdTimer {
    private int currentTimeCount;
    private Handler handler;
    private com.telsavio.telsavio.listener.IAdShowListener adShowListener;
    private TimerListener listener;
    private int timeCount;
    private int duration;
    private Context context;
    private boolean canRunning;
    private Runnable timerRunnable;

    public interface TimerListener {
        void onTick(@NonNull Context context, int currentTimeCount, com.telsavio.telsavio.listener.IAdShowListener adShowListener, AdTimer timer);
        void onFinish(@NonNull Context context, com.telsavio.telsavio.listener.IAdShowListener adShowListener);
    }

    public AdTimer(Context context) {
        currentTimeCount = 0;
        // The no-argument Handler binds to the Looper of the thread that builds the timer, so
        // every tick runs on that thread.
        handler = new Handler();
        canRunning = false;
        this.context = context;
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.debug("adtimer","canRunning=="+ canRunning + ";;mCurrentTimeCount=="+ currentTimeCount + ";;mUpdateTimerDuration==" + duration);
                // Returning here does not repost the runnable, so setting canRunning back to true
                // later does not resume the countdown; only start posts it again.
                if (!canRunning) return;
                // Example with timeCount 3000 and duration 1000: the count runs 1000, then 2000
                // and 3000 with an onTick for each, and the next run calls onFinish.
                if (currentTimeCount < timeCount) {
                    currentTimeCount += duration;
                    if (listener != null) {
                        listener.onTick(AdTimer.this.context, currentTimeCount, adShowListener, AdTimer.this);
                    }
                    handler.postDelayed(this, duration);
                } else {
                    if (listener != null) {
                        listener.onFinish(AdTimer.this.context, adShowListener);
                    }
                }
            }
        };
    }

    public void reset() {
        Logger.debug("adtimer", "resetTimer");
        // Removing the pending runnable first stops an earlier countdown from ticking with the new
        // settings; canRunning is left as it is.
        handler.removeCallbacks(timerRunnable);
        currentTimeCount = 0;
        duration = 0;
        timeCount = 0;
        adShowListener = null;
        listener = null;
    }

    public void start(final int timeCount, final int duration, final TimerListener listener, final com.telsavio.telsavio.listener.IAdShowListener adShowListener) {
        reset();
        canRunning = true;
        // The count starts at one step, so the first onTick reports two steps, not one.
        currentTimeCount = duration;
        this.listener = listener;
        this.adShowListener = adShowListener;
        this.timeCount = timeCount;
        this.duration = duration;
        Logger.debug("adtimer", "startTimer");
        handler.postDelayed(timerRunnable, duration);
    }

    public void setCanRunning(boolean t) {
        canRunning = t;
    }

}
