/*
 * Keeps the rest-time countdown in one process-wide instance. The end of rest time is stored as a
 * wall-clock millisecond timestamp under one preference key, and remaining time is that value
 * minus now, clamped at zero. Only setExpireTime writes it; it also passes the remaining seconds
 * to Core and announces TIME_CHANGED. State listeners get Pairs of an Event code and milliseconds,
 * while update listeners get a bare onUpdate. updateRestTime, outside its VIP branch, sets the
 * ticking state that refreshView needs before it starts a one-second countdown on a view.
 */
package com.mellador.vpn.vip;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.MenLargerReusable;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.MilesThanksRegistrations;
import com.mellador.vpn.common.vip.VipManager;

import java.util.ArrayList;

public class VipTimeManager {
    /**
     * Holds an Event code. It starts at 0 (START), so isTicking stays false until updateRestTime
     * reaches its end, and stop or expire replace it.
     */
    private int state;
    private ArrayList<StateListener> stateListeners;
    public ArrayList<UpdateListener> updateListeners;

    public static class Stage {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
    }

    /**
     * Codes sent as the first element of the state-listener Pair. The second element is remaining
     * milliseconds for TICK and 0 for each other code sent here.
     */
    public static class Event {
        public static final int STOP = -1;
        public static final int START = 0;
        public static final int IDLE = 1;
        public static final int REST_TIME_ENOUGH = 2;
        public static final int PAUSE = 3;
        public static final int TICK = 4;
        public static final int FINISH = 5;
        public static final int TIME_CHANGED = 6;
        public static final int EXPIRE = 7;
    }

    private boolean hasNoRestTime() {
        return getRemainingRestTime() == 0;
    }

    public static VipTimeManager getInstance() {
        return VipTimeManager.InstanceHolder.INSTANCE;
    }

    private void hideView(View view) {
        MenLargerReusable.NortaDor().LorleLio(view);
    }

    private void scheduleViewCountdown(View view, long effectiveTime) {
        if (view == null) {
            return;
        }
        // effectiveTime is compared on the elapsedRealtime scale. If it has passed, listeners get
        // STOP with 0 and no countdown starts.
        if (SystemClock.elapsedRealtime() >= effectiveTime) {
            notifyStateListeners(new Pair<>(Event.STOP, 0L));
            return;
        }
        MenLargerReusable.NortaDor().FeetRejectSubgroup(view, effectiveTime, 1000L,
                new LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.PanesInvertThumbnail_2.SwashLengthProviders_2() {

                    @Override
                    public void PanesInvertThumbnail(View view, long millisOfTick) {
                        notifyStateListeners(new Pair<>(Event.TICK, millisOfTick));

                    }

                    @Override
                    public void MenLargerReusable(View view) {
                        MilesThanksRegistrations.HighDiamondDecorative = true;
                        notifyStateListeners(new Pair<>(Event.FINISH, 0L));
                    }
                });
    }

    /**
     * Listeners get no argument; each is called in the order added.
     */
    public void onRemainTimeChanged(Integer remainTs) {
        if (updateListeners == null) return;
        for (int i = 0; i < updateListeners.size(); i++) {
            updateListeners.get(i).onUpdate();
        }
    }


    private static class InstanceHolder {
        private static VipTimeManager INSTANCE = new VipTimeManager();
    }


    public long getRemainingRestTime() {
        // A past or never-set time (stored 0) gives 0. For example, stored now+90000 gives 90000.
        long time = getStoredRestTime() - System.currentTimeMillis();
        if (time <= 0) {
            return 0;
        }
        return time;
    }

    public void removeUpdateListener(UpdateListener listener) {
        if (updateListeners == null) return;
        updateListeners.remove(listener);
    }

    public void removeStateListener(StateListener listener) {
        if (stateListeners == null) return;
        stateListeners.remove(listener);
    }

