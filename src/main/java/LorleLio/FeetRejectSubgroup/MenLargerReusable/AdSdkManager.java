/*
 * Holds process-wide advertising settings in static fields and starts the ad-related SDKs. initSdk
 * first passes the context to DateUnsavedRomanian_2, copies product, version and debug values into
 * static fields of other classes, then, when ads are available, runs a one-time setup and
 * optionally MobileAds initialization. The availability flag is read during initSdk, so
 * setAdAvailable(false) has to come before it to skip setup. initOnce casts the context to
 * Application, so callers must pass the application object.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.FeetRejectSubgroup;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PanesInvertThumbnail_2;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2;
import LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.BezelEraserCompression;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.MonthMergedFragmented;
import androidx.annotation.NonNull;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telsavio.telsavio.server.FeetRejectSubgroup.LorleLio_2;

public class AdSdkManager {
    /**
     * Set on the first initOnce call; every later call returns early.
     */
    private static volatile boolean initialized;
    /**
     * Holds the value returned by PanesInvertThumbnail_2.MenLargerReusable, not the raw id passed
     * in.
     */
    public static String admobPubId = "";
    /**
     * Defaults to true, so setup runs unless setAdAvailable(false) is called first.
     */
    private static boolean adAvailable = true;
    public static boolean useDefaultConfig;
    public static int displayChoices;
    public static ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public static void setAdmobPubId(String admobPubId) {
        // Null or empty ids throw before anything is stored, leaving the previous value in place.
        if (TextUtils.isEmpty(admobPubId)) {
            throw new IllegalStateException("Warn!!!! Illegal admob pub id, can't empty!!!!!");
        }
        AdSdkManager.admobPubId = PanesInvertThumbnail_2.MenLargerReusable(admobPubId);
    }

    public static void setScaleType(int choices, ImageView.ScaleType scaleType) {
        displayChoices = choices;
        AdSdkManager.scaleType = scaleType;
    }

    public static void init(@NonNull Context context, String productId, String version, int
        versionCode, boolean isDebug, String hMacKey, String tokenValue,
                            @MonthMergedFragmented int rawRes) {
        // Equivalent to initSdk with initAdmobSdk set to true.
        initSdk(context, productId, version, versionCode, isDebug, hMacKey,
            tokenValue, rawRes, true);
    }

    public static void setAdAvailable(boolean adAvailable) {
        AdSdkManager.adAvailable = adAvailable;
    }

    public static boolean isAdAvailable() {
        return adAvailable;
    }

    public static void setUseDefaultConfig(boolean useDefaultConfig) {
        AdSdkManager.useDefaultConfig = useDefaultConfig;
    }

    private static void initOnce(@NonNull Context context) {
        if (initialized) {
            return;
        }
        // Marked before the calls below, so if one of them throws, a later initSdk will not repeat
        // the setup.
        initialized = true;
        LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative()
                .WeekIterateTransitioning(context);
        PlusSamplesKeyboard.WeekIterateTransitioning(context, null);
        FeetRejectSubgroup.PanesInvertThumbnail(context);
        // Throws ClassCastException unless the context is an Application instance.
        AppsFlyerAdRevenue.initialize(new com.appsflyer.adrevenue.AppsFlyerAdRevenue.Builder((Application) context).build());
    }

    public static String getAdmobPubId() {
        return admobPubId;
    }

    /**
     * 初始化AdMobSdk
     */
    public static void initMobileAds(Context context,
                                     OnInitializationCompleteListener onInitializationCompleteListener) {
        // A null listener selects the MobileAds overload that takes no callback.
        if (onInitializationCompleteListener == null) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, onInitializationCompleteListener);
        }
    }

    private static void initIfAvailable(@NonNull Context context) {
        if (!AdSdkManager.isAdAvailable()) {
            return;
        }
        initOnce(context);
    }

    public static void setAdsEnabled(boolean enable) {
        // Writes a static flag in another class; nothing else changes here.
        LorleLio.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PlusSamplesKeyboard.MenLargerReusable_4 = enable;
    }

    public static void setDefaultConfigEnabled(boolean enable) {
        BezelEraserCompression.PanesInvertThumbnail = enable;
    }

    public static void initSdk(@NonNull Context context, String productId, String version, int
        versionCode, boolean isDebug, String hMacKey, String tokenValue,
                        @MonthMergedFragmented int rawRes, boolean
                                   initAdmobSdk) {
        // Runs before any of the static fields below are filled.
        DateUnsavedRomanian_2.FeetRejectSubgroup(context);
        LorleLio_2.MenLargerReusable = productId;
        LorleLio_2.PanesInvertThumbnail = version;
        LorleLio_2.SwashLengthProviders = versionCode;
        LorleLio_2.LorleLio_4 = isDebug;

        // A null or empty key leaves the previously stored value in place; the token below follows
        // the same rule.
        if (!TextUtils.isEmpty(hMacKey)) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.NortaDor = hMacKey;
        }

        if (!TextUtils.isEmpty(tokenValue)) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.LorleLio_4 = tokenValue;
        }

        // Zero means no resource and leaves the field unchanged.
        if (rawRes != 0) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.CoderSortedColleague = rawRes;
        }

        // initOnce runs at most once, but initMobileAds has no such guard, so each initSdk call
        // with ads available and initAdmobSdk true calls MobileAds.initialize again; initAdmobSdk
        // false skips only that step.
        initIfAvailable(context);
        if (AdSdkManager.isAdAvailable() && initAdmobSdk) {
            initMobileAds(context, null);
        }
    }
}
