/*
 * Keeps at most one CachedInterstitial per unit id in a static map that is created on the first
 * put. isLoading and isLoaded answer false for unknown ids. remove drops an entry only for the
 * cache id that created it, so a caller holding an older cache id cannot evict a newer entry.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public static Map<String/*unit id*/, CachedInterstitial> cache;

    static CachedInterstitial get(String unitId) {
        if(cache == null) {
            return null;
        }
        return cache.get(unitId);
    }

    public static void remove(String unitId/*unit id*/, String cacheId) {
        if(cache == null) {
            return;
        }
        if(!cache.containsKey(unitId)) {
            return;
        }
        CachedInterstitial cachedInterstitial = cache.get(unitId);
        // Example: the entry was created with cache id "b". remove(unit, "a") keeps it, and
        // remove(unit, "b") drops it. An entry whose cache id is null is dropped on any call.
        if(cachedInterstitial.getCacheId() == null || cachedInterstitial.getCacheId().equals(cacheId)) {
            cache.remove(unitId);
        }
    }

    public static CachedInterstitial put(String unitId, String type, String cacheId, int weight) {
        if(cache == null) {
            cache = new HashMap<>();
        } else {
            // Removing first means the entry returned below is always new, even when one existed.
            cache.remove(unitId);
        }
        CachedInterstitial cachedInterstitial = new CachedInterstitial(unitId, type, cacheId, weight);
        cache.put(unitId, cachedInterstitial);
        return cachedInterstitial;
    }

    public static boolean isLoading(String unitId) {
        CachedInterstitial cachedInterstitial = get(unitId);
        if(cachedInterstitial == null) {
            return false;
        }
        return cachedInterstitial.isLoadingRecently();
    }

    public static boolean isLoaded(String unitId) {
        CachedInterstitial cachedInterstitial = get(unitId);
        if(cachedInterstitial == null) {
            return false;
        }
        return cachedInterstitial.hasAd();
    }
}
