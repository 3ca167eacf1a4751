/*
 * Runnable that, when run, calls NortaDor(true) on what RingResizeConjugate.BezelEraserCompression
 * returns for the stored context.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;

import com.google.android.play.core.splitinstall.RingResizeConjugate;

public final class SplitCompatActivator implements Runnable {

    @Override
    public final void run() {
        Context context = this.context;
        int i = MenLargerReusable.PanesInvertThumbnail;

        // A SecurityException is swallowed, so run returns normally and the executing thread is
        // not interrupted.
        try {
            RingResizeConjugate.BezelEraserCompression(context).NortaDor(true);
        } catch (SecurityException e) {

        }
    }

    public final Context context;

    public SplitCompatActivator(Context context) {
        this.context = context;
    }
}
