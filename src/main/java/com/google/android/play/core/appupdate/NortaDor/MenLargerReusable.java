/*
 * Keeps an app-update flow in memory and advances it only through explicit calls on this object.
 * Complaisant or PinUnwindSegmentation set which update modes are offered, and LorleLio reports a
 * snapshot built from that setup and the current state. A start-flow call is accepted by
 * checkRequest, which marks a mode as pending. The int state then moves from 0 to 1, 2, 11 and 3,
 * and the finishing calls move it to 4, 5 or 6 before setting it straight back to 0. Changes are
 * pushed to listeners held by the delegate only while deferredMode is 0.
 */
package com.google.android.play.core.appupdate.NortaDor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.PanesInvertThumbnail_2;
import com.google.android.play.core.appupdate.PlusSamplesKeyboard;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.PanesInvertThumbnail.MillBankersFiltered_2;
import com.google.android.play.core.install.PanesInvertThumbnail.SuperBrokenChannels_2;
import com.google.android.play.core.install.PanesInvertThumbnail.SwashLengthProviders_2;
import com.google.android.play.core.tasks.CoderSortedColleague_2;

import java.util.ArrayList;
import java.util.List;

public class MenLargerReusable implements PanesInvertThumbnail_2 {
    private final PlusSamplesKeyboard delegate;
    private final Context context;
    /**
     * Modes offered by the last Complaisant or PinUnwindSegmentation call; LorleLio builds pending
     * intents only for the modes listed here.
     */
    private final List<Integer> requestedCodes = new ArrayList<>();
    /**
     * Only 0, 1, 2, 3 and 11 persist between calls; 4, 5 and 6 are set just long enough to be
     * notified and then replaced by 0.
     */
    private @SuperBrokenChannels_2 int state;
    private @SwashLengthProviders_2
    int errorCode;
    private boolean requestActive;
    private boolean downloadPending;
    private boolean immediatePending;
    private boolean completed;
    private int versionCode;
    private long bytesDownloaded;
    private long totalBytes;
    private @Nullable
    Integer callbackData;
    private int installFlags;
    /**
     * Null until a start-flow call is accepted. 0 sends every state change to listeners; 1 sends
     * none, and BezelEraserCompression then completes the install itself.
     */
    private @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2
    @Nullable
    Integer deferredMode;

    public MenLargerReusable(Context context) {
        this.state = 0;
        this.errorCode = 0;
        this.requestActive = false;
        this.versionCode = 0;
        this.callbackData = null;
        this.installFlags = 0;
        this.bytesDownloaded = 0L;
        this.totalBytes = 0L;
        this.downloadPending = false;
        this.immediatePending = false;
        this.completed = false;
        // The delegate holds the registered listeners and receives every InstallState built by
        // notifyStateChange.
        this.delegate = new PlusSamplesKeyboard(context);
        this.context = context;
    }

    private final void notifyStateChange() {
        // Builds the snapshot from the current fields, so callers must set state and byte counts
        // before calling it.
        this.delegate.DateUnsavedRomanian(InstallState.CoderSortedColleague(this.state, this.bytesDownloaded, this.totalBytes, this.errorCode, this.context.getPackageName()));
    }

    // Accepts the request if the update info allows it and records which mode is pending
    private final boolean checkRequest(com.google.android.play.core.appupdate.MenLargerReusable requester, com.google.android.play.core.appupdate.SuperBrokenChannels_2 request) {
        // Accepted if requester.CoderSortedColleague(request) is true, or if request equals the
        // value SwashLengthProviders builds for its own type and requester.NortaDor accepts that
        // type; every other case is rejected without touching any field.
        if (!requester.CoderSortedColleague(request) && (!com.google.android.play.core.appupdate.SuperBrokenChannels_2.SwashLengthProviders(request.PanesInvertThumbnail()).equals(request) || !requester.NortaDor(request.PanesInvertThumbnail()))) {
            return false;
        } else {
            // Type 1 marks the immediate mode; any other type falls to the download mode with
            // deferredMode 0.
            if (request.PanesInvertThumbnail() == 1) {
                this.immediatePending = true;
                this.deferredMode = 1;
            } else {
                this.downloadPending = true;
                this.deferredMode = 0;
            }

            return true;
        }
    }

    /**
     * Offers exactly one mode; the clear drops codes left by an earlier call, so modes never pile
     * up across calls.
     */
    public void Complaisant(int versionCode, @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int mode) {
        this.requestActive = true;
        this.requestedCodes.clear();
        this.requestedCodes.add(mode);
        this.versionCode = versionCode;
    }

    public void PinUnwindSegmentation(int versionCode) {
        this.requestActive = true;
        this.requestedCodes.clear();
        // Both modes are offered, so LorleLio builds all four pending intents.
        this.requestedCodes.add(0);
        this.requestedCodes.add(1);
        this.versionCode = versionCode;
    }

