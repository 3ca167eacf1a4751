/*
 * Tracks how much paid connection time is left and broadcasts connection-state changes to
 * registered listeners as (status, milliseconds) pairs. The remaining time is stored as an
 * absolute expiry in epoch milliseconds and is recomputed against the wall clock on every read.
 * tryConnect and the add and update methods move that expiry, and updateRestConnectTime also
 * pushes the remaining seconds to Core. While a VIP server is connected, a one-second countdown
 * bound to a view reports CONNECTED ticks and then CONNECT_END. mCurrentStatus gates that
 * countdown, so tryConnect must run before toggleVipRemainTimeCounter will show anything.
 */
package com.mellador.vpn.vip;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.HomeSupplement;
import com.mellador.vpn.common.ad.UserLimitHandler;
import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.CountDownManager;
import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.CountDownTask;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.util.ArrayList;

/**
 * 线路剩余时间状态管理器
 */
public class VpnTimeStatusManager {

    /**
     * INSTANCE is built the first time getInstance touches SingleHolder, and the JVM runs that
     * class initialization only once, even under concurrent calls.
     */
    private static class SingleHolder {
        private static VpnTimeStatusManager INSTANCE = new VpnTimeStatusManager();
    }

    /**
     * onStartConnect receives every status broadcast, not only connection starts. The Pair's first
     * value is a ConnectStatus constant, and the second is milliseconds left, which is nonzero
     * only for CONNECTED ticks.
     */
    public interface VpnStatusListener {
        void onStartConnect(Pair<Integer, Long> pair);
    }

    private ArrayList<VpnStatusListener> mVpnStatusListeners;

    /**
     * Starts at 0, the int default, not ConnectStatus.DEFAULT. isConnectedStatus therefore stays
     * false until tryConnect sets CONNECTED.
     */
    private int mCurrentStatus;

    public static VpnTimeStatusManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * The threshold depends on the UI mode: 10 minutes (600,000 ms) for the old-user UI, otherwise
     * 60 minutes (3,600,000 ms). With more than that left, listeners get DIRECT_CONNECT.
     * Otherwise, if addTime is true, the expiry is reset to now plus the threshold, which replaces
     * rather than extends what is left: 5 minutes left under the 60-minute rule becomes exactly
     * 60. If neither branch applies, nothing is broadcast, but the status still becomes CONNECTED.
     */
    public void tryConnect(boolean addTime) {
        if (UserLimitHandler.INSTANCE.isShowOldUserUi()){
            if (getRemainConnectTime() > 10L * 60L * 1000L) {
                notifyVpnStatusListener(new Pair<>(ConnectStatus.DIRECT_CONNECT,0L));
            } else if(addTime){
                updateRestConnectTime(System.currentTimeMillis() + 10L * 60L * 1000L);
            }
        } else {
            if (getRemainConnectTime() > 60L * 60L * 1000L) {
                notifyVpnStatusListener(new Pair<>(ConnectStatus.DIRECT_CONNECT,0L));
            } else if(addTime){
                updateRestConnectTime(System.currentTimeMillis() + 60L * 60L * 1000L);
            }
        }
        mCurrentStatus = ConnectStatus.CONNECTED;
    }

    /**
     * The status is recorded before broadcasting, so a listener that calls isConnectedStatus
     * inside the callback already sees false.
     */
    public void tryDisconnecting(){
        mCurrentStatus = ConnectStatus.DISCONNECTING;
        notifyVpnStatusListener(new Pair<>(ConnectStatus.DISCONNECTING,0L));
    }

    /**
     * Besides dropping the status to DEFAULT, this cancels all countdowns through
     * CountDownManager.cancelAll. A later toggleVipRemainTimeCounter call therefore cancels
     * instead of restarting.
     */
    public void resetConnectStatus(){
        mCurrentStatus = ConnectStatus.DEFAULT;
        CountDownManager.getInstance().cancelAll();
    }

    /**
     * Shows the view and starts the countdown only for a VIP server while CONNECTED. In every
     * other case it only cancels the view's countdown and leaves the view's visibility unchanged.
     * A null view does nothing.
     */
    public void toggleVipRemainTimeCounter(boolean isVipServer,View view){

        if(view == null){
            return;
        }
        if(isVipServer && isConnectedStatus()){
            long remainTime = getRemainConnectTime();
            view.setVisibility(View.VISIBLE);
            // Deadline = remaining ms + CountDownManager.now(). For example, 120,000 left
            // at 5,000,000 gives 5,120,000.
            startRemainTimeObserver(view,remainTime + CountDownManager.now() );
        }else {
            cancelRemainTime(view);
        }
    }

