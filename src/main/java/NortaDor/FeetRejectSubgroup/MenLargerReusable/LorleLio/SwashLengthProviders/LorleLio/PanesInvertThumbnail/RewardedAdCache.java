/*
 * Keeps one RewardedAdEntry per ad unit id in a static map shared by the loader and the adapter.
 * Lookups return null or false for a unit until createEntry has added it, and setLoading does
 * nothing for such a unit.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励广告缓存
 */

public class RewardedAdCache {

    /**
     * Null until the first createEntry; every other method checks for that before using it.
     */
    private static Map<String, RewardedAdEntry> entries;



    public static RewardedAdEntry getEntry(String id) {
        if (entries == null) return null;

        return entries.get(id);
    }


    /**
     * Called from the adapter's PinUnwindSegmentation; unitId selects the entry and adCacheId must
     * match the id the loader stored on it.
     */
    public static void removeIfMatches(String unitId, String adCacheId) {
        if (entries == null) {
            return;
        }
        if (!entries.containsKey(unitId)) {
            return;
        }
        RewardedAdEntry popUpEntry = entries.get(unitId);
        // A null cache id means no load for this entry has finished yet, so such an entry is
        // kept whatever id is given.
        if (popUpEntry.getAdCacheId() != null && popUpEntry.getAdCacheId().equals(adCacheId)) {
            entries.remove(unitId);
        }
    }




    public static void setLoading(String id, boolean loading, long loadStartTime) {
        RewardedAdEntry entry = getEntry(id);
        if (entry == null) {
            return;
        }
        entry.setLoading(loading, loadStartTime);
        entries.put(id, entry);
    }

    public static boolean isLoading(String id) {
        RewardedAdEntry entry = getEntry(id);
        if (entry == null) {
            return false;
        }

        return entry.isLoading();
    }

    public static boolean hasAd(String id) {
        RewardedAdEntry entry = getEntry(id);
        if (entry == null) {
            return false;
        }

        return entry.hasAd();
    }


    private static RewardedAdEntry newEntry() {
        return new RewardedAdEntry();
    }

    public static RewardedAdEntry createEntry(Context context, String unitId) {
        if (entries == null) {
            entries = new HashMap<>();
        } else {
            // An older entry for the unit is dropped along with its ad and loading state, so the
            // caller always gets a blank entry.
            entries.remove(unitId);
        }

        RewardedAdEntry popUpEntry = newEntry();
        entries.put(unitId, popUpEntry);
        return popUpEntry;
    }
}
