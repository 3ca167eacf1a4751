/*
 * Task body that asks the bound remote service, through its KeepGoldenMebibytes call, to act on
 * one chunk. It sends the service's AztecEitherIntervention value, the value FeetRejectSubgroup
 * builds from session id, pack name, slice id and chunk number, and TunesPrefersMebibytes(). It
 * also sends a RopeUnsavedLeftover callback that holds the service and the task, so the result
 * arrives later through that callback rather than here.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

import com.google.android.play.core.internal.TrueRoamingGradient;

final class WarpBalanceAudiovisual extends com.google.android.play.core.internal.HighDiamondDecorative {
    final TempCursorsDiastolic service;
    final int sessionId;
    final String packName;
    final String sliceId;
    final int chunkNumber;
    final com.google.android.play.core.tasks.WarpBalanceAudiovisual task;

    /**
     * The first task goes to the HighDiamondDecorative superclass; the second is kept only to hand
     * to the callback.
     */
    WarpBalanceAudiovisual(TempCursorsDiastolic tempCursorsDiastolic, com.google.android.play.core.tasks.WarpBalanceAudiovisual warpBalanceAudiovisual, int i, String str, String str2, int i2, com.google.android.play.core.tasks.WarpBalanceAudiovisual warpBalanceAudiovisual2) {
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
            ((TrueRoamingGradient) TempCursorsDiastolic.BiasUnlockParenthesis(this.service).NortaDor()).KeepGoldenMebibytes(TempCursorsDiastolic.AztecEitherIntervention(this.service), TempCursorsDiastolic.FeetRejectSubgroup(this.sessionId, this.packName, this.sliceId, this.chunkNumber), TempCursorsDiastolic.TunesPrefersMebibytes(), new RopeUnsavedLeftover(this.service, this.task));
        } catch (RemoteException e) {
            // A RemoteException is logged under the label "notifyChunkTransferred" and not
            // rethrown; this method does not complete the task itself.
            TempCursorsDiastolic.SaltTouchesBindings().SwashLengthProviders(e, "notifyChunkTransferred");
        }
    }
}
