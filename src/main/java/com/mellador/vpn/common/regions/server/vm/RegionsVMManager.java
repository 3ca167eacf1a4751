/*
 * Process-wide hub that passes region-list responses and VIP time results to registered listeners.
 * Producers call the notify methods. Listeners are kept in copy-on-write lists, so a listener can
 * add or remove itself during a notification without disturbing the loop.
 */
package com.mellador.vpn.common.regions.server.vm;

import androidx.annotation.Nullable;

import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.server.response.vip.VipTimeResponse;
import com.bribeza.networklibrary.common.util.OnFinishListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegionsVMManager {

    public interface RegionsListener {
        void onReceiveSuccess(ServerResponse response);
    }

    private List<RegionsListener> mRegionListeners = new CopyOnWriteArrayList<>();

    private List<OnFinishListener<VipTimeResponse>> mVipConfigListeners = new CopyOnWriteArrayList<>();

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that happen once.
     */
    private static class SingleHolder {
        private static final RegionsVMManager INSTANCE = new RegionsVMManager();
    }

    private RegionsVMManager() {}

    public static RegionsVMManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Ignores a listener that is already present, so repeated registration still gets one callback
     * per update.
     */
    public void addVipConfigListener(OnFinishListener<VipTimeResponse> listener) {
        if (mVipConfigListeners.contains(listener)) {
            return;
        }
        mVipConfigListeners.add(listener);
    }

    public void removeVipConfigListener(OnFinishListener<VipTimeResponse> listener) {
        mVipConfigListeners.remove(listener);
    }

    /**
     * Each listener receives task.getResult(), fetched again for every listener, on whatever
     * thread calls this method.
     */
    public void notifyVipConfigUpdate(Task<VipTimeResponse> task) {
        for (OnFinishListener<VipTimeResponse> listener : mVipConfigListeners) {
            listener.onFinish(task.getResult());
        }
    }

    /**
     * Unlike addVipConfigListener, there is no duplicate check, so a listener added twice is
     * notified twice per update.
     */
    public void addListener(RegionsListener listener) {
        mRegionListeners.add(listener);
    }

    public void removeListener(RegionsListener listener) {
        mRegionListeners.remove(listener);
    }

    /**
     * A null response is dropped before any listener is called.
     */
    public void notifyCloudConfigUpdate(@Nullable ServerResponse response) {
        if (response == null) {
            return;
        }
        for (RegionsListener listener : mRegionListeners) {
            listener.onReceiveSuccess(response);
        }
    }
}
