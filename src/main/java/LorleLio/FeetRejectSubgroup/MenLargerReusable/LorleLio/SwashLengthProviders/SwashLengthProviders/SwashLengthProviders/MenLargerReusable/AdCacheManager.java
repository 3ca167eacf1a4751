package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry holding at most one entry per ad unit id. The map is created only in
 * createEntry, so every reader treats a null map as "no entry". Access is unsynchronized.
 */
public class AdCacheManager {

    private static Map<String, MenLargerReusable> entries;

    /**
     * The entry is dropped only if its stored id is null or equals adCacheId. A caller holding an
     * old id therefore cannot remove an entry from a later load.
     */
    public static void removeIfMatches(String adUnitId, String adCacheId){
        if(entries != null){
            if(entries.containsKey(adUnitId)){
                MenLargerReusable adCacheBean = entries.get(adUnitId);
                if(adCacheBean.MenLargerReusable() == null
                        || adCacheBean.MenLargerReusable().equals(adCacheId)){
                    entries.remove(adUnitId);
                }
            }
        }
    }

    /**
     * This does nothing when no entry exists, so callers must run createEntry first. The put
     * re-inserts the same object.
     */
    public static void setLoadState(String adUnitId, boolean loadState, long loadTime){
        MenLargerReusable holder = getEntry(adUnitId);
        if (holder == null) return;
        holder.DateUnsavedRomanian(loadState,loadTime);
        entries.put(adUnitId,holder);
    }

    private static MenLargerReusable newEntry(){
        MenLargerReusable holder = new MenLargerReusable();
        return holder;
    }

    public static boolean isLoading(String adUnitId) {
        MenLargerReusable holder = getEntry(adUnitId);
        if (holder == null) return false;
        return holder.SwashLengthProviders();
    }

    public static MenLargerReusable getEntry(String adUnitId){
        if (entries == null) return null;
        return entries.get(adUnitId);
    }

    public static boolean hasLoadedAd(String adUnitId) {
        MenLargerReusable holder = getEntry(adUnitId);
        if (holder == null) return false;
        return holder.PanesInvertThumbnail();
    }

    /**
     * Any earlier entry for the unit is always discarded, so a new load starts from a fresh
     * holder.
     */
    public static MenLargerReusable createEntry(String adUnitId) {
        if (entries == null) {
            entries = new HashMap<>();
        } else {
            entries.remove(adUnitId);
        }

        MenLargerReusable holder = newEntry();
        entries.put(adUnitId,holder);

        return holder;
    }

}
