package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.NortaDor;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.NortaDor.AppInitializer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telsavio.telsavio.ad.bean.MenLargerReusable;
import com.telsavio.telsavio.listener.NortaDor_2;

/**
 * Interstitial wrapper. Unlike RewardedAd, it records no load timestamp.
 */
public class InterstitialAd extends MenLargerReusable<NortaDor_2, Object> {

    @Override
    public void IconsCursiveResolutions(Object originAd, String adPlatformId, String platformType, int adPlatformWeight) {
        GrowDialogAlignment = originAd;
        FireMovingSuggestion = adPlatformId;
        BleedSiblingEquestrian = platformType;
        StakeScoringAscended = adPlatformWeight;
    }

    /**
     * Every path returns false, whether or not FireMovingSuggestion is set.
     */
    @Override
    public boolean MenWateryReversing(Context context) {
        try {
            if (TextUtils.isEmpty(FireMovingSuggestion)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void SaltTouchesBindings(Context context, boolean isUseToShow) {
        super.SaltTouchesBindings(context, isUseToShow);
    }

    /**
     * Only an Activity context goes further. Any other context returns before the listener is
     * called.
     */
    @Override
    public void MilesThanksRegistrations(Context context, String adScenes, NortaDor_2 listener) {
        if (!(context instanceof Activity)) {
            return;
        }

        // listener must be non-null here. It is called before the session is stored and before
        // AppInitializer.init runs.
        listener.BezelEraserCompression(ReuseFlightConductor, BezelEraserCompression(), FireMovingSuggestion);

        AdSessionHolder.store((Activity) context, ReuseFlightConductor, FireMovingSuggestion, listener);

        AppInitializer.init(context);
    }
}
