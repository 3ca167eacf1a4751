package com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.MenLargerReusable;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.PanesInvertThumbnail_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.SwashLengthProviders_2;

import android.view.View;

import java.util.ArrayList;

/**
 * Process-wide countdown fan-out: one timer callback is relayed to every registered tick and
 * finish listener.
 */
public class CountdownNotifier {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class loading makes
     * that thread-safe.
     */
    private static final class Holder {
        private static final CountdownNotifier INSTANCE = new CountdownNotifier();
    }

    public static CountdownNotifier getInstance() {
        return Holder.INSTANCE;
    }

    public static final long TICK_MILLIS = 1000;
    private ArrayList<SwashLengthProviders_2<Integer>> tickListeners;
    private ArrayList<SwashLengthProviders_2<Boolean>> finishListeners;

    public void addFinishListener(SwashLengthProviders_2<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<SwashLengthProviders_2<Boolean>>();
        }
        // A new finish listener is told false at once, so it starts in the not-finished state.
        listener.MenLargerReusable(false);
        finishListeners.add(listener);
    }

    public void addTickListener(SwashLengthProviders_2<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<SwashLengthProviders_2<Integer>>();
        }
        tickListeners.add(listener);
    }

    public void start(final View view, long delay) {
        // Ticks arrive every TICK_MILLIS (1000 ms). Each is forwarded as milliseconds left,
        // narrowed to int, which holds up to about 24.8 days.
        MenLargerReusable.NortaDor().FeetRejectSubgroup(view, delay, TICK_MILLIS, new PanesInvertThumbnail_2.SwashLengthProviders_2() {
            @Override
            public void MenLargerReusable(View view) {
                onFinish();
            }

            @Override
            public void PanesInvertThumbnail(View view, long millisUntilFinished) {
                onTick((int) millisUntilFinished);
            }
        });
    }

    private void onTick(int millisUntilFinished) {
        if (tickListeners == null) {
            return;
        }
        // Callbacks must not add or remove listeners; changing the list mid-loop throws
        // ConcurrentModificationException.
        for (SwashLengthProviders_2<Integer> l : tickListeners) {
            l.MenLargerReusable(millisUntilFinished);
        }
    }

    /**
     * Public, so a direct call fires finish listeners with true even when no timer has ended.
     */
    public void onFinish() {
        if (finishListeners == null) {
            return;
        }
        for (SwashLengthProviders_2<Boolean> l : finishListeners) {
            l.MenLargerReusable(true);
        }
    }

    public void removeTickListener(SwashLengthProviders_2<Integer> listener) {
        if (tickListeners == null) {
            return;
        }
        // Only the first matching entry is removed, so a listener added twice stays registered
        // once.
        tickListeners.remove(listener);
    }

    public void removeFinishListener(SwashLengthProviders_2<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }

}
