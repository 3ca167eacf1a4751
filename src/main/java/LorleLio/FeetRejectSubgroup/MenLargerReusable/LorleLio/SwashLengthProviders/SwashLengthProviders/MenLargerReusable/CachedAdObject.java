package LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.SwashLengthProviders.SwashLengthProviders.MenLargerReusable;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * admob插屏广告
 */
public class CachedAdObject extends SwashLengthProviders_2 {

    @Override
    public int compareTo(com.telsavio.telsavio.ad.bean.MenLargerReusable another) {
        // This equals NortaDor() minus another's value, which sorts in ascending order.
        // For example, 5 against 3 gives 2, so this object sorts after the other.
        return ((another.NortaDor() - NortaDor())) * -1;
    }

    @Override
    public boolean MenWateryReversing(Context context) {
        // An object with no GrowDialogAlignment is never valid.
        if(GrowDialogAlignment == null) {
            return false;
        }
        return NortaDor() <= 86400000;
    }


    public void copyFrom(SwashLengthProviders_2 adObject) {
        RopeUnsavedLeftover(DateUnsavedRomanian());
        BiasUnlockParenthesis(adObject.PanesInvertThumbnail());
        AztecEitherIntervention(adObject.SwashLengthProviders());

        // the copy gets a cache id marked as expired
        String cacheId = adObject.BezelEraserCompression();
        // replace changes every occurrence. For example, "adb_i_7" becomes "adb_i_expired_7", and
        // a null or empty id becomes "expired".
        SpineProductIcelandic(!TextUtils.isEmpty(cacheId) ? cacheId.replace("adb_i", "adb_i_expired") : "expired");
        PureExistsSeparated(adObject.StakeScoringAscended);
        PinUnwindSegmentation(adObject.PureFusionTranslations);
        Complaisant((InterstitialAd) adObject.GrowDialogAlignment);
        LeapWebsiteValidating(adObject.ModalQuechuaRecognized());
        NonceClosureSubfamily(adObject.PlusSamplesKeyboard());
        RopeUnsavedLeftover(adObject.DateUnsavedRomanian());
    }
}
