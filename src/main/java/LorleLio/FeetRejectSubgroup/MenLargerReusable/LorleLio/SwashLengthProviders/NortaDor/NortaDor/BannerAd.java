/*
 * Loader that starts requests only from an Activity context. doLoad creates a new random request
 * id and hands the activity, scene, unit id and listener to an inner requester. The requester
 * keeps the activity weakly, along with the listener and scene. It then registers the unit in
 * AdStateRegistry as loading, with this loader's handler. onAdLoaded fills the given ad object, or
 * a new InterstitialAd when none is passed, with a placeholder Object and this loader's unit
 * settings, then reports success.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.BaseAdLoader;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.AdRequestHandler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.IAdLoadListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class BannerAd extends BaseAdLoader {

    private boolean isLoading = false;
    private String requestId;

    private AdRequestHandler requestHandler = new AdRequestHandler() {
        @Override
        public void handleRequest(@NonNull Context context, com.telsavio.telsavio.ad.bean.IAdObject object, String adScenes, IAdLoadListener loadListener, String adCacheId) {

        }
    };

    private ActivityRequester activityRequester = new ActivityRequester();

    private void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.IAdObject originReward, String adScenes, IAdLoadListener loadListener, String adCacheId) {
        if (originReward == null) {
            originReward = new InterstitialAd();
        }

        // The stored item is a new Object, so the ad's item is never null after this call.
        originReward.setAdObject(new Object(), getUnitId(), getUnitName(), getAdPlatformWeight());
        originReward.setPlatformCacheType(getPlatformCacheType());
        originReward.setShowDelayTime(getShowDelayTime());
        originReward.setPlatformId(getAdPlatformId());

        if (loadListener != null) {
            loadListener.onLoadSuccess(context, originReward, getUnitName(), getAdPlatformWeight());
        }
    }

    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public void doLoad(Context context, IAdLoadListener loadListener, String adScenes) {
        // A non-Activity context returns without calling the listener, so no callback follows.
        if (!(context instanceof Activity)) {
            return;
        }

        // Each call replaces the previous request id with a new UUID.
        requestId = UUID.randomUUID().toString();
        activityRequester.request((Activity) context, adScenes, getUnitId(), loadListener);
    }

    private class ActivityRequester {
        private WeakReference<Activity> activityRef;
        private IAdLoadListener requestListener;
        private String requestScenes;

        private void request(@NonNull Activity activity, String adScenes, final String adUnitId, @NonNull final IAdLoadListener loadListener) {
            // An empty unit id stops here, before anything is stored or registered.
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            // Held weakly so that a pending request does not keep a finished activity in memory.
            activityRef = new WeakReference<>(activity);
            requestListener = loadListener;
            requestScenes = adScenes;

            // Reads getUnitId again instead of the adUnitId parameter; through doLoad both come
            // from the same field.
            AdStateRegistry.markLoading(getUnitId(), requestHandler);
        }
    }
}