    /**
     * time is the deadline built in toggleVipRemainTimeCounter. If SystemClock.elapsedRealtime()
     * has already reached it, listeners get DEFAULT and no countdown starts.
     */
    private void startRemainTimeObserver(View view,long time){
        if(view == null){
            return;
        }

        if(SystemClock.elapsedRealtime() >= time){
            notifyVpnStatusListener(new Pair<>(ConnectStatus.DEFAULT,0L));
            return;
        }

        // Ticks every 1000 ms, and each tick forwards the milliseconds left as a CONNECTED pair.
        CountDownManager.getInstance().start(view, time, 1000, new CountDownTask.Listener() {
            @Override
            public void onTick(View v, long millisUntilFinished) {
                notifyVpnStatusListener(new Pair<>(ConnectStatus.CONNECTED,millisUntilFinished));
            }

            @Override
            public void onFinish(View v) {
                // SummaryActivity.onResume reads this flag to decide whether to offer the
                // disconnect interstitial. It is set before CONNECT_END goes out, so listeners
                // reacting to that status already see it.
                HomeSupplement.isTimeOverDisconnect = true;
                notifyVpnStatusListener(new Pair<>(ConnectStatus.CONNECT_END,0L));
            }
        });
    }

    private void cancelRemainTime(View view){
        CountDownManager.getInstance().cancelForView(view);
    }



    /**
     * The list is created on the first add. The same listener can be added twice and is then
     * notified twice.
     */
    public void addVpnStatusListener(VpnStatusListener listener){
        if(mVpnStatusListeners == null){
            mVpnStatusListeners = new ArrayList<>();
        }
        mVpnStatusListeners.add(listener);
    }

    public void removeVpnStatusListener(VpnStatusListener listener){
        if(mVpnStatusListeners == null){
            return;
        }
        mVpnStatusListeners.remove(listener);
    }

    /**
     * Walks the list by index and passes the same Pair to each listener. If no listener was ever
     * added, it returns at once.
     */
    public void notifyVpnStatusListener(Pair<Integer,Long> data){
        if(mVpnStatusListeners == null){
            return;
        }
        for (int i = 0 ;i < mVpnStatusListeners.size();i++){
            mVpnStatusListeners.get(i).onStartConnect(data);
        }

    }





    public interface OnTimeListener {
        void onVipPromoTime();
    }

    public ArrayList<OnTimeListener> mOnTimeListeners;

    public void addOnTimeListener(OnTimeListener listener) {
        if (mOnTimeListeners == null) {
            mOnTimeListeners = new ArrayList<>();
        }
        mOnTimeListeners.add(listener);
    }

    public void removeOnTimeListener(OnTimeListener listener) {
        if (mOnTimeListeners == null) {
            return;
        }
        mOnTimeListeners.remove(listener);
    }

    /**
     * Calls onVipPromoTime on each registered listener in insertion order.
     */
    public void notifyOnTimeListener(Integer status) {
        if (mOnTimeListeners == null) {
            return;
        }
        for (int i = 0; i < mOnTimeListeners.size(); i++) {
            mOnTimeListeners.get(i).onVipPromoTime();
        }
    }




    /**
     * Extends rather than replaces: the remaining time plus the new seconds becomes the new span
     * from now. For example, 300,000 ms left plus 600 s gives 900,000 ms, so the expiry becomes
     * now + 900,000.
     */
    public void addRestConnectTimeSecToLocal(long durationSec) {
        long currentRestConnectTime = getRemainConnectTime();
        long exTime = currentRestConnectTime + durationSec * 1000L;
        long time = System.currentTimeMillis() + exTime;
        updateRestConnectTime(time);//更新剩余连接时长
    }


    /**
     * restConnectTime is an absolute expiry in epoch milliseconds, not a duration.
     */
    public void updateRestConnectTime(long restConnectTime){
        String key = "sp_key_app_connected_rest_time";
        CacheHelper.put(key,restConnectTime);
        MMKVStore.INSTANCE.setConnectVip(true);
        // Runs after the put, so the seconds handed to Core come from the new expiry. An expiry
        // 3,600,000 ms ahead gives 3600.
        Core.INSTANCE.setForceDisconnectTimeInSecond(getRemainConnectTime() / 1000L);
        notifyVpnStatusListener(new Pair<>(ConnectStatus.RESET_TIME_CONNECT,0L));

    }

    public long getExpireConnectTime(){
        return CacheHelper.getLong(
                "sp_key_app_connected_rest_time"
                ,0L);
    }

    public long getRemainConnectTime() {
        // A missing value reads as 0. With nothing stored, or with an expiry in the past, the
        // result is clamped to 0.
        long e = getExpireConnectTime() - System.currentTimeMillis();
        return e <= 0 ? 0 : e;
    }

    private boolean isTimeEnd() {
        return getRemainConnectTime() == 0;
    }

    public boolean isConnectedStatus(){
        return mCurrentStatus == ConnectStatus.CONNECTED;
    }






    public static class ServerType {
        public static final int COMMON_SERVER = 1;
        public static final int VIP_SERVER = 2;
    }

    /**
     * vpn连接状态管理
     */
    public static class ConnectStatus {
        public static final int CREDIT_NOT_ENOUGH = 1;
        public static final int NET_ERROR = 0;
        public static final int DIRECT_CONNECT = 2;
        public static final int CONNECT_NOT_COST_CREDIT = 3;
        public static final int CONNECTED = 4;
        public static final int CONNECT_END = 5;
        public static final int RESET_TIME_CONNECT = 6;
        public static final int DISCONNECTING = 7;
        public static final int DEFAULT = -1;
    }


}
