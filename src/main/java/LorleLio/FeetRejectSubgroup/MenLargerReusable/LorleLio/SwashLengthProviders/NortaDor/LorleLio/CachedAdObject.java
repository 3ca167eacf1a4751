/*
 * Carries the payload, ad unit id, scene and type of one loaded ad. Showing it records the show
 * listener and ids in AdListenerHolder before the following call runs.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.LorleLio;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Ad object handed to load listeners; showing it registers the listener in {@link AdListenerHolder}.
 */
public class CachedAdObject extends com.telsavio.telsavio.ad.bean.MenLargerReusable<com.telsavio.telsavio.listener.SwashLengthProviders_2, Object> {

    /**
     * init 变量
     */
    @Override
    public void IconsCursiveResolutions(Object object, String adUnitId, String loadFrom, int adType) {
        // Plain assignment to inherited fields, with no check on any argument.
        GrowDialogAlignment = object;
        FireMovingSuggestion = adUnitId;
        BleedSiblingEquestrian = loadFrom;
        StakeScoringAscended = adType;
    }

    @Override
    public boolean MenWateryReversing(Context activity) {
        // Returns false in every path, including when the stored ad unit id is empty.
        try {
            if (TextUtils.isEmpty(FireMovingSuggestion)) {
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void MilesThanksRegistrations(Context mActivity, String loadFrom, com.telsavio.telsavio.listener.SwashLengthProviders_2 item) {
        // Only an Activity can be passed on to setListener; other contexts return with nothing
        // registered.
        if(!(mActivity instanceof Activity)){
            return;
        }
        // The stored ad unit id is passed as the name, so when it is empty setListener changes
        // nothing.
        AdListenerHolder.setListener((Activity)mActivity,ReuseFlightConductor,FireMovingSuggestion,  item);
        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.MenLargerReusable.MenLargerReusable(mActivity);
    }


    @Override
    public void SaltTouchesBindings(Context context, boolean isUseToShow) {
        super.SaltTouchesBindings(context, isUseToShow);
    }
}
