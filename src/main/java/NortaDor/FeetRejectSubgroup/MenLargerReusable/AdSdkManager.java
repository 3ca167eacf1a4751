/*
 * Holds process-wide static settings for ad setup and runs that setup. initWithOptions copies app
 * identity and optional keys into static fields of other classes. While the availability flag is
 * true, it then runs a one-time initialization of several components and the AppsFlyer revenue
 * tracker, and it can also start MobileAds. Because the flag is read during init, setAdAvailable
 * only affects that run if it is called first.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.FeetRejectSubgroup;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PlusSamplesKeyboard_2;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.NortaDor.DateUnsavedRomanian_2;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.BezelEraserCompression;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.WinRenewalMilliamperes;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telsavio.telsavio.server.FeetRejectSubgroup.LorleLio_2;

public class AdSdkManager {
    public static String admobPubIdValue = "";
    /**
     * Defaults to true, so initialization proceeds unless setAdAvailable(false) is called
     * beforehand.
     */
    private static boolean adAvailableFlag = true;
    /**
     * Set once initOnce has run and never reset, so later init calls skip the setup.
     */
    private static volatile boolean initialized = false;
    public static boolean useDefaultConfig;
    public static int adDisplayChoices;
    public static ImageView.ScaleType adScaleType = ImageView.ScaleType.FIT_CENTER;

    // Runs the SDK setup only on the first call.
    private static void initOnce(@NonNull Context appCtx) {
        if (!initialized) {
            // The flag is set before the calls below, so a call that throws still leaves setup
            // marked as done.
            initialized = true;
            NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.MenLargerReusable.HighDiamondDecorative()
                    .WeekIterateTransitioning(appCtx);
            PlusSamplesKeyboard_2.WeekIterateTransitioning(appCtx, null);
            FeetRejectSubgroup.PanesInvertThumbnail(appCtx);
            // The cast requires the passed context to be an Application instance; any other
            // Context throws ClassCastException.
            AppsFlyerAdRevenue.initialize(new AppsFlyerAdRevenue.Builder((Application) appCtx).build());
        }
    }

    public static void init(@NonNull Context context, String appName, String versionName, int versionCode, boolean isDebug, String hMacKey, String tokenValue, @WinRenewalMilliamperes int rawRes) {
        // Passes canInitAdmobSdk as true, so MobileAds starts whenever ads are available.
        initWithOptions(context, appName, versionName, versionCode, isDebug, hMacKey, tokenValue, rawRes, true);
    }

    public static void initWithOptions(@NonNull Context context, String appName, String versionName, int versionCode, boolean isDebug, String hMacKey, String tokenValue, @WinRenewalMilliamperes int rawRes, boolean canInitAdmobSdk) {
        DateUnsavedRomanian_2.FeetRejectSubgroup(context);
        LorleLio_2.MenLargerReusable = appName;
        LorleLio_2.PanesInvertThumbnail = versionName;
        LorleLio_2.SwashLengthProviders = versionCode;
        LorleLio_2.LorleLio = isDebug;
        // A null or empty key or token leaves the previously stored value unchanged.
        if (!TextUtils.isEmpty(hMacKey)) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.NortaDor_4 = hMacKey;
        }

        if (!TextUtils.isEmpty(tokenValue)) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.LorleLio = tokenValue;
        }

        // Zero means no resource was given, so the stored id is kept.
        if (rawRes != 0) {
            com.telsavio.telsavio.server.FeetRejectSubgroup.MenLargerReusable.CoderSortedColleague = rawRes;
        }

        // Both this call and the MobileAds start check isAdAvailable. Calling
        // setAdAvailable(false) beforehand therefore skips all SDK setup while the app fields
        // above are still stored.
        initIfAvailable(context);
        if (isAdAvailable() && canInitAdmobSdk) {
            initAdmob(context, null);
        }
    }

    public static void initAdmob(Context context, OnInitializationCompleteListener listener) {
        // With a null listener, MobileAds starts with no completion callback.
        if (listener == null) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, listener);
        }

    }

    public static void setAdmobPubId(String admobPubId) {
        // Null or empty ids are rejected with IllegalStateException; any other value is passed
        // through PanesInvertThumbnail.MenLargerReusable before it is stored.
        if (TextUtils.isEmpty(admobPubId)) {
            throw new IllegalStateException("Warn!!!! Illegal admob pub id, can't empty!!!!!");
        } else {
            admobPubIdValue = NortaDor.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PanesInvertThumbnail.MenLargerReusable(admobPubId);
        }
    }

    public static void setAdAvailable(boolean adAvailable) {
        adAvailableFlag = adAvailable;
    }

    public static boolean isAdAvailable() {
        return adAvailableFlag;
    }

    public static void setDisplayOptions(int displayChoices, ImageView.ScaleType scaleType) {
        // Only stores the values; no code in this class reads them.
        adDisplayChoices = displayChoices;
        adScaleType = scaleType;
    }

    public static String getAdmobPubId() {
        return admobPubIdValue;
    }

    public static void setUseDefaultConfig(boolean needUseDefaultConfig) {
        useDefaultConfig = needUseDefaultConfig;
    }

    private static void initIfAvailable(@NonNull Context context) {
        if (isAdAvailable()) {
            initOnce(context);
        }

    }

    public static void setInitFlag(boolean adAvailable) {
        // Writes the value to a static field of PlusSamplesKeyboard_2, not to adAvailableFlag.
        NortaDor.FeetRejectSubgroup.MenLargerReusable.LorleLio.LorleLio.PlusSamplesKeyboard_2.MenLargerReusable_4 = adAvailable;
    }

    public static void setSecondaryFlag(boolean adAvailable) {
        // Writes the value to a static field of BezelEraserCompression, leaving adAvailableFlag
        // untouched.
        BezelEraserCompression.PanesInvertThumbnail = adAvailable;
    }
}
