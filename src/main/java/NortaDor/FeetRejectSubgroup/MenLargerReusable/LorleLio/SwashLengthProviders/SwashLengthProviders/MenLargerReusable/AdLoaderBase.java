/*
 * Abstract loader that uses AdCache as a shared gate so that each unit id has at most one
 * interstitial request in flight and none while an ad is cached. PanesInvertThumbnail hands the
 * subclass's unit id from NortaDor() to the inner task. The task stores a new CachedAd under a
 * random cache id, starts it, notifies the optional request listener set through
 * MenWateryReversing, and reports the start. Subclasses only supply the name and unit id.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.listener.MenLargerReusable;
import com.telsavio.telsavio.listener.PanesInvertThumbnail;

import java.util.UUID;

public abstract class AdLoaderBase
        extends NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {
    private AdLoadTask loader;
    private PanesInvertThumbnail requestListener;

    AdLoaderBase() {
        loader = new AdLoadTask();
    }

    @Override
    public void MenWateryReversing(PanesInvertThumbnail listener) {
        this.requestListener = listener;
    }

    @Override
    public void PanesInvertThumbnail(@NonNull Context context, MenLargerReusable listener, String scenes) {
        loader.load(context, NortaDor(), scenes, listener);
    }

    private class AdLoadTask {
        private void load(@NonNull final Context context, final String unitId, String scenes, @NonNull final MenLargerReusable listener) {
            final String adCacheId = UUID.randomUUID().toString();
            // The request is skipped without any callback when the id is empty, the context is
            // null, a load began within 10 seconds, or an ad is already cached.
            if (TextUtils.isEmpty(unitId) || context == null) {
                return;
            }
            if (AdCache.isLoading(unitId)) {
                String logInfo = "admob is loading==" + HighDiamondDecorative() + " ;;" + unitId;
                return;
            }
            if (AdCache.isLoaded(unitId)) {
                String logInfo = "admob is loaded==" + HighDiamondDecorative() + " ;;" + unitId;
                return;
            }
            // The entry is cached before load runs, so a repeat call for the same id during the
            // request already sees it as loading.
            CachedAd ad = AdCache.put(unitId, HighDiamondDecorative(), adCacheId, LorleLio);
            try {
                ad.load(context, scenes, listener);
                if (requestListener != null)
                    requestListener.MenLargerReusable(context, HighDiamondDecorative(), NortaDor());
                NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PanesInvertThumbnail.DateUnsavedRomanian("admob", context, NortaDor(), HighDiamondDecorative(), adCacheId, scenes);
                String logInfo = "admob start load==" + HighDiamondDecorative() + " ;;" + unitId;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
