/*
 * Per-unit load status kept by AdStateRegistry: a loading flag with its start time, a loaded flag,
 * a cache id and the handler that dispatch calls. setLoaded resets loadTime to 0, so loading is
 * reported only while a recent start time is set.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.AdRequestHandler;

public class AdState {
    private boolean loading = false;
    private long loadTime = 0L;
    private boolean loaded;
    private String adCacheId;
    private AdRequestHandler requestHandler;

    public void setRequestHandler(AdRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    public void setLoading(boolean isLoading, long loadTime) {
        this.loading = isLoading;
        this.loadTime = loadTime;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public AdRequestHandler getRequestHandler() {
        return requestHandler;
    }

    public void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
        this.loadTime = 0;
    }

    // A loading state older than 10 seconds counts as not loading.
    public boolean isLoading() {
        // Example: a state marked loading at t=0 reads as loading up to t=10000 ms and as not
        // loading at t=10001. After setLoaded, loadTime is 0, so this test returns false at once.
        if (System.currentTimeMillis() - loadTime > 10 * 1000) {
            return false;
        }

        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
