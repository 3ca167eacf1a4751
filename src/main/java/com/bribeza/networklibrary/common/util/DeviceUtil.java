/*
 * Collects device and environment facts for network requests: root status, SIM operator codes,
 * installer package, advertising ID, locale strings, a device identifier, a seconds timestamp and
 * whether a tun0 or ppp0 interface is up. Every method is static. Root status, installer package
 * and advertising ID are kept in static fields so later calls skip the system lookup. The
 * advertising ID is fetched on the HttpConfigManager single-thread executor and mirrored to
 * CacheHelper storage under KEY_GAID, so synchronous callers get an empty string until that
 * background fetch finishes. Most lookups catch failures and return an empty string or false
 * instead of throwing.
 */
package com.bribeza.networklibrary.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.scottyab.rootbeer.RootBeer;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;
import com.bribeza.networklibrary.initializer.config.HttpConfigManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public class DeviceUtil {
    /**
     * Installer package, cached only after a non-blank lookup; while lookups fail or return blank
     * it stays empty, so each such call asks PackageManager again.
     */
    private static String mInstallSource = "";
    /**
     * Written by the background fetch thread and read by callers on other threads, hence volatile;
     * empty means not fetched yet or the fetch failed.
     */
    private static volatile String mAdvertisingId = "";
    /**
     * Set once the RootBeer check has run so that sIsRooted holds a real result; both fields are
     * only touched inside the synchronized isRooted.
     */
    private static boolean sIsLoaded;
    private static boolean sIsRooted;

    /**
     * Runs the RootBeer check without its BusyBox test at most once per process and returns the
     * memoized result on every later call.
     */
    public static synchronized boolean isRooted(@NonNull Context context) {
        if (sIsLoaded) {
            return sIsRooted;
        }
        final RootBeer rootBeer = new RootBeer(context);
        sIsRooted = rootBeer.isRootedWithoutBusyBoxCheck();
        sIsLoaded = true;
        return sIsRooted;
    }

    /**
     * Mobile country code taken as the first three characters of the SIM operator string, e.g.
     * "46001" gives "460"; empty when the context or telephony service is missing or the operator
     * string is shorter than three characters.
     */
    public static String getMcc(@NonNull final Context context) {
        if(context == null){
            return "";
        }
        String networkOperator = getSimOperator(context);
        if (networkOperator != null && networkOperator.length() >=3 ) {
            return networkOperator.substring(0, 3);
        }
        return "";
    }

    /**
     * Returns the cached installer if present, otherwise asks PackageManager; any exception yields
     * an empty string and leaves the cache untouched.
     */
    public static String getInstallSource(Context context) {
        if (!mInstallSource.isBlank()) {
            return mInstallSource;
        }
        try {
            String source = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // On Android R and later the installer from getInstallSourceInfo replaces the
            // getInstallerPackageName result fetched just above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                source = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            if (source != null && !source.isBlank()) {
                mInstallSource = source;
                return source;
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Non-blocking: when no ID is held yet it starts a background fetch and returns empty, so the
     * first call normally sees "" and a later call sees the fetched ID.
     */
    public static String getAdvertisingId(Context context) {
        if (TextUtils.isEmpty(mAdvertisingId)) {
            initAdvertisingId(context, null);
            return "";
        } else {
            return mAdvertisingId;
        }
    }

    /**
     * With an ID already held the listener runs at once on the caller's thread; otherwise it runs
     * on the executor thread after the fetch, and never if the fetch throws.
     */
    public static void getAdvertisingId(Context context, OnFinishListener<String> listener) {
        if (TextUtils.isEmpty(mAdvertisingId)) {
            initAdvertisingId(context, listener);
        } else {
            if (listener != null) {
                listener.onFinish(mAdvertisingId);
            }
        }
    }

    /**
     * Each call submits a new fetch, even when an earlier one is still queued.
     */
    public static void initAdvertisingId(Context context, OnFinishListener<String> listener) {

        HttpConfigManager.INSTANCE.getSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // getAdvertisingIdInfo blocks, which is why this runs on the executor; if it
                    // throws, both the local save and the listener are skipped.
                    mAdvertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    // The stored copy is written only when none exists yet, so a later different
                    // ID updates mAdvertisingId but not the stored value.
                    if(TextUtils.isEmpty(getLocalGaid())){
                        setGaidToLocal(mAdvertisingId);
                    }
                    if (listener != null) {
                        listener.onFinish(mAdvertisingId);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Storage key for the persisted advertising ID read by getLocalGaid and written by
     * setGaidToLocal.
     */
    private final static String KEY_GAID = "sp_base_storage_common_gaid";
    public static String getLocalGaid() {
        return CacheHelper.getString(KEY_GAID, "");
    }
    public static void setGaidToLocal(String gaid) {
        //保存gaid
        CacheHelper.put(KEY_GAID,gaid);
    }

    /**
     * Mobile network code taken as the two characters after the country code, e.g. "46001" gives
     * "01"; needs at least five characters, otherwise empty.
     */
    public static String getMnc(@NonNull final Context context) {
        if(context == null){
            return "";
        }
        String networkOperator = getSimOperator(context);
        if (networkOperator != null && networkOperator.length() >=5 ) {
            return networkOperator.substring(3, 5);
        }
        return "";
    }

    /**
     * Language code of the primary locale, such as "en", or empty when there is no locale or no
     * language.
     */
    @NonNull
    public static String getOSLang(@NonNull final Context context) {
        final Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        }

        final String lang = locale.getLanguage();
        if (!TextUtils.isEmpty(lang)) {
            return lang;
        }

        return "";
    }

    /**
     *  生成unique id
     */
    public static String getUniqueID(@NonNull Context context) {
        // Prefers the Android ID; only when it is missing or not 1 to 32 hex characters does it
        // fall back to Build.SERIAL with an "s" prefix, e.g. serial "X9" gives "sX9".
        if (context == null) {
            return "";
        }

        String androidId = getAndroidID(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        } else {
            String serialSign = getSerialID();
            if (!TextUtils.isEmpty(serialSign)) {
                return "s" + serialSign;
            } else {
                return "";
            }
        }
    }

    /**
     * Android ID from secure settings, accepted only when it is 1 to 32 hex digits; anything else,
     * or an exception, gives empty.
     */
    private static String getAndroidID(@NonNull Context context) {
        try {
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (TextUtils.isEmpty(androidId)) {
                return "";
            }

            if (checkNumberAsHexStringWith1to32(androidId)) {
                return androidId;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Build.SERIAL, or empty when it is empty or reading it throws.
     */
    private static String getSerialID() {
        try {
            String serial;
            if (!TextUtils.isEmpty(serial = Build.SERIAL)) {
                return serial;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when the whole string is 1 to 32 characters of 0-9, a-f or A-F; e.g. "abc123"
     * passes, while "abg" and a 33-character hex string fail.
     */
    private static boolean checkNumberAsHexStringWith1to32(String numberAsHexString) {
        if (TextUtils.isEmpty(numberAsHexString)) {
            return false;
        }

        boolean result;
        String pattern = "[a-f0-9A-F]{1,32}";

        if (Pattern.matches(pattern, numberAsHexString)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * SIM operator string (country code followed by network code), or null when the context or
     * TelephonyManager is unavailable.
     */
    private static String getSimOperator(Context context) {
        if(context == null){
            return null;
        }
        final TelephonyManager telephonyManager = getTelephonyManager(context);
        if(telephonyManager == null){
            return null;
        }
        return telephonyManager.getSimOperator();
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        if(context == null){
            return null;
        }
        TelephonyManager telephonyManager;
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return telephonyManager;
    }

    /**
     * Primary locale: the first entry of the locale list on Android N and later, the single
     * configuration locale before that.
     */
    @Nullable
    public static Locale getLocale(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Country, then language, joined by an underscore, e.g. en-US gives "US_en"; a locale without
     * a country gives "_en".
     */
    @NonNull
    public static String getOSRegionCodeLang(@NonNull final Context context) {
        final Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        }

        return locale.getCountry() + "_" + locale.getLanguage();
    }

    /**
     * Current time in whole seconds, truncated by integer division, e.g. 12345 ms gives 12.
     */
    @NonNull
    public static long getTsForPython() {
        final int TIME_STAMP_LENGTH = 1000;
        return System.currentTimeMillis() / (long) TIME_STAMP_LENGTH;
    }

    /**
     * 遍历当前存在的网络接口，通过网络接口的Name (tun0 / ppp0) 判断是否是VPN
     *
     * @return 判断VPN是否打开
     */
    public static boolean isVpnUsed() {
        try {
            // Only interfaces that are up and have at least one address are counted; any error
            // while scanning yields false.
            Enumeration e = NetworkInterface.getNetworkInterfaces();
            if (e != null) {
                Iterator niList = Collections.list(e).iterator();
                while (niList.hasNext()) {
                    NetworkInterface intf = (NetworkInterface) niList.next();
                    if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                        if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                            // The VPN is up
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable ex) {
        }
        return false;
    }

    public static boolean checkIfUnsupportedRegions(Context context) {
        return false;
    }
}
