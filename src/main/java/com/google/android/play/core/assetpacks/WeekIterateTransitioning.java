/*
 * Task body that asks the bound remote service, through its DrawCachedFreestyle call, for one
 * chunk. It identifies the chunk by the value FeetRejectSubgroup builds from session id, pack
 * name, slice id and chunk number, and passes an AztecEitherIntervention callback holding the
 * service and the task so the answer can complete the task later.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

import com.google.android.play.core.internal.TrueRoamingGradient;

final class WeekIterateTransitioning extends com.google.android.play.core.internal.HighDiamondDecorative {
    final TempCursorsDiastolic service;
    final int sessionId;
    final String packName;
    final String sliceId;
    final int chunkNumber;
    final com.google.android.play.core.tasks.WarpBalanceAudiovisual task;

    /**
     * The first task goes to the HighDiamondDecorative superclass; the second is passed to the
     * callback and is also used for failure here.
     */
    WeekIterateTransitioning(TempCursorsDiastolic tempCursorsDiastolic, com.google.android.play.core.tasks.WarpBalanceAudiovisual warpBalanceAudiovisual, int i, String str, String str2, int i2, com.google.android.play.core.tasks.WarpBalanceAudiovisual warpBalanceAudiovisual2) {
        super(warpBalanceAudiovisual);
        this.service = tempCursorsDiastolic;
        this.sessionId = i;
        this.packName = str;
        this.sliceId = str2;
        this.chunkNumber = i2;
        this.task = warpBalanceAudiovisual2;
    }

    @Override // com.google.android.play.core.internal.HighDiamondDecorative
    protected final void MenLargerReusable() {
        try {
            ((TrueRoamingGradient) TempCursorsDiastolic.BiasUnlockParenthesis(this.service).NortaDor()).DrawCachedFreestyle(TempCursorsDiastolic.AztecEitherIntervention(this.service), TempCursorsDiastolic.FeetRejectSubgroup(this.sessionId, this.packName, this.sliceId, this.chunkNumber), TempCursorsDiastolic.TunesPrefersMebibytes(), new AztecEitherIntervention(this.service, this.task));
        } catch (RemoteException e) {
            // The log message names the pack, slice, chunk number and session. The task is then
            // failed with a RuntimeException that wraps the remote error, so waiting callers get
            // an answer even though the call never reached the service.
            TempCursorsDiastolic.SaltTouchesBindings().PanesInvertThumbnail("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.packName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId));
            this.task.LorleLio(new RuntimeException(e));
        }
    }
}
