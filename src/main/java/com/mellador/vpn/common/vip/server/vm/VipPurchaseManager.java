/*
 * Process-wide singleton that fans a VipPurchaseSelectedItem out to every registered listener;
 * callers register with addListener, and notifyCloudConfigUpdate delivers the item on the calling
 * thread.
 */
package com.mellador.vpn.common.vip.server.vm;

import com.mellador.vpn.common.vip.VipPurchaseSelectedItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VipPurchaseManager {

    /**
     * Copy-on-write list: notify iterates a snapshot, so listeners may add or remove themselves
     * during a callback without a ConcurrentModificationException.
     */
    private List<VipPurchaseListener> mRegionListeners = new CopyOnWriteArrayList<>();

    private static class SingleHolder {
        private static final VipPurchaseManager INSTANCE = new VipPurchaseManager();
    }

    private VipPurchaseManager() {
    }


    public static VipPurchaseManager getInstance() {

        return SingleHolder.INSTANCE;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    public void addListener(VipPurchaseListener listener) {
        mRegionListeners.add(listener);
    }

    public void removeListener(VipPurchaseListener listener) {
        mRegionListeners.remove(listener);
    }

    public void notifyCloudConfigUpdate(VipPurchaseSelectedItem item) {
        for (VipPurchaseListener listener : mRegionListeners) {
            listener.onReceiveSuccess(item);
        }
    }

    public interface VipPurchaseListener {
        void onReceiveSuccess(VipPurchaseSelectedItem item);
    }

}
