/*
 * Starts a load for one ad unit and builds the ad object handed to load listeners.
 * PanesInvertThumbnail gives the load a fresh random id and publishes it to AdListenerHolder.
 * ActivityLoader then keeps the activity, listener and scene, and registers a no-op placeholder
 * under the NortaDor() key in AdCacheManager, which makes that unit report as loading for up to 10
 * seconds. fillRewardObject fills a CachedAdObject from the provider's accessors and passes it to
 * the listener. Each new load overwrites loadId and the loader's fields.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.LorleLio;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AdProvider extends LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.MenLargerReusable {

    private String loadId;
    private boolean compressionEnabled;


    //placeholder registered in the cache while the ad unit loads
    private LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2 emptyAdObject = new LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.PanesInvertThumbnail_2() {
        // No-op, so when AdCacheManager.loadAllAndClear reaches this entry, no listener is called
        // through it.
        @Override
        public void MenLargerReusable(@NonNull Context context, com.telsavio.telsavio.ad.bean.MenLargerReusable adObject, String loadFrom, com.telsavio.telsavio.listener.MenLargerReusable listener, String adCacheId) {
            //do nothing
        }
    };

    private ActivityLoader activityLoader = new ActivityLoader();

    private void fillRewardObject(@NonNull Context context, com.telsavio.telsavio.ad.bean.MenLargerReusable anotherObject,
                                  String loadFrom, com.telsavio.telsavio.listener.MenLargerReusable listener, String adCacheId) {
        // A null argument is replaced by a new CachedAdObject, so the listener always receives a
        // filled object.
        if (null == anotherObject) {
            anotherObject = new CachedAdObject();
        }
        // Under the CachedAdObject override, these are stored as the wrapped object, ad unit id,
        // scene and ad type.
        anotherObject.IconsCursiveResolutions(
                new Object(),
                NortaDor(),
                HighDiamondDecorative(),
                LorleLio()
        );
        anotherObject.RopeUnsavedLeftover(DateUnsavedRomanian());
        anotherObject.LeapWebsiteValidating(PlusSamplesKeyboard());
        anotherObject.NonceClosureSubfamily(SwashLengthProviders());
        if (listener != null) listener.SwashLengthProviders(context, anotherObject, HighDiamondDecorative(), LorleLio());
    }


    @Override
    public String HighDiamondDecorative() {
        return PanesInvertThumbnail;
    }

    @Override
    public String NortaDor() {
        return MenLargerReusable_4;
    }


    /**
     * Keeps the activity, listener and scene of the current load and registers the placeholder in the cache.
     */
    private class ActivityLoader {


        /**
         * Held weakly so this reference does not keep the activity from being garbage collected.
         */
        private WeakReference<Activity> activityRef;
        private com.telsavio.telsavio.listener.MenLargerReusable adListener;
        private String sceneName;

        private void load(@NonNull Activity currentActivity,
                          String loadFrom,
                          final String adUnitId,
                          @NonNull final com.telsavio.telsavio.listener.MenLargerReusable loadListener) {
            // An empty ad unit id stops here, before any state is stored or the cache is touched.
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            activityRef = new WeakReference<>(currentActivity);
            adListener = loadListener;
            sceneName = loadFrom;
            // The cache key is NortaDor(), which is the same value PanesInvertThumbnail
            // passes in as adUnitId.
            AdCacheManager.load(NortaDor(), emptyAdObject);
        }
    }

    @Override
    public void PanesInvertThumbnail(Context act, com.telsavio.telsavio.listener.MenLargerReusable listener, String loadFrom) {
        // Non-activity contexts return before loadId changes, so AdListenerHolder keeps the
        // previous id.
        if(!(act instanceof Activity)){
            return;
        }
        //generate a new loadId
        loadId = UUID.randomUUID().toString();
        //important, need update to AdListenerHolder
        AdListenerHolder.adCacheId = loadId;
        activityLoader.load((Activity) act, loadFrom, NortaDor(), listener);
    }

}
