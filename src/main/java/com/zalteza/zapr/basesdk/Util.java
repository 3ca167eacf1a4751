/*
 * Static helpers that gather device, network, location and app details, hash and encode strings,
 * and keep an advertising identifier, a fallback random UUID and a last stored location in one
 * private SharedPreferences file named by ADS_PREF_NAME. fetchAndStoreAdId, storeAdId,
 * getStoredAdId, getStoredAdDntFlag and getOrCreateRandomUuid share that file through the ADVT_*
 * and RANDOM_UUID_KEY keys, so an id written on a background thread is read back later by the
 * getters. storeLocation and getStoredLocation share the LOC_* keys in the same file. Most readers
 * catch exceptions, log through Log, and fall back to null, false, an empty string or zero instead
 * of throwing. mergeSettings layers server network settings, then any matching per-mapping
 * override, onto a request config in place.
 */
package com.zalteza.zapr.basesdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Util {

    /**
     * Passed as the first argument to every Log call in this class.
     */
    private static final String TAG = "Util";

    /**
     * Every reader and writer of the ad id, DNT flag, random UUID and stored location must open
     * this same file name, or it would see a separate, empty file.
     */
    public static final String ADS_PREF_NAME = "zapr_ads_pref";
    /**
     * Written together in one commit by storeAdId and read separately by getStoredAdId and
     * getStoredAdDntFlag.
     */
    public static final String ADVT_ID_KEY = "zapr_advt_id";
    public static final String ADVT_DNT_FLAG_KEY = "zapr_advt_dnt_flag";
    /**
     * Holds the UUID created once by getOrCreateRandomUuid and reused on every later call.
     */
    public static final String RANDOM_UUID_KEY = "zapr_random_uuid";

    /**
     * The four LOC_* keys are cleared and rewritten as a group by storeLocation; getStoredLocation
     * treats a zero timestamp, latitude or longitude as no stored location.
     */
    public static final String LOC_LAT_KEY = "zapr_loc_lat";
    public static final String LOC_LON_KEY = "zapr_loc_lon";
    public static final String LOC_ACCURACY_KEY = "zapr_loc_accuracy";
    public static final String LOC_TIMESTAMP_KEY = "zapr_loc_timestamp";

    /**
     * Fetches the advertising id on a background thread and stores it. Falls back to a
     * random UUID (with the DNT flag off) when the advertising id is not available.
     */
    public static void fetchAndStoreAdId(final Context context) {
        // Runs off the calling thread because the advertising id lookup blocks and may not run on
        // the main thread. The thread is never joined, so getStoredAdId called right after this
        // may still return null or the previous value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info info = getAdvertisingIdInfo(context);
                if (info != null) {
                    storeAdId(context, info.getId(), info.isLimitAdTrackingEnabled());
                } else {
                    // The UUID is read from preferences or created and persisted, so repeated
                    // fallbacks store the same value, always with the DNT flag false.
                    String uuid = getUuid(context);
                    if (uuid != null) {
                        storeAdId(context, uuid, false);
                    }
                }
            }
        }).start();
    }

    /**
     * Writes to a separate preferences file, not ADS_PREF_NAME, and uses apply(), which writes to
     * disk asynchronously unlike the commit() calls elsewhere in this class.
     */
    public static void setAliveFlag(Context context, boolean isAlive) {
        Editor editor = context.getSharedPreferences("ZaprPreferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isAlive", isAlive);
        editor.apply();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Stays null for a null context or when the lookup throws; the error is logged without the
        // throwable.
        String androidId = null;
        try {
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            Log.error(TAG, "Error while fetching AndroidId");
        }

        return androidId;
    }

    @SuppressLint("HardwareIds")
    public static String getHashedAndroidId(Context context) {
        // Unlike getAndroidId, the lookup here is not inside a try, so an exception from the
        // content resolver reaches the caller.
        String hashedAndroidId = null;
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if (androidId != null) {
                // sha1Hex returns null on any hashing failure, so the result can be null even when
                // androidId is not.
                hashedAndroidId = sha1Hex(androidId);
            }
        }

        return hashedAndroidId;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and returns 40 lowercase hex characters; null input or any
     * exception gives null.
     */
    public static String sha1Hex(String s) {
        if (s != null) {
            StringBuilder sb = new StringBuilder();
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-1");

                byte[] hash = s.getBytes("UTF-8");

                md.update(hash, 0, hash.length);
                byte[] sha1hash = md.digest();

                for (byte b : sha1hash) {
                    // %02X formats a negative byte as its unsigned value, so byte -1 becomes "FF"
                    // and byte 10 becomes "0A"; the toLowerCase below turns these into "ff" and
                    // "0a".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString().toLowerCase();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, returning true at the first connected
     * one; a null context or no connected network gives false.
     */
    public static boolean isInternetConnected(Context context) {
        Log.debug(TAG, "Testing connectivity:");
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (isConnected) {
                Log.debug(TAG, "Connected to Internet");
                return true;
            }

            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isConnected = networkInfo != null && networkInfo.isConnected();
            if (isConnected) {
                Log.debug(TAG, "Connected to Internet");
                return true;
            }

            // The active-network check catches connections of other types, such as Ethernet, that
            // the two typed lookups above do not cover.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                Log.debug(TAG, "Connected to Internet");
                return true;
            }
        }

        Log.debug(TAG, "No Internet connection");
        return false;
    }

    /**
     * Builds a throwaway WebView only to read its default user-agent string; WebView must be
     * created on the UI thread, so callers need to be on it.
     */
    public static String getUserAgent(Context context) {
        WebView myWebView = new WebView(context);
        String agent = myWebView.getSettings().getUserAgentString();
        return agent;
    }

    /**
     * Result stays null unless the context is non-null and fine or coarse location is granted; any
     * Exception or Error, including a failed cast of a non-GSM cell location, is logged and also
     * yields null.
     */
    public static CellLocationInfo getCellLocation(Context context) {
        CellLocationInfo cellLoc = null;
        try {
            if (context != null
                    && (context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                TelephonyManager telMgr = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);

                if (telMgr == null) {
                    return null;
                }
                // Deprecated API, permission checked above
                @SuppressWarnings({"deprecation", "MissingPermission"})
                GsmCellLocation gsmCellLoc = (GsmCellLocation) telMgr.getCellLocation();
                // getCellLocation may return null when no cell is known, in which case no holder
                // is created.
                if (gsmCellLoc == null) {
                    return null;
                }

                // Filled only after every check passed, so callers get either a complete holder or
                // null.
                cellLoc = new CellLocationInfo();
                cellLoc.lac = gsmCellLoc.getLac();
                cellLoc.cid = gsmCellLoc.getCid();
                cellLoc.psc = gsmCellLoc.getPsc();
            }
        } catch (Exception | Error e) {
            Log.error(TAG, "Error while fetching cell location details");
            Log.logThrowable(e);
        }
        return cellLoc;
    }

    /**
     * A null context makes getSystemService throw, which the catch turns into a null result.
     */
    public static NetworkDetails getNetworkDetails(Context context) {
        NetworkDetails networkDetails = null;
        try {
            TelephonyManager telMgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            if (telMgr != null) {
                networkDetails = new NetworkDetails();
                networkDetails.networkOperatorName = telMgr.getNetworkOperatorName();
                networkDetails.simOperatorName = telMgr.getSimOperatorName();
                networkDetails.roaming = telMgr.isNetworkRoaming();

                // getNetworkOperator returns MCC followed by MNC, so "31026" gives mcc 310 from
                // the first three characters and mnc 26 from the rest.
                String networkOperator = telMgr.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    // The MNC is parsed first, so a non-numeric string throws here and mcc stays
                    // 0; because networkDetails was already assigned, the caller still gets the
                    // object with names and roaming filled in.
                    int mnc = Integer.parseInt(networkOperator.substring(3));
                    // Zero or negative values leave the field at its default 0, which callers must
                    // read as unknown.
                    if (mnc > 0) {
                        networkDetails.mnc = mnc;
                    }

                    int mcc = Integer.parseInt(networkOperator.substring(0, 3));
                    if (mcc > 0) {
                        networkDetails.mcc = mcc;
                    }
                }
            }
        } catch (Exception e) {
            Log.error(TAG, "Error while fetching Network details");
            Log.logThrowable(e);
        }

        return networkDetails;
    }

    /**
     * Ignores a null context or id; commit() writes synchronously and both keys go in one commit,
     * so the id and DNT flag always change together.
     */
    public static void storeAdId(Context context, String adId, boolean isDnt) {
        if (context == null || adId == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences(Util.ADS_PREF_NAME,
                Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(ADVT_ID_KEY, adId);
        editor.putBoolean(ADVT_DNT_FLAG_KEY, isDnt);
        editor.commit();
    }

    /**
     * A null location leaves the stored values untouched; a null context throws from
     * getSharedPreferences.
     */
    public static void storeLocation(Context context,
            com.zalteza.zapr.basesdk.PlusSamplesKeyboard.MenLargerReusable location) {
        SharedPreferences settings = context.getSharedPreferences(Util.ADS_PREF_NAME,
                Context.MODE_PRIVATE);
        if (settings != null && location != null) {
            // Clear location
            Editor editor = settings.edit();
            editor.remove(LOC_TIMESTAMP_KEY);
            editor.remove(LOC_LAT_KEY);
            editor.remove(LOC_LON_KEY);
            editor.remove(LOC_ACCURACY_KEY);
            editor.commit();
            // Update new location
            editor = settings.edit();
            // Coordinates are narrowed to float because SharedPreferences has no double type,
            // which keeps about seven significant digits.
            editor.putLong(LOC_TIMESTAMP_KEY, location.SwashLengthProviders);
            editor.putFloat(LOC_LAT_KEY, (float) location.MenLargerReusable);
            editor.putFloat(LOC_LON_KEY, (float) location.PanesInvertThumbnail);
            editor.putFloat(LOC_ACCURACY_KEY, location.LorleLio);
            editor.commit();
        }
    }

    /**
     * Fine permission enables both providers, coarse only the network one. A GPS fix is returned
     * only when it has an accuracy under 500; otherwise the network provider is tried and any fix
     * from it is returned regardless of accuracy. Example: locType ANY with a GPS fix of accuracy
     * 800 and no network fix returns null, not the GPS fix, because only the two explicit returns
     * hand back a location.
     */
    public static Location getLastKnownLocation(Context context, LOCATION_TYPE locType) {
        Location lastLocation = null;
        try {
            boolean needFineLoc = false;
            boolean needCourseLoc = false;
            if (context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Log.info(TAG, "Has Fine Location permission");
                needFineLoc = true;
                // Fine permission also allows the network provider
                needCourseLoc = true;
            } else if (context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Log.info(TAG, "Has Course Location permission");
                needCourseLoc = true;
            }

            // Neither permission granted means no provider may be queried.
            if (!needFineLoc && !needCourseLoc) {
                Log.warn(TAG, "Location permissions not available");
                return null;
            }

            LocationManager lm = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            if ((locType == LOCATION_TYPE.ANY || locType == LOCATION_TYPE.GPS) && lm != null
                    && needFineLoc && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // lm.getLastKnownLocation returns a cached fix and may return null when the
                // provider has none.
                lastLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (lastLocation == null) {
                    Log.warn(TAG, "GPS Location not available");
                } else if (lastLocation.hasAccuracy() && lastLocation.getAccuracy() < 500) {
                    Log.verbose(TAG,
                            "GPS Location available: lat = " + lastLocation.getLatitude()
                                    + " lon = "
                                    + lastLocation.getLongitude()
                                    + " Accuracy = "
                                    + lastLocation.getAccuracy());
                    return lastLocation;
                }
            }

            // With locType GPS this block is skipped, so a rejected GPS fix ends in null.
            if ((locType == LOCATION_TYPE.ANY || locType == LOCATION_TYPE.COARSE) && lm != null
                    && needCourseLoc
                    && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                lastLocation = lm
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation == null) {
                    Log.warn(TAG, "Coarse Location not available");
                } else {
                    Log.verbose(
                            TAG,
                            "Coarse Location available: lat = " + lastLocation.getLatitude()
                                    + " lon = "
                                    + lastLocation.getLongitude()
                                    + " Accuracy = "
                                    + lastLocation.getAccuracy());
                    return lastLocation;
                }
            }
        } catch (Exception e) {
            Log.error(TAG, "Error while fetching location");
            Log.logThrowable(e);
        }

        // Reached when no fix qualified or an exception was caught.
        return null;
    }

    /**
     * True only for MEDIA_MOUNTED, the read-write state; MEDIA_MOUNTED_READ_ONLY and every other
     * state give false.
     */
    public static boolean isStorageAvailable() {
        boolean itWorks = false;
        try {
            itWorks = false;
            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                itWorks = true;
            }
        } catch (Exception e) {
            Log.error(TAG, "Error while checking isStorageAvailable");
            Log.logThrowable(e);
        }
        return itWorks;
    }

    /**
     * getBytes() uses the platform default charset; a null string throws inside the try and gives
     * null. Each byte becomes two lowercase hex digits: byte 0xA7 yields (0xA7 & 0xf0) >> 4 = 10,
     * written 'a', and 0xA7 & 0x0f = 7, written '7'.
     */
    public static String md5(String s) {

        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] hash = digest.digest();
            int len = hash.length;
            // Two hex characters per byte, so the 16-byte MD5 digest gives capacity and length 32.
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                // The mask keeps only bits 4 to 7 after sign extension, so the shift always yields
                // a digit from 0 to 15.
                sb.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(hash[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.error(TAG, "Error while generating MD5 hash of string.");
            Log.logThrowable(e);
            return null;
        }
    }

    /**
     * Uses the system display density; adding 0.5 before the int cast rounds to nearest for
     * non-negative results. Example: 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375, giving 8.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding: 100 px at density 3 is 33.33, plus 0.5 gives 33.
     */
    public static int pxToDp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((px / density) + 0.5f);
    }

    /**
     * NO_WRAP gives one line with no newlines; on failure the result is "" rather than null.
     */
    public static String encodeBase64(byte[] data) {
        String asString = "";
        try {
            asString = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.debug(TAG, "Could not convert byte array to base64");
            Log.logThrowable(e);
        }

        return asString;
    }

    /**
     * Null or empty input returns null without decoding; DEFAULT flags accept line breaks, and
     * malformed Base64 throws IllegalArgumentException, which is caught and gives null.
     */
    public static String decodeBase64(String encoded) {
        try {
            if (!TextUtils.isEmpty(encoded)) {
                byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
                String asString = new String(decoded, "UTF-8");
                return asString;
            }
        } catch (Exception e) {
            Log.logThrowable(e);
        }
        return null;
    }

    /**
     * Flag 0 is Base64.DEFAULT; a null or malformed string lands in the catch and returns null.
     */
    public static Drawable decodeBase64Drawable(Resources res, String encodedImage) {
        Drawable drawable;
        try {
            byte[] decodedByte = Base64.decode(encodedImage, 0);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedByte, 0,
                    decodedByte.length);
            drawable = new BitmapDrawable(res, decodedBitmap);
        } catch (Exception e) {
            Log.error(TAG, "Error while converting decoding image bitmap for asset");
            Log.logThrowable(e);
            drawable = null;
        }

        return drawable;
    }

    /**
     * Formats now in the device time zone as yyyy-MM-dd'T'HH:mm:ss followed by a numeric offset
     * such as +0000; Locale.US keeps the digits ASCII on any device locale.
     */
    public static String getCurrentTimestamp() {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        Date d = new Date();
        return sdf.format(d);
    }

    /**
     * An invalid pattern throws IllegalArgumentException and a null date throws, both to the
     * caller.
     */
    public static String formatDate(Date d, String pattern) {
        SimpleDateFormat sd = new SimpleDateFormat(pattern, Locale.US);
        return sd.format(d);
    }

    /**
     * False when no flag was ever stored or the context is null.
     */
    public static boolean getStoredAdDntFlag(Context context) {
        if (context != null) {
            SharedPreferences adPrefs = context.getSharedPreferences(Util.ADS_PREF_NAME,
                    Context.MODE_PRIVATE);
            return adPrefs.getBoolean(ADVT_DNT_FLAG_KEY, false);
        } else {
            return false;
        }
    }

    /**
     * Null until storeAdId has succeeded at least once.
     */
    public static String getStoredAdId(Context context) {
        if (context != null) {
            SharedPreferences adPrefs = context.getSharedPreferences(Util.ADS_PREF_NAME,
                    Context.MODE_PRIVATE);
            return adPrefs.getString(ADVT_ID_KEY, null);
        } else {
            return null;
        }
    }

    /**
     * Package-private entry point used by fetchAndStoreAdId for its fallback id.
     */
    static String getUuid(Context context) {
        return getOrCreateRandomUuid(context);
    }

    /**
     * Returns null when the timestamp is not positive or latitude or longitude is exactly 0, so a
     * fix on the equator or prime meridian reads as absent. A null context throws from
     * getSharedPreferences.
     */
    public static com.zalteza.zapr.basesdk.PlusSamplesKeyboard.MenLargerReusable getStoredLocation(Context context) {
        SharedPreferences adPrefs = context.getSharedPreferences(Util.ADS_PREF_NAME,
                Context.MODE_PRIVATE);
        if (adPrefs != null) {
            float lat = adPrefs.getFloat(LOC_LAT_KEY, 0);
            float lon = adPrefs.getFloat(LOC_LON_KEY, 0);
            long ts = adPrefs.getLong(LOC_TIMESTAMP_KEY, 0);
            float accuracy = adPrefs.getFloat(LOC_ACCURACY_KEY, 0);
            if (ts > 0 && lat != 0 && lon != 0) {
                return new com.zalteza.zapr.basesdk.PlusSamplesKeyboard.MenLargerReusable(lat, lon, ts, accuracy);
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * Reads the stored UUID and, if it is missing or empty, creates a random one and commits it,
     * so every later call returns the same value until app data is cleared.
     */
    private static String getOrCreateRandomUuid(Context context) {
        String uuid = null;
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(Util.ADS_PREF_NAME,
                    Context.MODE_PRIVATE);
            uuid = settings.getString(RANDOM_UUID_KEY, null);

            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                Editor editor = settings.edit();
                editor.putString(RANDOM_UUID_KEY, uuid);
                editor.commit();
            }
        }
        return uuid;
    }

    /**
     * Tries the SIM country first, then the network country, which is skipped on CDMA phones; only
     * 2- or 3-character codes are accepted and are upper-cased. Anything else, or an exception
     * such as a null manager, gives null.
     */
    private static String getCountryFromTelephony(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = manager.getSimCountryIso();
            if (simCountry != null && (simCountry.length() == 2 || simCountry.length() == 3)) {
                simCountry = simCountry.toUpperCase(Locale.US);
                return simCountry;
            }
            if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = manager.getNetworkCountryIso();
                if (networkCountry != null && (networkCountry.length() == 2 || networkCountry.length() == 3)) {
                    networkCountry = networkCountry.toUpperCase(Locale.US);
                    return networkCountry;
                }
            }
            return null;
        } catch (Exception e) {
            Log.warn(TAG, "Error while getting device country code");
            return null;
        }
    }

    /**
     * Two-letter codes become ISO three-letter codes through Locale.getISO3Country, so "us" from
     * telephony becomes "US" and then "USA"; three-letter codes are only upper-cased. An unknown
     * code makes getISO3Country throw MissingResourceException, which is caught and gives null.
     */
    public static String getCountryCode(Context context) {
        String countryCode = "";
        try {
            countryCode = getCountryFromTelephony(context);
            if (!TextUtils.isEmpty(countryCode)) {
                if (countryCode.length() == 2) {
                    countryCode = new Locale(Locale.US.getLanguage(), countryCode).getISO3Country().toUpperCase();
                    return countryCode;
                } else {
                    countryCode = countryCode.toUpperCase();
                    return countryCode;
                }
            }
        } catch (Exception e) {
            Log.warn(TAG, "Error while fetching device country code");
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when nothing is reported; only package names are
     * copied out.
     */
    public static List<String> getInstalledPackageNames(Context context) {
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(
                PackageManager.GET_META_DATA);
        if (apps != null && apps.size() > 0) {
            List<String> installedPackageNames = new ArrayList<String>();
            for (ApplicationInfo currApp : apps) {
                installedPackageNames.add(currApp.packageName);
            }

            return installedPackageNames;
        } else {
            return null;
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones
     * startActivity can launch for an implicit intent.
     */
    public static boolean isIntentResolvable(Intent intent, Context context) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && !list.isEmpty();
    }

    /**
     * labelRes is 0 when the label is not a string resource, and then the name is null.
     */
    private static String getAppName(Context context) {
        int appNameRes = context.getApplicationInfo().labelRes;
        return appNameRes == 0 ? null : context.getString(appNameRes);
    }

    /**
     * A missing package or null package info is logged and gives null.
     */
    private static String getAppVersion(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Log.logThrowable(e);
            Log.warn(TAG, "Error while fetching Application version");
        }

        return version;
    }

    private static String getAppBundle(Context context) {
        return context.getPackageName();
    }

    /**
     * Blocking call. Play services failures are logged as errors, any other Exception or Error
     * only as a throwable, and every failure returns null, which makes fetchAndStoreAdId fall back
     * to the random UUID.
     */
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        AdvertisingIdClient.Info info = null;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Log.logThrowable(e);
            Log.error(TAG, "Error while fetching AdInfo");
        } catch (Exception | Error e) {
            Log.logThrowable(e);
        }

        return info;
    }

    /**
     * Needs ACCESS_NETWORK_STATE; returns "WIFI" when the active network is Wi-Fi and otherwise
     * maps the telephony network type to "2G", "3G", "4G" or "UNKNOWN", even when no mobile
     * connection is active. A null context, missing permission or null telephony manager gives
     * null.
     */
    @SuppressLint("MissingPermission")
    public static String getConnectionTypeName(Context context) {
        try {
            if (context != null
                    && context
                    .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                if (cm != null && cm.getActiveNetworkInfo() != null
                        && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                } else {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        String cellType = "UNKNOWN";
                        // Types not listed, such as NETWORK_TYPE_UNKNOWN, keep "UNKNOWN".
                        switch (tm.getNetworkType()) {
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                cellType = "3G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                cellType = "4G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                cellType = "2G";
                                break;
                        }

                        return cellType;
                    }
                }
            }
        } catch (Exception e) {
            Log.logThrowable(e);
        }
        return null;
    }

    /**
     * The returned object's type depends on detailType: Strings for the text details, and boxed
     * Integers for screen sizes, density, connection type and orientation. Any exception,
     * including a null detailType failing the switch, is logged and gives null.
     */
    public static Object getDeviceInfo(Context context, DEVICE_INFO_TYPE detailType) {
        Object info = null;
        try {
            switch (detailType) {
                case OS:
                    // BASE_OS exists only from API 23, so older devices and a null or empty value
                    // report "Android".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && Build.VERSION.BASE_OS != null && !Build.VERSION.BASE_OS.equals("")) {
                        info = Build.VERSION.BASE_OS;
                    } else {
                        info = "Android";
                    }
                    break;

                case OS_VERSION:
                    info = Build.VERSION.RELEASE;
                    break;

                case MAKE:
                    info = Build.BRAND;
                    break;

                case MODEL:
                    info = Build.MODEL;
                    break;

                case SCREEN_WIDTH:
                    // Pixel sizes follow the current orientation, so width and height swap after
                    // rotation.
                    info = context.getResources().getDisplayMetrics().widthPixels;
                    break;

                case SCREEN_HEIGHT:
                    info = context.getResources().getDisplayMetrics().heightPixels;
                    break;

                case LANGUAGE:
                    info = Locale.getDefault().getLanguage();
                    break;

                case HARDWARE_VERSION:
                    info = Build.HARDWARE;
                    break;

                case PPI_SCREEN_DENSITY:
                    info = context.getResources().getDisplayMetrics().densityDpi;
                    break;

                case APP_BUNDLE:
                    info = getAppBundle(context);
                    break;

                case APP_NAME:
                    info = getAppName(context);
                    break;

                case APP_VERSION:
                    info = getAppVersion(context);
                    break;

                case CARRIER:
                    // A null telephony manager throws here, and the catch makes the result null.
                    info = ((TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE))
                            .getNetworkOperatorName();
                    break;

                case CONNECTION_TYPE:
                    // Numeric code from getConnectionTypeCode, not the name from
                    // getConnectionTypeName.
                    info = getConnectionTypeCode(context);
                    break;

                case ORIENTATION:
                    // Configuration constant such as ORIENTATION_PORTRAIT (1) or
                    // ORIENTATION_LANDSCAPE (2).
                    info = context.getResources().getConfiguration().orientation;
                    break;
            }
        } catch (Exception e) {
            Log.warn(TAG, "Error while fetching device info : " + detailType);
            Log.logThrowable(e);
        }

        return info;
    }

    /**
     * Synchronized on Util's class object; mutates and returns baseSettings, and a null
     * networkSettings returns it unchanged. Network-wide values are applied first, then each
     * override whose id matches mappingsId, so a matching override wins and later matches win over
     * earlier ones for timeouts, gzip and URL.
     */
    public static synchronized com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestConfig mergeSettings(
            com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestConfig baseSettings,
            com.zalteza.zapr.basesdk.NortaDor.SwashLengthProviders_2 networkSettings,
            String mappingsId) {
        if (networkSettings != null) {

            // Timeouts below 1000 are ignored: a value of 500 keeps the base timeout, while 3000
            // replaces it.
            baseSettings.connectTimeout =
                    networkSettings.NortaDor < 1000 ?
                            baseSettings.connectTimeout :
                            networkSettings.NortaDor;
            baseSettings.readTimeout =
                    networkSettings.DateUnsavedRomanian < 1000 ?
                            baseSettings.readTimeout :
                            networkSettings.DateUnsavedRomanian;

            // Only a non-null Boolean changes the gzip flag, so an absent value keeps the base
            // setting.
            if (networkSettings.PlusSamplesKeyboard != null) {
                baseSettings.usingGzip = networkSettings.PlusSamplesKeyboard;
            }
            // The base URL is replaced only by a non-empty http or https URL, as
            // URLUtil.isNetworkUrl checks.
            if (!TextUtils.isEmpty(networkSettings.CoderSortedColleague) && URLUtil.isNetworkUrl(networkSettings.CoderSortedColleague)) {
                baseSettings.baseUrl = networkSettings.CoderSortedColleague;
            }

            // Each header pair is passed to addHeader on the base config in map iteration order.
            if (networkSettings.HighDiamondDecorative != null && networkSettings.HighDiamondDecorative.size() > 0) {
                for (Map.Entry<String, String> entry : networkSettings.HighDiamondDecorative.entrySet()) {
                    baseSettings.addHeader(entry.getKey(), entry.getValue());
                }
            }

            if (networkSettings.PinUnwindSegmentation != null && networkSettings.PinUnwindSegmentation.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable overrideMapping : networkSettings.PinUnwindSegmentation) {

                    if (overrideMapping != null) {
                        // TextUtils.equals treats two nulls as equal, so a null mappingsId matches
                        // overrides with a null id.
                        if (TextUtils.equals(mappingsId, overrideMapping.MenLargerReusable)) {

                            // Same 1000 threshold as the network-wide timeouts above.
                            baseSettings.connectTimeout = overrideMapping.SwashLengthProviders < 1000 ? baseSettings.connectTimeout : overrideMapping.SwashLengthProviders;
                            baseSettings.readTimeout = overrideMapping.HighDiamondDecorative < 1000 ? baseSettings.readTimeout : overrideMapping.HighDiamondDecorative;

                            if (overrideMapping.LoopSlidingHeadline != null) {
                                baseSettings.usingGzip = overrideMapping.LoopSlidingHeadline;
                            }
                            if (!TextUtils.isEmpty(overrideMapping.BezelEraserCompression) && URLUtil.isNetworkUrl(overrideMapping.BezelEraserCompression)) {
                                baseSettings.baseUrl = overrideMapping.BezelEraserCompression;
                            }

                            if (overrideMapping.FeetRejectSubgroup != null && overrideMapping.FeetRejectSubgroup.size() > 0) {
                                for (Map.Entry<String, String> entry : overrideMapping.FeetRejectSubgroup.entrySet()) {
                                    baseSettings.addHeader(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                    }
                }
            }
        }

        return baseSettings;
    }

    /**
     * Codes: 0 no network or an unlisted type, 1 Ethernet, 2 Wi-Fi, 3 mobile with unknown subtype,
     * 4 2G, 5 3G, 6 4G. There is no try here; getDeviceInfo's catch handles failures.
     */
    private static int getConnectionTypeCode(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }

        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 2;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 1;
        } else {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 4;

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 5;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 6;

                    // Mobile subtypes not listed, such as NR, fall to 3.
                    default:
                        return 3;
                }
            }
            return 0;
        }
    }

    /**
     * Requests only permissions not yet granted, and only when an Activity can be found by
     * unwrapping the context; with an application context nothing is requested and nothing is
     * reported. Request code 123 is what the Activity's onRequestPermissionsResult receives. Any
     * exception, such as from a null context, is logged as a warning.
     */
    public static void requestPermissions(
            Context context,
            ArrayList<String> permissions
    ) {
        if (permissions != null && permissions.size() > 0) {
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            try {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(permission);
                    }
                }

                Activity activity = getActivity(context);
                if (activity != null && permissionsToRequest.size() > 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity,
                            permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 123);
                }
            } catch (Exception e) {
                Log.warn(TAG, "Error while requesting permissions for the Zapr SDK");
            }
        }

    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found or a
     * non-wrapper context ends the search with null.
     */
    private static Activity getActivity(Context context) {
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }

        return null;
    }

    /**
     * Filled by getNetworkDetails; mnc and mcc stay 0 when not parsed or not positive.
     */
    public static class NetworkDetails {
        public String networkOperatorName;

        public String simOperatorName;
        public int mnc = 0;
        public int mcc = 0;
        public boolean roaming = false;
    }

    /**
     * Filled by getCellLocation from a GSM cell location; zeros are the defaults before filling.
     */
    public static class CellLocationInfo {
        public int lac = 0;
        public int cid = 0;
        public int psc = 0;
    }

    /**
     * ANY tries the GPS provider then the network provider; GPS and COARSE restrict
     * getLastKnownLocation to one of them.
     */
    public enum LOCATION_TYPE {
        ANY, GPS, COARSE
    }

    /**
     * Selects the value getDeviceInfo returns; each constant has its own switch case there.
     */
    public enum DEVICE_INFO_TYPE {
        OS, OS_VERSION, MAKE, MODEL, SCREEN_WIDTH, SCREEN_HEIGHT, LANGUAGE, HARDWARE_VERSION, PPI_SCREEN_DENSITY, APP_BUNDLE, APP_NAME, APP_VERSION, CARRIER, CONNECTION_TYPE, ORIENTATION
    }

}
