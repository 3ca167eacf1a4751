/*
 * Static registry of AdState per unit id. markLoading creates or reuses a unit's state, clears its
 * loaded flag and marks it loading with the given handler. isLoading and isLoaded return false for
 * unknown units. dispatch calls every registered handler with the same loaded object, then marks
 * each state loaded and removes it, which empties the map. reset keeps the entries but clears both
 * flags.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.AdRequestHandler;

import android.content.Context;

import com.telsavio.telsavio.ad.bean.IAdObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdStateRegistry {
    public static HashMap<String, AdState> adStates;

    public static void markLoading(String adUnitId, AdRequestHandler handler) {
        // The map is created only here. Before the first markLoading, every reader finds it null
        // and returns false or does nothing.
        if (adStates == null) {
            adStates = new HashMap<>();
        }

        AdState adState = getState(adUnitId);
        if (adState == null) {
            adState = new AdState();
            adStates.put(adUnitId, adState);
        }

        // setLoaded resets loadTime to 0, so it must run before setLoading records the new time.
        // In the other order, the state would read as not loading straight away.
        adState.setLoaded(false);
        adState.setLoading(true, System.currentTimeMillis());
        adState.setRequestHandler(handler);
    }

    public static void reset() {
        if (adStates == null || adStates.size() == 0) {
            return;
        }

        Iterator<Map.Entry<String, AdState>> iterator = adStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AdState> entry = iterator.next();
            AdState adState = entry.getValue();
            adState.setLoading(false, 0);
            adState.setLoaded(false);
        }
    }

    public static boolean isLoading(String adUnitId) {
        AdState adState = getState(adUnitId);
        if (adState == null) {
            return false;
        }

        return adState.isLoading();
    }

    public static boolean isLoaded(String adUnitId) {
        AdState adState = getState(adUnitId);
        if (adState == null) {
            return false;
        }

        return adState.isLoaded();
    }

    private static AdState getState(String adUnitId) {
        if (adStates != null && adStates.containsKey(adUnitId)) {
            return adStates.get(adUnitId);
        }

        return null;
    }

    public static void dispatch(Context context, IAdObject object, String adScenes,
                                com.telsavio.telsavio.listener.IAdLoadListener loadListener, String adCacheId) {
        if (adStates == null || adStates.size() == 0) {
            return;
        }

        Iterator<Map.Entry<String, AdState>> iterator = adStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AdState> entry = iterator.next();
            AdState adState = entry.getValue();
            AdRequestHandler requestHandler = adState.getRequestHandler();
            if (requestHandler != null) {
                requestHandler.handleRequest(
                        context, object, adScenes, loadListener, adCacheId);
            }

            // The flags are set on a state object that is removed from the map next, so isLoaded
            // for this unit id returns false afterwards.
            adState.setLoading(false, 0);
            adState.setLoaded(true);

            // Removing through the iterator lets the loop drop entries while it walks them.
            iterator.remove();
        }
    }
}
