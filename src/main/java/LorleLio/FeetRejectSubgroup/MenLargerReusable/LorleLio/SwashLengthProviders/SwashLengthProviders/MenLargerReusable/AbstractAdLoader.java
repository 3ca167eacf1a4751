/*
 * Loads an AdMob interstitial for one unit id through the shared static AdCache, with the unit id
 * taken from NortaDor(). The inner Loader stops early when the context is null or the unit id is
 * empty, when the cached entry started loading within the last 10 seconds, or when the entry
 * already holds an ad. Otherwise it replaces the cache entry with a fresh CachedInterstitial
 * tagged by a random cache id and starts its load. It then notifies the optional listener set
 * through MenWateryReversing and reports the load start. Set that listener before calling
 * PanesInvertThumbnail, or the notification is skipped.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail_2;

import java.util.UUID;

public abstract class AbstractAdLoader
        extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

    private Loader loader;

    AbstractAdLoader() {
        loader = new Loader();
    }

    /**
     * Optional listener; while null, the load still runs but no start notification is sent.
     */
    private com.telsavio.telsavio.listener.PanesInvertThumbnail_2 listener;

    @Override
    public void MenWateryReversing(com.telsavio.telsavio.listener.PanesInvertThumbnail_2 listener) {
        this.listener = listener;
    }

    @Override
    public void PanesInvertThumbnail(@NonNull Context context, com.telsavio.telsavio.listener.MenLargerReusable listener, String scenes) {
        loader.load(context, NortaDor(), scenes, listener);
    }

    private class Loader {

        private void load(@NonNull final Context context, final String unitId, String scenes, @NonNull final com.telsavio.telsavio.listener.MenLargerReusable listener) {
            String cacheId = UUID.randomUUID().toString();
            if(TextUtils.isEmpty(unitId) || context == null) {
                return;
            }
            // True only while the entry's load stamp is at most 10000 ms old, so a load that
            // neither finished nor failed blocks reloading for only 10 seconds.
            if(AdCache.isLoading(unitId)) { //是否正在加载
                String message = "admob is loading==" +HighDiamondDecorative() + " ;;" + unitId;
                return;
            }
            // An entry holding a loaded ad blocks any new load for this unit id until
            // AdCache.remove drops it.
            if(AdCache.isLoaded(unitId)) {
                String message = "admob is loaded==" +HighDiamondDecorative() + " ;;" + unitId;
                return;
            }
            // put discards any older entry for this unit id, such as a failed or stale load, so
            // the new cache id owns the slot.
            CachedInterstitial cachedInterstitial = AdCache.put(unitId, HighDiamondDecorative(), cacheId, LorleLio_4);
            try {
                cachedInterstitial.loadAd(context, scenes, listener);
                // The SDK load is asynchronous, so this fires right after the request is made,
                // before the ad arrives.
                if(AbstractAdLoader.this.listener != null) {
                    AbstractAdLoader.this.listener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor());
                }
                PanesInvertThumbnail_2.DateUnsavedRomanian("admob", context, NortaDor(), HighDiamondDecorative(), cacheId, scenes);
                String message = "admob start load==" +HighDiamondDecorative() + " ;;" + unitId;
            } catch (Throwable e) {
                // A throw here is only printed. The new entry stays cached with its start stamp
                // set, so loads are refused for up to 10 seconds.
                e.printStackTrace();
            }
        }
    }
}
