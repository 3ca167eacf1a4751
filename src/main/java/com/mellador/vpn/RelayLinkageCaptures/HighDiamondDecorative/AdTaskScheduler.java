/*
 * Schedules delayed ad and reward tasks on an Android Handler and passes their results to two
 * listener lists. postAdTask and postRewardTask pick a delay and post a runnable. That runnable
 * builds a result, wraps it in a PlusSamplesKeyboard and hands it to every registered listener of
 * that kind. Running an ad task also stores the next allowed play time under
 * PrefKeys.nextPlayCreditTsKey, which getRemainingSeconds and isReady read back.
 */
package com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.CoderSortedColleague_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.MenLargerReusable;

import android.os.Handler;

import com.mellador.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.mellador.vpn.common.gottime.server.PanesInvertThumbnail_2;
import com.bribeza.base.network.PlusSamplesKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdTaskScheduler {

    private static final long SECOND_MILLIS = 1_000;


    private static final class Holder {
        private static final AdTaskScheduler INSTANCE = new AdTaskScheduler();
    }

    public static AdTaskScheduler getInstance() {
        return Holder.INSTANCE;
    }

    public final static long DEFAULT_AD_DELAY_MILLIS = 2_000;

    public final static long DEFAULT_REWARD_DELAY_MILLIS = 5_000;

    private AdTaskScheduler() {
    }

    /**
     * Ready once the stored time is less than one whole second ahead, because getRemainingSeconds
     * truncates; a time 800 ms ahead gives 0 and counts as ready.
     */
    public boolean isReady() {
        long remainingSeconds = getRemainingSeconds();
        return remainingSeconds <= 0;
    }

    /**
     * Both lists stay null until the first add, and dispatch and remove return early while null;
     * ArrayList keeps duplicates, so a listener added twice is called twice and each remove drops
     * one entry.
     */
    private List<MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable>> adListeners = null;
    private List<MenLargerReusable<PanesInvertThumbnail_2>> rewardListeners = null;

    public void addAdListener(MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable> adListener) {
        if (adListeners == null) {
            adListeners = new ArrayList<>();
        }
        adListeners.add(adListener);
    }

    public void postAdTask(long delayCallBack) {
        long delay = delayCallBack <= 0 ? DEFAULT_AD_DELAY_MILLIS : delayCallBack;
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none, so this must be called from a Looper thread such as the main thread, where the
        // task then runs.
        new Handler().postDelayed(() -> runAdTask(), delay);
    }

    public void addRewardListener(MenLargerReusable<PanesInvertThumbnail_2> listener) {
        if (rewardListeners == null) {
            rewardListeners = new ArrayList<>();
        }
        rewardListeners.add(listener);
    }

    public void postRewardTask(boolean success, long delayCallBack) {
        long delay = delayCallBack <= 0 ? 3_000 : delayCallBack;
        // setDone receives the success flag right away, before the delayed task is posted, not
        // after the delay.
        new CreditRewardVideoRequest().setDone(success);
        new Handler().postDelayed((() -> runRewardTask(success)), delay);
    }

    private void runRewardTask(boolean success) {
        CoderSortedColleague_2<PanesInvertThumbnail_2> colleague = new PlusSamplesKeyboard<>();
        // Success draws randomDelay(5, 15), giving 50 to 150 in steps of 10; failure draws
        // randomDelay(2, 5), giving 20 to 50.
        long expireInSeconds = randomDelay(success ? 5 : 2, success ? 15 : 5);
        PanesInvertThumbnail_2 re = new PanesInvertThumbnail_2();
        re.SwashLengthProviders((expireInSeconds));
        re.LorleLio(success);

        colleague.CoderSortedColleague(re);
        colleague.NortaDor(0);
        dispatchRewardTask(colleague);
    }


    private void runAdTask() {
        CoderSortedColleague_2<com.mellador.vpn.common.gottime.server.MenLargerReusable> colleague = new PlusSamplesKeyboard<>();
        long expireInSeconds = randomDelay(3, 10);

        long nextPlayTime = 10;
        saveNextPlayTime(nextPlayTime);
        com.mellador.vpn.common.gottime.server.MenLargerReusable re = new com.mellador.vpn.common.gottime.server.MenLargerReusable();
        re.NortaDor((expireInSeconds));
        re.CoderSortedColleague((nextPlayTime));
        int rand = 2;
        re.PlusSamplesKeyboard((rand));
        colleague.CoderSortedColleague(re);
        colleague.NortaDor(0);
        dispatchAdTask(colleague);
    }


    public long getRemainingSeconds() {
        // With nothing stored the default is the current time, so the result is zero or slightly
        // negative and the scheduler counts as ready.
        long nextPlayTime = LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HighDiamondDecorative(PrefKeys.nextPlayCreditTsKey, System.currentTimeMillis());
        // Integer division truncates toward zero: 4,500 ms left gives 4, and -900 ms gives 0.
        return (nextPlayTime - System.currentTimeMillis()) / SECOND_MILLIS;
    }

    // Stores the time at which the next credit play becomes available
    private void saveNextPlayTime(long nextAfter) {
        long ts;
        // When this check is true the wait is a fixed 300,000 ms and nextAfter is ignored;
        // otherwise a nextAfter of 10 puts the next play 10,000 ms from now.
        if (com.mellador.vpn.common.ad.CoderSortedColleague_2.MenLargerReusable.FeetRejectSubgroup()) {
            ts = System.currentTimeMillis() + 5 * 60 * 1000;
        } else {
            ts = System.currentTimeMillis() + nextAfter * SECOND_MILLIS;
        }
        LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard.HumanInvertThumbnail(PrefKeys.nextPlayCreditTsKey, ts);
    }

    public void removeAdListener(MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable> adListener) {
        if (adListeners == null) {
            return;
        }
        adListeners.remove(adListener);
    }

    public void removeRewardListener(MenLargerReusable<PanesInvertThumbnail_2> listener) {
        if (rewardListeners == null) {
            return;
        }
        rewardListeners.remove(listener);
    }

    private long randomDelay(long min, long max) {
        // nextInt(max - min + 1) returns 0 to max - min, so adding min gives min to max inclusive,
        // then scaled by 10; for (3, 10), nextInt(8) plus 3 is 3 to 10, returned as 30 to 100.
        long res = new Random().nextInt((int) (max - min + 1)) + min;
        return res * 10L;
    }

    private void dispatchAdTask(CoderSortedColleague_2<com.mellador.vpn.common.gottime.server.MenLargerReusable> colleague) {
        if (adListeners == null) {
            return;
        }
        // Listeners run in the order added; none may add or remove ad listeners during this loop,
        // or the ArrayList iterator throws ConcurrentModificationException.
        for (MenLargerReusable<com.mellador.vpn.common.gottime.server.MenLargerReusable> listener : adListeners) {
            listener.MenLargerReusable(colleague);
        }
    }

    private void dispatchRewardTask(CoderSortedColleague_2<PanesInvertThumbnail_2> re) {
        if (rewardListeners == null) {
            return;
        }
        for (MenLargerReusable<PanesInvertThumbnail_2> listener : rewardListeners) {
            listener.MenLargerReusable(re);
        }
    }

}
