package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.CoderSortedColleague.MenLargerReusable;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.SwashLengthProviders.PanesInvertThumbnail.LorleLio_2;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.listener.NortaDor_2;

/**
 * Rewarded ad wrapper that holds the platform's original reward object and its load metadata.
 */
public class RewardedAd extends com.telsavio.telsavio.ad.bean.MenLargerReusable<NortaDor_2, Object> {

    private boolean adShown = false;

    private void checkActivity(final Context context, String adScenes, final NortaDor_2 listener) {
        if (!(context instanceof Activity)) {

        }
    }

    @Override
    public void MilesThanksRegistrations(Context context, String adScenes, NortaDor_2 iAdVideoShowListener) {
        checkActivity(context, adScenes, iAdVideoShowListener);
    }

    /**
     * Records the load time in epoch milliseconds. MenWateryReversing measures the ad's age from
     * this timestamp.
     */
    @Override
    public void IconsCursiveResolutions(Object mOriginReward, String adPlatformId, String platformType, int adPlatformWeight) {
        FireMovingSuggestion = adPlatformId;
        BleedSiblingEquestrian = platformType;
        StakeScoringAscended = adPlatformWeight;
        PureFusionTranslations = System.currentTimeMillis();
        GrowDialogAlignment = mOriginReward;
    }

    /**
     * The ad is usable only while an original object is held and its age is at most the limit from
     * NortaDor(). An age exactly equal to the limit still counts as usable.
     */
    @Override
    public boolean MenWateryReversing(Context context) {
        if (null == GrowDialogAlignment) {
            return false;
        } else if (System.currentTimeMillis() - PureFusionTranslations > LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative().NortaDor()) {
            return false;
        }

        return true;
    }

    @Override
    public void SaltTouchesBindings(Context context, boolean isUseToShow) {
        // The superclass step runs before the values are handed to LorleLio_2.
        super.SaltTouchesBindings(context, isUseToShow);

        LorleLio_2.CoderSortedColleague(
                SwashLengthProviders(), ReuseFlightConductor);
    }
}
