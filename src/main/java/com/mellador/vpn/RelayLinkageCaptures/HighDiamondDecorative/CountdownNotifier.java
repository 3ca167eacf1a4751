/*
 * Relays one countdown run by CountDownManager to two listener lists. Each tick, at a 1,000 ms
 * interval, sends the remaining milliseconds to tick listeners, and the end sends true to finish
 * listeners. Both lists start null and are created on the first add, and one shared instance is
 * reached through getInstance.
 */
package com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.ValueConsumer;
import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.CountDownManager;
import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.CountDownTask;

import android.view.View;

import java.util.ArrayList;

public class CountdownNotifier {

    private static final class Holder {
        private static final CountdownNotifier INSTANCE = new CountdownNotifier();
    }

    public static CountdownNotifier getInstance() {
        return Holder.INSTANCE;
    }

    public static final long TICK_MILLIS = 1000;
    private ArrayList<ValueConsumer<Integer>> tickListeners;
    private ArrayList<ValueConsumer<Boolean>> finishListeners;

    public void addFinishListener(ValueConsumer<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<ValueConsumer<Boolean>>();
        }
        // A new finish listener is sent false at once, before it joins the list, so it starts in
        // the not-finished state even if a countdown already ended.
        listener.accept(false);
        finishListeners.add(listener);
    }

    public void addTickListener(ValueConsumer<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<ValueConsumer<Integer>>();
        }
        tickListeners.add(listener);
    }

    public void start(final View view, long delay) {
        CountDownManager.getInstance().start(view, delay, TICK_MILLIS, new CountDownTask.Listener() {
            @Override
            public void onFinish(View view) {
                CountdownNotifier.this.onFinish();
            }

            @Override
            public void onTick(View view, long millisUntilFinished) {
                // The long is cast to int, which keeps its value for any countdown under
                // Integer.MAX_VALUE milliseconds, about 24.8 days.
                CountdownNotifier.this.onTick((int) millisUntilFinished);
            }
        });
    }

    private void onTick(int millisUntilFinished) {
        if (tickListeners == null) {
            return;
        }
        for (ValueConsumer<Integer> l : tickListeners) {
            l.accept(millisUntilFinished);
        }
    }

    /**
     * Public, so callers can also fire the finish signal directly without a countdown; with no
     * finish listener added yet it returns at once.
     */
    public void onFinish() {
        if (finishListeners == null) {
            return;
        }
        for (ValueConsumer<Boolean> l : finishListeners) {
            l.accept(true);
        }
    }

    public void removeTickListener(ValueConsumer<Integer> listener) {
        if (tickListeners == null) {
            return;
        }
        tickListeners.remove(listener);
    }

    public void removeFinishListener(ValueConsumer<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }

}
