/*
 * Wraps listener callbacks in a Runnable and hands it to TunesPrefersMebibytes.MenLargerReusable,
 * so the listener runs inside that task rather than directly in the dispatch call.
 */
package com.telsavio.telsavio.server;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.TunesPrefersMebibytes;

public class CallbackDispatcher {

    /**
     * A null listener is ignored; true calls onSuccess, false calls MenLargerReusable.
     */
    public static void dispatch(final NortaDor_2 listener, final boolean success) {
        if (listener == null) return;
        TunesPrefersMebibytes.MenLargerReusable(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.MenLargerReusable();
                }
            }
        });
    }

    /**
     * Calls only the listener's PanesInvertThumbnail, with no success flag; a null listener is
     * ignored.
     */
    public static void dispatchDefault(final NortaDor_2 listener) {
        if (listener == null) return;
        TunesPrefersMebibytes.MenLargerReusable(new Runnable() {
            @Override
            public void run() {
                listener.PanesInvertThumbnail();
            }
        });
    }
}