    public void notifyStateListeners(Pair<Integer, Long> value) {
        if (stateListeners == null) return;
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onStateChanged(value);
        }
    }

    public void addUpdateListener(UpdateListener listener) {
        if (updateListeners == null) updateListeners = new ArrayList<>();
        updateListeners.add(listener);
    }

    /**
     * With VipManager's check true, the end becomes now plus 24 hours (86,400,000 ms) and state is
     * left as it was. Otherwise the threshold is 10 minutes when the ad check holds and 60 minutes
     * when it does not. Above the threshold, listeners get REST_TIME_ENOUGH. At or below it, a
     * forced call replaces the end with now plus the threshold rather than adding to it. State
     * becomes TICK even when nothing was stored.
     */
    public void updateRestTime(boolean force) {
        if (VipManager.PanesInvertThumbnail().NonceClosureSubfamily()) {
            long diff = 1000 * 60 * 60 * 24;
            setExpireTime(System.currentTimeMillis() + diff);
            return;
        } else {
            if (com.mellador.vpn.common.ad.CoderSortedColleague_2.MenLargerReusable.FeetRejectSubgroup()) {
                if (getRemainingRestTime() > 1000 * 60 * 10) {
                    notifyStateListeners(new Pair<>(Event.REST_TIME_ENOUGH, 0L));
                } else if (force) {
                    long diff = 1000 * 60 * 10;
                    setExpireTime(System.currentTimeMillis() + diff);
                }
            } else {
                if (getRemainingRestTime() > 1000 * 60 * 60) {
                    notifyStateListeners(new Pair<>(Event.REST_TIME_ENOUGH, 0L));
                } else if (force) {
                    long diff = 1000 * 60 * 60;
                    setExpireTime(System.currentTimeMillis() + diff);
                }
            }
        }
        state = Event.TICK;
    }

    public long getStoredRestTime() {
        return PlusSamplesKeyboard.HighDiamondDecorative("sp_key_app_connected_rest_time", 0L);
    }

    //更新倒计时的View
    public void refreshView(boolean canObserver, View view) {
        if (VipManager.PanesInvertThumbnail().NonceClosureSubfamily()) {
            return;
        }
        if (view == null) {
            return;
        }
        if (canObserver && isTicking()) {
            // Moves the remaining wall-clock time onto the clock from CoderSortedColleague(),
            // which scheduleViewCountdown compares with elapsedRealtime.
            long effectiveTime = getRemainingRestTime() + MenLargerReusable.CoderSortedColleague();
            view.setVisibility(View.VISIBLE);
            scheduleViewCountdown(view, effectiveTime);
        } else {
            hideView(view);
        }
    }

    //添加倒计时时间,seconds单位为秒
    public void addRewardTime(long seconds) {
        // Extends from now plus what is left, so an expired time adds nothing: with 0 left and 300
        // seconds, the end becomes now plus 300,000 ms.
        long timeBase = getRemainingRestTime();
        setExpireTime(timeBase + seconds * 1000 + System.currentTimeMillis());
    }

    public boolean isTicking() {
        // 4 is Event.TICK, set only by updateRestTime.
        return state == 4;
    }

    //设置时间,当前系统时间+res时间
    public void setExpireTime(long expireVipTime) {
        PlusSamplesKeyboard.HumanInvertThumbnail("sp_key_app_connected_rest_time", expireVipTime);
        MMKVStore.MenLargerReusable.HumanInvertThumbnail(true);
        // Remaining time is read back after the write and passed on in whole seconds, so 599,500
        // ms gives 599.
        long resTime = getRemainingRestTime() / 1000;
        Core.PolesAspectSynchronized.MilesThanksRegistrations(resTime);
        notifyStateListeners(new Pair<>(Event.TIME_CHANGED, 0L));
    }


    public void addStateListener(StateListener listener) {
        if (stateListeners == null) stateListeners = new ArrayList<>();
        stateListeners.add(listener);
    }

    public void stop() {
        state = Event.STOP;
        MenLargerReusable.NortaDor().PanesInvertThumbnail();
    }

    public void expire() {
        state = Event.EXPIRE;
        notifyStateListeners(new Pair<>(Event.EXPIRE, 0L));
    }

    public interface StateListener {
        void onStateChanged(Pair<Integer, Long> pair);
    }

    public interface UpdateListener {
        void onUpdate();
    }

}
