/*
 * Keeps one RewardedAdHolder per ad unit id in a static map that is created lazily by the first
 * createEntry call, so before that every lookup answers null or false and every update does
 * nothing. A load begins with createEntry and setLoading, callers then query isLoaded and
 * isLoading, and removeEntry drops a holder once its ad is released.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.RewardedAdHolder;

import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {

    private static Map<String,RewardedAdHolder> entries;

    /**
     * Replaces any holder already stored for unitId, so the returned holder starts with no ad,
     * loading false, load time 0 and a null cache id.
     */
    public static RewardedAdHolder createEntry(String unitId) {

        if (entries == null) {
            entries = new HashMap<>();
        } else {
            entries.remove(unitId);
        }

        RewardedAdHolder entry = newEntry();
        entries.put(unitId,entry);
        return entry;
    }

    private static RewardedAdHolder newEntry() {
        return new RewardedAdHolder();
    }

    public static RewardedAdHolder getEntry(String unitId) {
        if (entries == null) {
            return null;
        }
        return entries.get(unitId);
    }


    /**
     * A missing map or unit makes this a no-op; a holder whose stored cache id is "a" stays in
     * place when "b" is passed.
     */
    public static void removeEntry(String unitId,String adCacheId) {
        if (entries == null) {
            return;
        }
        if (!entries.containsKey(unitId)){
            return;
        }
        RewardedAdHolder entry = entries.get(unitId);

        // Only drop the entry when it belongs to the given cache id (or has none)
        if (entry.getAdCacheId()!=null&&!entry.getAdCacheId().equals(adCacheId)) {
            return;
        }

        entries.remove(unitId);
    }

    public static boolean isLoaded(String unitId) {
        RewardedAdHolder entry = getEntry(unitId);
        if (entry == null) {
            return false;
        }

        return entry.hasAd();
    }

    public static boolean isLoading(String unitId) {
        RewardedAdHolder entry = getEntry(unitId);
        if (entry == null) {
            return false;
        }

        return entry.isLoading();
    }

    /**
     * Does nothing for a unit with no holder, so it must follow createEntry; passing false with
     * time 0 makes isLoading report false afterwards.
     */
    public static void setLoading(String unitId, boolean isLoading, long loadTime) {
        RewardedAdHolder entry = getEntry(unitId);
        if (entry == null) {
            return;
        }
        entry.setLoading(isLoading,loadTime);
        entries.put(unitId, entry);
    }


}
