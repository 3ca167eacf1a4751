/*
 * Keeps a process-wide map from ad unit id to a RewardedInterstitialAdHolder, so the loader can
 * ask whether a unit is loading or already holds an ad before it starts another request. The map
 * is created only by createEntry, so before that first call every lookup returns null and both
 * queries answer false.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import java.util.HashMap;
import java.util.Map;

public class AdCacheManager {

    /**
     * Shared by every caller in the process; it stays null until createEntry runs.
     */
    private static Map<String, RewardedInterstitialAdHolder> entries;

    /**
     * Removes the entry only when it has no cache id yet or its id equals adCacheId, so a caller
     * holding a different id leaves the current entry for that unit in place.
     */
    public static void removeIfMatches(String adUnitId, String adCacheId){
        if(entries != null){
            if(entries.containsKey(adUnitId)){
                RewardedInterstitialAdHolder adCacheBean = entries.get(adUnitId);
                if(adCacheBean.getAdCacheId() == null
                        || adCacheBean.getAdCacheId().equals(adCacheId)){
                    entries.remove(adUnitId);
                }
            }
        }
    }

    public static void setLoadState(String adUnitId, boolean loadState, long loadTime){
        RewardedInterstitialAdHolder holder = getEntry(adUnitId);
        if (holder == null) return;
        holder.setLoading(loadState,loadTime);
        // Puts back the same holder object that getEntry returned, so the mapping itself does not
        // change.
        entries.put(adUnitId,holder);
    }

    private static RewardedInterstitialAdHolder newEntry(){
        RewardedInterstitialAdHolder holder = new RewardedInterstitialAdHolder();
        return holder;
    }

    public static boolean isLoading(String adUnitId) {
        RewardedInterstitialAdHolder holder = getEntry(adUnitId);
        if (holder == null) return false;
        return holder.isFreshLoad();
    }

    public static RewardedInterstitialAdHolder getEntry(String adUnitId){
        if (entries == null) return null;
        return entries.get(adUnitId);
    }

    public static boolean hasLoadedAd(String adUnitId) {
        RewardedInterstitialAdHolder holder = getEntry(adUnitId);
        if (holder == null) return false;
        return holder.hasAd();
    }

    /**
     * Any existing entry for the unit is replaced by a new holder, so its earlier ad and load
     * state are discarded.
     */
    public static RewardedInterstitialAdHolder createEntry(String adUnitId) {
        if (entries == null) {
            entries = new HashMap<>();
        } else {
            entries.remove(adUnitId);
        }

        RewardedInterstitialAdHolder holder = newEntry();
        entries.put(adUnitId,holder);

        return holder;
    }

}
