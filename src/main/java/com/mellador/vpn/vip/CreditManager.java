/*
 * Grants credit rewards for the box and the reward video after a delay, building the results
 * locally rather than fetching them, and passes them to registered listeners. Each grant builds a
 * RewardConfig or RewardState with a random credit and wraps it in a RequestTask with error code
 * 0. It then adds VPN connect seconds from the cloud config through VpnTimeStatusManager, sets
 * TimeResultDialogFragment.needShow and notifies the listeners. The box cooldown is kept in
 * CacheHelper under nextPlayCreditTsKey as an absolute timestamp, written by getBoxCredit and read
 * by isBoxStatusAvailable.
 */
package com.mellador.vpn.vip;

import android.os.Handler;

import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.PrefKeys;
import com.mellador.vpn.common.gottime.server.RewardConfig;
import com.mellador.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.mellador.vpn.common.gottime.server.RewardState;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreditManager {
    /**
     * Fallback delay that getBoxCredit uses when it is passed zero or a negative value.
     */
    public static final long REQUEST_POINT_DELAY_WITH_AD_AVAILABLE = 2 * 1000L;
    public static final long REQUEST_POINT_DELAY_WITH_AD_DISABLE = 5 * 1000L;
    private static final long TIME_MS_OF_SECOND = 1000L;
    /**
     * Both listener lists stay null until the first register call; notify and remove treat null as
     * no listeners.
     */
    private List<OnCompleteListener<RewardConfig>> mBoxServerListeners = null;
    private List<OnCompleteListener<RewardState>> mRewardVideoServerListeners = null;

    private CreditManager() {

    }

    /**
     * Holder idiom: class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final CreditManager INSTANCE = new CreditManager();
    }

    public static CreditManager getInstance() {
        return CreditManager.SingletonHolder.INSTANCE;
    }

    public void getBoxCredit(long delay) {
        if (delay <= 0) {
            delay = REQUEST_POINT_DELAY_WITH_AD_AVAILABLE;
        }
        // new Handler() needs a Looper on the calling thread and throws without one; the task and
        // the listener callbacks run on that thread after the delay.
        new Handler().postDelayed(() -> {
            final Task<RewardConfig> task = new RequestTask<>();
            // Range 3..10 scaled by 10 gives 30 to 100 in steps of 10.
            long earnedCredit = getRandomCreditFromRange(3, 10);
            // Ten-second cooldown for the next box; setNextBoxTsToCache uses five minutes instead
            // for the old-user UI.
            long nextAfter = 10;
            setNextBoxTsToCache(nextAfter);
            RewardConfig creditBoxResponse = new RewardConfig();
            creditBoxResponse.setRewardPoint(earnedCredit);
            creditBoxResponse.setNextAfter(nextAfter);
            creditBoxResponse.setMultiple(2);
            task.setResult(creditBoxResponse);
            task.setErrorCode(0);
            TimeResultDialogFragment.needShow = true;
            // Box grants add the normal VPN time whatever earnedCredit turned out to be.
            VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec());
            notifyBoxServerCallback(task);
        }, delay);
    }

    public void getRewardCredit(boolean isVideoFinished, long delay) {
        if (delay <= 0) {
            delay = 3 * TIME_MS_OF_SECOND;
        }
        CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(isVideoFinished);
        new Handler().postDelayed(() -> {
            final Task<RewardState> task = new RequestTask<>();
            // A finished video draws 5..15, giving 50..150 credits; an unfinished one draws 2..5,
            // giving 20..50.
            long earnedCredit = 0;
            if (isVideoFinished) {
                earnedCredit = getRandomCreditFromRange(5, 15);
            } else {
                earnedCredit = getRandomCreditFromRange(2, 5);
            }
            RewardState creditRewardVideoResponse = new RewardState();
            creditRewardVideoResponse.setRewardPoint(earnedCredit);
            creditRewardVideoResponse.setVideoFinish(isVideoFinished);
            task.setResult(creditRewardVideoResponse);
            task.setErrorCode(0);
            if (isVideoFinished) {
                VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeVideoSec());
            } else {
                VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec());
            }
            TimeResultDialogFragment.needShow = true;
            notifyVideoCallback(task);
        }, delay);
    }

    public boolean isBoxStatusAvailable() {
        // True once the stored timestamp has passed or was never written; see
        // getNextBoxAfterFromCache for how remaining time is rounded.
        return getNextBoxAfterFromCache() <= 0;
    }

    private void setNextBoxTsToCache(long nextAfter) {
        long nextTs;

        boolean isOldUser = UserLimitHandler.INSTANCE.isShowOldUserUi();
        if (isOldUser) {
            // Old users wait a fixed 5 × 60 × 1000 = 300000 ms, whatever nextAfter is.
            nextTs = (5 * 60 * TIME_MS_OF_SECOND) + System.currentTimeMillis();
        } else {
            nextTs = (nextAfter * TIME_MS_OF_SECOND) + System.currentTimeMillis();
        }

        CacheHelper.put(PrefKeys.nextPlayCreditTsKey, nextTs);
    }

    public long getNextBoxAfterFromCache() {
        // Defaulting to now makes a missing key yield 0, which counts as available. Integer
        // division truncates toward zero, so 1999 ms left gives 1 and 999 ms gives 0, which
        // already counts as available.
        long nextPlayCreditTs = CacheHelper.getLong(PrefKeys.nextPlayCreditTsKey, System.currentTimeMillis());
        return (nextPlayCreditTs - System.currentTimeMillis()) / TIME_MS_OF_SECOND;
    }

    private void notifyVideoCallback(Task<RewardState> task) {
        if (mRewardVideoServerListeners == null) {
            return;
        }

        // Listeners are called in registration order, and one registered twice is called twice. A
        // listener must not register or remove a listener during onComplete, because changing the
        // ArrayList inside this for-each throws ConcurrentModificationException.
        for (OnCompleteListener<RewardState> listener : mRewardVideoServerListeners) {
            listener.onComplete(task);
        }
    }

    private void notifyBoxServerCallback(Task<RewardConfig> task) {
        if (mBoxServerListeners == null) {
            return;
        }

        for (OnCompleteListener<RewardConfig> listener : mBoxServerListeners) {
            listener.onComplete(task);
        }
    }

    public void registerBoxListener(OnCompleteListener<RewardConfig> listener) {
        if (mBoxServerListeners == null) {
            mBoxServerListeners = new ArrayList<>();
        }

        mBoxServerListeners.add(listener);
    }

    public void removeBoxListener(OnCompleteListener<RewardConfig> listener) {
        if (mBoxServerListeners == null) {
            return;
        }

        // Removes one occurrence, so a listener added twice stays registered once.
        mBoxServerListeners.remove(listener);
    }

    public void registerVideoServerListener(OnCompleteListener<RewardState> listener) {
        if (mRewardVideoServerListeners == null) {
            mRewardVideoServerListeners = new ArrayList<>();
        }

        mRewardVideoServerListeners.add(listener);
    }

    public void removeVideoServerListener(OnCompleteListener<RewardState> listener) {
        if (mRewardVideoServerListeners == null) {
            return;
        }

        mRewardVideoServerListeners.remove(listener);
    }

    private long getRandomCreditFromRange(long min, long max) {
        // nextInt(max - min + 1) gives 0..max-min, so adding min yields min..max inclusive before
        // the ×10; max must not be below min, since nextInt rejects a bound that is not positive.
        // Example: (2, 5) → nextInt(4) → 0..3 → 2..5 → 20..50.
        return (new Random().nextInt((int) (max - min + 1)) + min) * 10;
    }
}