    /**
     * Moves 1 to 2. Calls in any other state are ignored.
     */
    public void FeetRejectSubgroup() {
        if (this.state == 1) {
            this.state = 2;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }
        }

    }

    /**
     * Needs a pending flag from an accepted request. It clears only downloadPending, so
     * immediatePending stays true until a finishing call resets it.
     */
    public void SpineProductIcelandic() {
        if (this.downloadPending || this.immediatePending) {
            this.downloadPending = false;
            this.state = 1;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }
        }

    }

    /**
     * Cancels a running download from state 1 or 2: listeners see 6 and then the flow goes back to
     * 0 with no mode.
     */
    public void LeapWebsiteValidating() {
        if (this.state == 1 || this.state == 2) {
            this.state = 6;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }

            this.deferredMode = null;
            this.immediatePending = false;
            this.state = 0;
        }

    }

    /**
     * Same as LeapWebsiteValidating but reports 5.
     */
    public void LoopSlidingHeadline() {
        if (this.state == 1 || this.state == 2) {
            this.state = 5;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }

            this.deferredMode = null;
            this.immediatePending = false;
            this.state = 0;
        }

    }

    /**
     * Finishes the download from state 1 or 2 and zeroes both byte counts. In mode 1 the install
     * starts at once through SwashLengthProviders, which moves state 11 to 3 unless an error code
     * is set.
     */
    public void BezelEraserCompression() {
        if (this.state == 2 || this.state == 1) {
            this.state = 11;
            this.bytesDownloaded = 0L;
            this.totalBytes = 0L;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            } else if (Integer.valueOf(1).equals(this.deferredMode)) {
                this.SwashLengthProviders();
            }
        }

    }

    /**
     * Progress is taken only while downloading and only up to the known total. For example, with
     * totalBytes 100 a value of 150 is ignored, and before AztecEitherIntervention sets a total
     * any positive value is ignored.
     */
    public void SaltTouchesBindings(long bytesDownloaded) {
        if (this.state == 2 && bytesDownloaded <= this.totalBytes) {
            this.bytesDownloaded = bytesDownloaded;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }
        }

    }

    /**
     * Call this before SaltTouchesBindings, because progress is checked against this total.
     */
    public void AztecEitherIntervention(long totalBytes) {
        if (this.state == 2) {
            this.totalBytes = totalBytes;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }
        }

    }

    @MillBankersFiltered_2
    private final int computeStatus() {
        if (this.requestActive) {
            // With the update offered, state 0 or a finishing state gives 2 and an active flow
            // gives 3; for example, after Complaisant at state 0 the result is 2, and at state 2
            // it is 3.
            return this.state != 0 && this.state != 4 && this.state != 5 && this.state != 6 ? 3 : 2;
        } else {
            return 1;
        }
    }

    /**
     * A nonzero code makes LorleLio and SwashLengthProviders fail with it until it is
     * set back to 0.
     */
    public void IconsCursiveResolutions(@SwashLengthProviders_2 int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Ignored unless an offer is active, so call it after Complaisant or PinUnwindSegmentation.
     */
    public void NonceClosureSubfamily(int flags) {
        if (this.requestActive) {
            this.installFlags = flags;
        }

    }

    /**
     * Like NonceClosureSubfamily, this has no effect without an active offer.
     */
    public void BiasUnlockParenthesis(@Nullable Integer callbackData) {
        if (this.requestActive) {
            this.callbackData = callbackData;
        }

    }

    /**
     * Withdraws the offer. computeStatus then returns 1 and LorleLio builds no intents.
     */
    public void RopeUnsavedLeftover() {
        this.requestActive = false;
        this.callbackData = null;
    }

    /**
     * Drops an accepted request before any download has started. It does nothing when no flag is
     * pending.
     */
    public void PureExistsSeparated() {
        if (this.downloadPending || this.immediatePending) {
            this.downloadPending = false;
            this.immediatePending = false;
            this.deferredMode = null;
            this.state = 0;
        }

    }

    /**
     * Completes the install from state 3 and resets every field except requestedCodes and
     * errorCode. With requestActive false, the next LorleLio call still reports status 1.
     */
    public void TunesPrefersMebibytes() {
        if (this.state == 3) {
            this.state = 4;
            this.requestActive = false;
            this.versionCode = 0;
            this.callbackData = null;
            this.installFlags = 0;
            this.bytesDownloaded = 0L;
            this.totalBytes = 0L;
            this.immediatePending = false;
            this.completed = false;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }

            this.deferredMode = null;
            this.state = 0;
        }

    }

    /**
     * Fails the install from state 3: listeners see 5 and the flow returns to 0. The offer stays
     * active.
     */
    public void WarpBalanceAudiovisual() {
        if (this.state == 3) {
            this.state = 5;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }

            this.deferredMode = null;
            this.completed = false;
            this.immediatePending = false;
            this.state = 0;
        }

    }

    public @Nullable
    @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2
    Integer HumanInvertThumbnail() {
        return this.deferredMode;
    }

    public boolean WeekIterateTransitioning() {
        return this.completed;
    }

    public boolean ModalQuechuaRecognized() {
        return this.downloadPending;
    }

    public boolean MenWateryReversing() {
        return this.immediatePending;
    }

    @Override
    public com.google.android.play.core.tasks.SuperBrokenChannels_2<Void> SwashLengthProviders() {
        // A set error code takes priority over every state check.
        if (this.errorCode != 0) {
            return CoderSortedColleague_2.LorleLio(new InstallException(this.errorCode));
        } else if (this.state == 11) {
            this.state = 3;
            this.completed = true;
            if (Integer.valueOf(0).equals(this.deferredMode)) {
                this.notifyStateChange();
            }

            return CoderSortedColleague_2.NortaDor(null);
        } else {
            // Outside state 11 the call fails with a fixed code that depends on whether an install
            // is already in state 3.
            return this.state == 3 ? CoderSortedColleague_2.LorleLio(new InstallException(-8)) : CoderSortedColleague_2.LorleLio(new InstallException(-7));
        }
    }

    @Override
    public boolean PlusSamplesKeyboard(com.google.android.play.core.appupdate.MenLargerReusable manager, @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int type, Activity activity, int requestCode) {
        // The Activity and request code are not used; only the type decides acceptance.
        return this.checkRequest(manager, com.google.android.play.core.appupdate.SuperBrokenChannels_2.LorleLio(type).MenLargerReusable());
    }

    @Override
    public boolean PanesInvertThumbnail(com.google.android.play.core.appupdate.MenLargerReusable manager, @com.google.android.play.core.install.PanesInvertThumbnail.PanesInvertThumbnail_2 int type, com.google.android.play.core.common.MenLargerReusable options, int requestCode) {
        return this.checkRequest(manager, com.google.android.play.core.appupdate.SuperBrokenChannels_2.LorleLio(type).MenLargerReusable());
    }

    @Override
    public final boolean MenLargerReusable(com.google.android.play.core.appupdate.MenLargerReusable manager, Activity activity, com.google.android.play.core.appupdate.SuperBrokenChannels_2 request, int requestCode) {
        return this.checkRequest(manager, request);
    }

    @Override
    public final com.google.android.play.core.tasks.SuperBrokenChannels_2<Integer> DateUnsavedRomanian(com.google.android.play.core.appupdate.MenLargerReusable manager, Activity activity, com.google.android.play.core.appupdate.SuperBrokenChannels_2 request) {
        // Acceptance yields a task holding -1; rejection yields a failed task instead of false.
        return this.checkRequest(manager, request) ? CoderSortedColleague_2.NortaDor(-1) : CoderSortedColleague_2.LorleLio(new InstallException(-6));
    }

    @Override
    public final boolean CoderSortedColleague(com.google.android.play.core.appupdate.MenLargerReusable manager, com.google.android.play.core.common.MenLargerReusable options, com.google.android.play.core.appupdate.SuperBrokenChannels_2 request, int requestCode) {
        return this.checkRequest(manager, request);
    }

    @Override
    public void HighDiamondDecorative(com.google.android.play.core.install.MenLargerReusable listener) {
        // Listener registration is forwarded to the delegate, which is the only place
        // notifyStateChange sends states.
        this.delegate.CoderSortedColleague(listener);
    }

    @Override
    public void NortaDor(com.google.android.play.core.install.MenLargerReusable listener) {
        this.delegate.LorleLio(listener);
    }

    @Override
    public com.google.android.play.core.tasks.SuperBrokenChannels_2<com.google.android.play.core.appupdate.MenLargerReusable> LorleLio() {
        if (this.errorCode != 0) {
            return CoderSortedColleague_2.LorleLio(new InstallException(this.errorCode));
        } else {
            PendingIntent updatePendingIntent = null;
            PendingIntent immediateUpdatePendingIntent = null;
            PendingIntent completeUpdatePendingIntent = null;
            PendingIntent completeImmediateUpdatePendingIntent = null;
            // The pending intents exist only while status is 2, so an active flow or a withdrawn
            // offer gives a snapshot with all four null.
            if (this.computeStatus() == 2) {
                if (this.requestedCodes.contains(0)) {
                    // All four share request code 0 and an empty Intent, so Android matches them
                    // to one PendingIntent record; each is non-null only to show that its mode is
                    // offered.
                    updatePendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), pendingIntentFlags());
                    completeUpdatePendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), pendingIntentFlags());
                }

                if (this.requestedCodes.contains(1)) {
                    immediateUpdatePendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), pendingIntentFlags());
                    completeImmediateUpdatePendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), pendingIntentFlags());
                }
            }

            // Byte counts come from the current fields, so after BezelEraserCompression or a
            // completed install they read 0.
            return CoderSortedColleague_2.NortaDor(com.google.android.play.core.appupdate.MenLargerReusable.FeetRejectSubgroup(this.context.getPackageName(), this.versionCode, this.computeStatus(), this.state, this.callbackData, this.installFlags, this.bytesDownloaded, this.totalBytes, (long) 0, (long) 0, immediateUpdatePendingIntent, updatePendingIntent, completeImmediateUpdatePendingIntent, completeUpdatePendingIntent));
        }
    }

    // Immutable pending intents on API 23 and above
    private static int pendingIntentFlags() {
        return Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
    }
}
