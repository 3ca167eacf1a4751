/*
 * Implements LoopSlidingHeadline by forwarding loadZipEntries to TunesPrefersMebibytes.LorleLio
 * with the stored loader, biasUnlock, the given set and a new DateUnsavedRomanian_2.
 */
package com.google.android.play.core.splitcompat;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

final class SplitZipLoader implements LoopSlidingHeadline {

    @Override
    public final void loadZipEntries(ZipFile zipFile, Set set) throws IOException {
        // The callback receives this instance, giving it access to the package-visible names and
        // done fields.
        TunesPrefersMebibytes.LorleLio(this.loader, this.biasUnlock, set, new DateUnsavedRomanian_2(this));
    }

    final TunesPrefersMebibytes loader;
    final BiasUnlockParenthesis biasUnlock;
    final Set names;
    final AtomicBoolean done;

    SplitZipLoader(TunesPrefersMebibytes loader, BiasUnlockParenthesis biasUnlock, Set names, AtomicBoolean atomicBoolean) {
        this.loader = loader;
        this.biasUnlock = biasUnlock;
        this.names = names;
        this.done = atomicBoolean;
    }
}
