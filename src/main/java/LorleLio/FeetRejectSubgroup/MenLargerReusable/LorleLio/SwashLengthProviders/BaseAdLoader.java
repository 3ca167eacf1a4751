/*
 * Holds one ad unit's load settings for subclasses to read when they build ad objects: unit id and
 * name, platform id, weight, cache type and two delays. Both loadAd overloads and requestAd lead
 * to the abstract doLoad. The overloads without a scene pass an empty string as adScenes.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.IAdObject;
import com.telsavio.telsavio.listener.IAdLoadListener;
import com.telsavio.telsavio.listener.IAdRequestListener;

public abstract class BaseAdLoader<T extends IAdObject> {
    protected String unitId;
    protected String unitName;

    protected long loadTimeout;
    private double showDelayTime;
    private int loadAdDelayTime;
    private int platformCacheType;

    public int adPlatformWeight;

    protected int adPlatformId;

    public void loadAd(@NonNull Context context, IAdLoadListener loadListener) {
        doLoad(context, loadListener, "");
    }

    /**
     * The stored value is multiplied by 1000 on every read, so a stored 3 is returned as 3000.
     */
    public int getLoadAdDelayTime() {
        return loadAdDelayTime * 1000;
    }

    public int getPlatformCacheType() {
        return platformCacheType;
    }

    public void setAdPlatformId(int adPlatformId) {
        this.adPlatformId = adPlatformId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAdPlatformWeight(int adPlatformWeight) {
        this.adPlatformWeight = adPlatformWeight;
    }

    public void loadAd(@NonNull Context context, IAdLoadListener loadListener, String adScenes) {
        doLoad(context, loadListener, adScenes);
    }

    public void requestAd(@NonNull Context context, IAdLoadListener loadListener) {
        doLoad(context, loadListener, "");
    }

    public String getUnitId() {
        return unitId;
    }

    public void setPlatformCacheType(int platformCacheType) {
        this.platformCacheType = platformCacheType;
    }

    /**
     * Returned exactly as stored, without the 1000 scaling that getLoadAdDelayTime applies.
     */
    public double getShowDelayTime() {
        return showDelayTime;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getAdPlatformWeight() {
        return adPlatformWeight;
    }

    public int getAdPlatformId() {
        return adPlatformId;
    }

    /**
     * Subclasses perform the actual request here. adScenes is the empty string when reached
     * through requestAd or the two-argument loadAd.
     */
    public abstract void doLoad(@NonNull Context context, IAdLoadListener loadListener, String adScenes);

    /**
     * The base class does nothing with the listener, so a subclass has to override this to keep or
     * use it.
     */
    public void setRequestListener(IAdRequestListener requestListener) {

    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setLoadAdDelayTime(int loadAdDelayTime) {
        this.loadAdDelayTime = loadAdDelayTime;
    }

    public void setShowDelayTime(double showDelayTime) {
        this.showDelayTime = showDelayTime;
    }
}
