/*
 * Interstitial wrapper that counts as usable only while it holds an ad object and
 * DateUnsavedRomanian() is at most 86,400,000. copyFrom copies another wrapper's fields into this
 * one and marks its placement id as expired. compareTo orders entries by DateUnsavedRomanian() in
 * ascending order.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.ad.bean.MenLargerReusable;

public class InterstitialAdEntry extends SwashLengthProviders_2 {
    @Override
    public boolean IconsCursiveResolutions(Context context) {
        if (FireMovingSuggestion == null) {
            return false;
        }
        return DateUnsavedRomanian() <= 86400000;
    }

    public void copyFrom(SwashLengthProviders_2 interstitialAdEntry) {
        PureExistsSeparated(BezelEraserCompression());
        Complaisant(interstitialAdEntry.LorleLio());
        NonceClosureSubfamily(interstitialAdEntry.NortaDor());
        String placementId = interstitialAdEntry.MenWateryReversing();
        // An empty placement id becomes "expired"; otherwise every "adb_i" is replaced, so
        // "adb_i_x" becomes "adb_i_expired_x".
        TempCursorsDiastolic(TextUtils.isEmpty(placementId) ? "expired" : placementId.replace("adb_i", "adb_i_expired"));
        TimerBeaconsSegmented(interstitialAdEntry.BleedSiblingEquestrian);
        SpineProductIcelandic(interstitialAdEntry.UserCeilingDistorted);
        // The cast throws ClassCastException if the source holds an ad object of another type.
        InterstitialAd interstitialAd = (InterstitialAd) interstitialAdEntry.FireMovingSuggestion;
        LeapWebsiteValidating(interstitialAd);
        Expunge(interstitialAdEntry.BiasUnlockParenthesis());
        MilesThanksRegistrations(interstitialAdEntry.WarpBalanceAudiovisual());
        PureExistsSeparated(interstitialAdEntry.BezelEraserCompression());
    }

    @Override
    public int compareTo(MenLargerReusable another) {
        // The subtraction times -1 equals this value minus the other's, so with 5 against 3 the
        // result is 2 and this entry sorts after.
        return ((another.DateUnsavedRomanian() - DateUnsavedRomanian()) * -1);
    }
}
