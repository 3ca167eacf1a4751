/*
 * Keeps one RewardedAdHolder per ad unit id in a static map shared by the provider and the
 * display. The map is created lazily by the first createHolder, and every lookup treats a missing
 * map as empty. The provider reads isLoading and hasAd before it loads and sets the loading flag
 * during a load; the display's removal calls removeMatching to free the unit.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.LorleLio.PanesInvertThumbnail;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdStore {
    private static Map<String, RewardedAdHolder> holders;

    public static void removeMatching(String id, String idMatching) {
        if (holders == null) {
            return;
        }
        if (!holders.containsKey(id)) {
            return;
        }
        RewardedAdHolder holder = holders.get(id);
        // A holder with no cache id yet (its load still running) is kept, and so is one whose id
        // differs from idMatching.
        if (holder.getAdCacheId() != null && holder.getAdCacheId().equals(idMatching)) {
            holders.remove(id);
        }
    }

    /**
     * This never creates a holder: for a unit with no holder it does nothing.
     */
    public static void setLoading(String id, boolean loading, long loadTime) {
        RewardedAdHolder holder = getHolder(id);
        if (holder == null) {
            return;
        }
        holder.setLoading(loading, loadTime);
        // This puts back the same holder object that getHolder just returned.
        holders.put(id, holder);
    }

    private static RewardedAdHolder newHolder() {
        return new RewardedAdHolder();
    }

    public static boolean isLoading(String id) {
        RewardedAdHolder holder = getHolder(id);
        if (holder == null) {
            return false;
        }
        return holder.isLoading();
    }

    public static RewardedAdHolder getHolder(String id) {
        return holders == null ? null : holders.get(id);
    }

    public static boolean hasAd(String id) {
        RewardedAdHolder holder = getHolder(id);
        if (holder == null) {
            return false;
        }
        return holder.hasRewardedAd();
    }

    /**
     * Creates a RewardedAdHolder for the AdMob load/show flow.
     */
    public static RewardedAdHolder createHolder(Context context, String id) {
        // Removing before inserting means each load starts from a new holder with no ad, no cache
        // id and no loading flag.
        if (holders == null) {
            holders = new HashMap<>();
        } else {
            holders.remove(id);
        }
        RewardedAdHolder holder = newHolder();
        holders.put(id, holder);
        return holder;
    }
}
