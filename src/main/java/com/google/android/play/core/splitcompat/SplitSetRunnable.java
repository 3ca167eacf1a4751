/*
 * Runnable that passes its stored MenLargerReusable and Set to the static
 * MenLargerReusable.NortaDor, discarding any Exception so the running thread continues.
 */
package com.google.android.play.core.splitcompat;

import java.util.Set;

final class SplitSetRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            MenLargerReusable reusable = this.target;
            MenLargerReusable.NortaDor(reusable, sets);
        } catch (Exception e) {

        }
    }

    final MenLargerReusable target;
    final Set sets;

    SplitSetRunnable(MenLargerReusable reusable, Set set) {
        this.target = reusable;
        this.sets = set;
    }
}
