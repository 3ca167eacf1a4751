/*
 * Keeps a static map from ad unit id to AdCacheEntry, created on the first load call. load marks
 * an entry as loading, and isLoading and isLoaded read it back, returning false for unknown ids.
 * resetAllStates clears the flags of every entry. loadAllAndClear passes the given request to
 * every stored ad object and then empties the map, so later queries for those ids find no entry.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.LorleLio;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdCacheManager {

    public static HashMap<String, AdCacheEntry> cache;

    /**
     * Returns null when the map has not been created yet or has no entry for the id, which callers
     * treat as neither loading nor loaded.
     */
    private static AdCacheEntry getEntry(String adUnitId) {
        if (cache != null && cache.containsKey(adUnitId)) {
            return cache.get(adUnitId);
        }
        return null;
    }

    public static void load(String adUnitId,
                            LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 adObject) {
        if (cache == null) {
            cache = new HashMap<String, AdCacheEntry>();
        }
        AdCacheEntry adCacheEntry = getEntry(adUnitId);
        if (adCacheEntry == null) {
            adCacheEntry = new AdCacheEntry();
            cache.put(adUnitId, adCacheEntry);
        }
        // setLoaded must run before setLoading because it zeroes the start time; in the reverse
        // order the start time would end at 0 and isLoadingValid would report false straight away.
        adCacheEntry.setLoaded(false);
        adCacheEntry.setLoading(true, System.currentTimeMillis());
        // A repeated load for the same id reuses the existing entry and only replaces its ad
        // object.
        adCacheEntry.setAdObject(adObject);
    }

    public static boolean isLoading(String adUnitId) {
        AdCacheEntry adCacheEntry = getEntry(adUnitId);
        if (adCacheEntry == null) return false;
        return adCacheEntry.isLoadingValid();
    }

    public static boolean isLoaded(String adUnitId) {
        AdCacheEntry adCacheEntry = getEntry(adUnitId);
        if (adCacheEntry == null) return false;
        return adCacheEntry.isLoaded();
    }

    /**
     * Resets the loading and loaded states of all entries in the cache to false.
     */
    public static void resetAllStates(){
        if (cache == null || cache.size() == 0) {
            return;
        }
        for (Map.Entry<String, AdCacheEntry> entry : cache.entrySet()) {
            AdCacheEntry adEntry = entry.getValue();
            // With loading false and a zero start time, isLoadingValid stays false for this entry.
            adEntry.setLoading(false,0);
            adEntry.setLoaded(false);
        }
    }

    public static void loadAllAndClear(Context context,
                                       com.telsavio.telsavio.ad.bean.MenLargerReusable adObject,
                                       String loadFrom,
                                       com.telsavio.telsavio.listener.MenLargerReusable listener,
                                       String adCacheId) {
        if (cache == null || cache.size() == 0) {
            return;
        }
        Iterator<Map.Entry<String, AdCacheEntry>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            AdCacheEntry adEntry = iterator.next().getValue();
            LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 cacheAdObj = adEntry.getAdObject();
            // Every stored object receives the same context, request object, scene, listener and
            // id.
            if (cacheAdObj!=null) adEntry.getAdObject().MenLargerReusable(context, adObject, loadFrom, listener, adCacheId);
            adEntry.setLoading(false,0);
            adEntry.setLoaded(true);
            // Removing through the iterator avoids a ConcurrentModificationException. Once the
            // loop ends the map is empty, so isLoaded returns false for these ids despite the flag
            // set just above.
            iterator.remove();
        }
    }

}
