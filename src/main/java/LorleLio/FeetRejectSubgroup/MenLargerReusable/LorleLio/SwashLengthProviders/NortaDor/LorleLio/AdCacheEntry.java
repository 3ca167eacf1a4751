/*
 * Holds the state of one cached ad unit: its ad object, loaded and loading flags, an id and the
 * time loading began. Loading counts only for 10 seconds after that start time, and setLoaded
 * zeroes the start time, so isLoadingValid turns false once setLoaded has been called, whether
 * with true or false.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.LorleLio;

/**
 * Load state of one ad unit in {@link AdCacheManager#cache}.
 */
public class AdCacheEntry {

    private LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 adObject;
    private boolean loaded;
    private String cacheId;
    private boolean loading = false;
    private long loadStartTime = 0;//the system time millisecond when the ad start load

    public void setAdObject(LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 adObject) {
        this.adObject = adObject;
    }

    public void setLoading(boolean loading, long loadStartTime) {
        this.loading = loading;
        this.loadStartTime = loadStartTime;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 getAdObject() {
        return adObject;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        this.loadStartTime = 0;//clear the loading start time
    }

    public boolean isLoadingValid() {
        // Example: a load started at 1,000,000 ms and checked at 1,008,000 ms is 8,000 ms old and
        // still returns the loading flag; after setLoaded zeroed the start time, the elapsed value
        // is the whole clock reading, which is far above 10,000.
        boolean isLoadingValidByTime = System.currentTimeMillis() - loadStartTime > 10_000 ? false : true;
        if (isLoadingValidByTime) return loading;
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }


}
