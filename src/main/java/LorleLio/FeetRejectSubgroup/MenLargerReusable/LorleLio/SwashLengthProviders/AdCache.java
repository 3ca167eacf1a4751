/*
 * Keeps ad objects keyed by unit id in one lazily created shared instance. getAd returns null for
 * an absent id, or before the first putAd creates the map.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdCache<T> {
    private Map<String, T> adMap;
    private static AdCache instance;

    public static synchronized AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }

        return instance;
    }

    public T getAd(Context context, String unitId) {
        if (adMap != null && adMap.containsKey(unitId)) {
            return adMap.get(unitId);
        }

        return null;
    }

    /**
     * The first ad stored for a unit id stays; later puts with the same id are ignored and do not
     * replace it.
     */
    public void putAd(String unitId, T ad) {
        if (adMap == null) {
            adMap = new HashMap<>();
        } else if (adMap.containsKey(unitId)) {
            return;
        }

        adMap.put(unitId, ad);
    }
}
