/*
 * Keeps a static map, created on the first put, from unit id to the one CachedAd for that id.
 * Loaders ask it whether a unit is mid-load or already holds an ad before starting another
 * request. put replaces any entry for the id, while remove drops an entry only when the cache id
 * matches.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public static Map<String, CachedAd> cache;

    static CachedAd get(String unitId) {
        if (cache == null) {
            return null;
        }
        return cache.get(unitId);
    }

    public static void remove(String unitId, String adCacheId) {
        if (cache == null) {
            return;
        }
        if (!cache.containsKey(unitId)) {
            return;
        }
        CachedAd ad = cache.get(unitId);
        // An entry with a null cache id is always removed. A differing cache id means a newer put
        // has replaced the entry, so that entry is kept.
        if (ad.getAdCacheId() == null || ad.getAdCacheId().equals(adCacheId)) {
            cache.remove(unitId);
        }
    }

    public static CachedAd put(String unitId, String unitName, String adCacheId, int adWeight) {
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            cache.remove(unitId);
        }
        CachedAd ad = new CachedAd(unitId, unitName, adCacheId, adWeight);
        cache.put(unitId, ad);
        return ad;
    }

    /**
     * True only while the entry's load began at most 10 seconds ago; once a callback resets
     * loadTime to 0 this turns false.
     */
    public static boolean isLoading(String unitId) {
        CachedAd ad = get(unitId);
        if (ad == null) {
            return false;
        }
        return ad.isFresh();
    }

    public static boolean isLoaded(String unitId) {
        CachedAd ad = get(unitId);
        if (ad == null) {
            return false;
        }
        return ad.isReady();
    }
}
