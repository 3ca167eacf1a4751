/*
 * Keeps one process-wide set of SDK settings. The settings are parsed at construction from JSON
 * kept in a preference wrapper, and refreshed from a server once their stored expiry has passed.
 * getSettings is the entry point: it rereads an "isAlive" flag from shared preferences at most
 * once a minute, and only when that flag is true and the stored "ttl" is in the past does it call
 * requestSettings. A refresh is guarded by an atomic in-flight flag and first makes sure an
 * advertising ID is stored, using an AsyncTask when needed, before fetchSettingsFromServer submits
 * a RequestTask to an executor. The listener parses a successful body, swaps it in and persists
 * the expiry and raw JSON, or counts HTTP 4xx/5xx failures that steer host selection; both
 * outcomes clear the in-flight flag.
 */
package com.zalteza.zapr.basesdk.NortaDor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestTask;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.DateUnsavedRomanian_2;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestCallback;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.Util;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsManager {

    /**
     * Minimum gap between rereads of the "isAlive" preference: 60 * 1000 ms is one minute.
     */
    private final static long PREFS_CHECK_INTERVAL_MS = 60 * 1000L;

    private static String TAG = "PanesInvertThumbnail";
    private static Object LOCK = new Object();
    private static volatile SettingsManager instance = null;

    /**
     * Shared by every caller and false until read from "ZaprPreferences"; while false, getSettings
     * never triggers a network refresh.
     */
    private static boolean isAlive = false;
    /**
     * Wall-clock time of the last isAlive read, set in getInstance and getSettings and compared
     * against PREFS_CHECK_INTERVAL_MS.
     */
    private static long lastPrefsCheckMillis;

    private Context appContext;
    private LorleLio_2 prefs;
    /**
     * Count of failed requests, reloaded from the "failed_request_count" preference before each
     * request, incremented on HTTP 4xx/5xx errors and reset to zero on success;
     * fetchSettingsFromServer picks the host from it in blocks of ten.
     */
    private int failedRequestCount;
    /**
     * True while a settings request is outstanding; set in requestSettings and cleared by both
     * listener callbacks.
     */
    private AtomicBoolean requestInFlight;

    /**
     * What getSettings returns; the constructor guarantees it is non-null, and afterwards only a
     * successful parse in onSuccess replaces it.
     */
    private SwashLengthProviders_2 currentSettings;
    /**
     * Holds the result of the latest parseSettings call; onSuccess reads it back to decide whether
     * to swap settings.
     */
    private SwashLengthProviders_2 parsedSettings;

    /**
     * Double-checked locking on LOCK with a volatile instance, so only the first caller constructs
     * the manager; later callers' contexts are ignored. isAlive and its check time are read only
     * at that first construction, and a failure reading preferences is logged without preventing
     * the instance from being returned.
     */
    public static SettingsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SettingsManager(context);

                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "ZaprPreferences", Context.MODE_PRIVATE);
                            // Defaults to false when the key has never been written, so refreshes
                            // stay off until something sets it.
                            isAlive = sharedPreferences.getBoolean("isAlive",
                                    false);
                            lastPrefsCheckMillis = System.currentTimeMillis();
                    } catch (Exception e) {
                        Log.logThrowable(e);
                    }
                }
            }
        }

        return instance;
    }

    /**
     * Loads the last saved server response from the "settings_data" key of the "SettingsManager"
     * wrapper and parses it again, so settings survive process restarts.
     */
    private SettingsManager(Context context) {
        appContext = context;
        requestInFlight = new AtomicBoolean();
        prefs = LorleLio_2.PanesInvertThumbnail(appContext,
            "SettingsManager");

        String rawJson = prefs.MenLargerReusable("settings_data");
        if (rawJson != null) {
            currentSettings = parseSettings(rawJson);
        }

        // Covers both a missing saved response and a parse that returned null after a
        // JSONException, so currentSettings is never null.
        if (currentSettings == null) {
            currentSettings = new SwashLengthProviders_2();
        }
    }

    /**
     * Always returns the current settings immediately; any refresh it starts is asynchronous, so
     * the caller sees the new values only on a later call. Example: with lastPrefsCheckMillis at
     * 1,000,000 and now at 1,070,000, 1,060,000 < 1,070,000, so preferences are reread before the
     * isAlive check.
     */
    public synchronized SwashLengthProviders_2 getSettings() {
        if (lastPrefsCheckMillis + PREFS_CHECK_INTERVAL_MS < System.currentTimeMillis()) {
            try {
                SharedPreferences sharedPreferences = appContext.getSharedPreferences(
                    "ZaprPreferences", Context.MODE_PRIVATE);
                isAlive = sharedPreferences.getBoolean("isAlive",
                    false);
                lastPrefsCheckMillis = System.currentTimeMillis();
            } catch(Exception e) {
                Log.logThrowable(e);
            }
        }

        if(isAlive) {
            Log.verbose(TAG, "Get Settings");
            // "ttl" holds the absolute expiry in milliseconds written by onSuccess; a refresh is
            // requested only once that moment is earlier than now.
            if (prefs != null && prefs.LorleLio("ttl") < System.currentTimeMillis()) {
                requestSettings();
            }
        }
        return currentSettings;
    }

    /**
     * Synchronized on the instance, the same monitor as getSettings and parseSettings; a second
     * call while a request is outstanding just logs and returns.
     */
    private synchronized void requestSettings() {
        if (requestInFlight != null && requestInFlight.get()) {
            Log.verbose(TAG, "Request already in progress");
            return;
        }

        // Marks the request as in flight before starting the fetch chain; the listener callbacks
        // reset it.
        requestInFlight.compareAndSet(false, true);
        fetchAdIdThenSettings();
    }

    /**
     * Makes sure an advertising ID is stored before the request is built. If none is stored,
     * AdvertisingIdTask looks it up, stores it and then calls fetchSettingsFromServer from
     * onPostExecute; otherwise the fetch starts at once. Exceptions and Errors are only logged.
     */
    private void fetchAdIdThenSettings() {
        try {
            String advertisingId = Util.getStoredAdId(appContext);
            if (TextUtils.isEmpty(advertisingId)) {
                new AdvertisingIdTask(appContext.getApplicationContext())
                    .execute();
            } else {
                fetchSettingsFromServer(appContext.getApplicationContext());
            }
        } catch (Exception | Error e) {
            Log.logThrowable(e);
        }
    }

    private void fetchSettingsFromServer(Context context) {
        Log.debug(TAG, "Downloading new settings from server");
        com.zalteza.zapr.basesdk.HighDiamondDecorative.AuthRequestConfig settingsRequest =
            new com.zalteza.zapr.basesdk.HighDiamondDecorative.AuthRequestConfig();

        try {
            // The country code is optional here; a failure is logged and the request is still
            // built.
            String countryCode = Util.getCountryCode(context);
            if (!TextUtils.isEmpty(countryCode)) {
                settingsRequest.setCountryCode(countryCode);
            }
        } catch (Exception | Error e) {
            Log.error(TAG, "Error while fetching country code");
            Log.logThrowable(e);
        }

        if (prefs != null) {
            // Reloading from preferences lets the failure count survive restarts; resetting
            // Integer.MAX_VALUE to 0 keeps the increment in onError from wrapping to a negative
            // number.
            failedRequestCount = prefs.SwashLengthProviders("failed_request_count");
            if (failedRequestCount == Integer.MAX_VALUE) {
                failedRequestCount = 0;
            }
        }

        // Every other block of 10 failed requests falls back to the default settings URL
        int apiHostOption = (failedRequestCount / 10) % 2;
        // Example: with failedRequestCount 7, 7 / 10 = 0 and 0 % 2 = 0, so the server-supplied
        // settingsUrl is used; with 13, 1 % 2 = 1 selects the default host; with 25, 2 % 2 = 0
        // returns to the server-supplied URL.
        if (apiHostOption == 0) {
            // Even in option 0, the default URL is used when no settings are loaded or the stored
            // settingsUrl is not an http or https URL, which URLUtil.isNetworkUrl rejects.
            settingsRequest.baseUrl = (currentSettings != null
                && URLUtil.isNetworkUrl(currentSettings.LoopSlidingHeadline)) ? currentSettings.LoopSlidingHeadline
                : "https://sdk.settings-host.example/settings";
        } else {
            settingsRequest.baseUrl = "https://sdk.settings-host.example/settings";
        }

        settingsRequest.addQueryParam("bundle", String.valueOf(
            Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.APP_BUNDLE)));
        // Sends the Settings.Secure.ANDROID_ID value for this device and app signing key.
        settingsRequest.addQueryParam("deviceId", Settings.Secure.getString(
            appContext.getContentResolver(), Settings.Secure.ANDROID_ID));

        // Read from storage rather than passed in, because AdvertisingIdTask stores the ID just
        // before calling this method.
        String adtId = Util.getStoredAdId(context);
        if (!TextUtils.isEmpty(adtId)) {
            settingsRequest.addQueryParam("ifa", adtId);
        }

        settingsRequest.addQueryParam("model", String.valueOf(
            Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.MODEL)));
        settingsRequest.addQueryParam("osVer", String.valueOf(
            Build.VERSION.SDK_INT));
        settingsRequest.addQueryParam("appVer", String.valueOf(
            Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.APP_VERSION)));
        settingsRequest.addQueryParam("sdkVer", "5.3.0");
        settingsRequest.addQueryParam("country",
            Util.getCountryCode(appContext));

        // The executor returned here is cast to ScheduledThreadPoolExecutor; when it is shut down,
        // nothing is submitted and neither listener callback runs.
        ScheduledThreadPoolExecutor threadPoolExecutor = (ScheduledThreadPoolExecutor) DateUnsavedRomanian_2
            .MenLargerReusable();
        // The task reports to listener, which parses the body or records the failure.
        RequestTask adRequestTask = new RequestTask(
            settingsRequest, listener);
        if (!threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.submit(adRequestTask);
        }
    }

    /**
     * Inner AsyncTask that fetches the advertising ID off the main thread and then continues the
     * settings fetch; it holds the context weakly so a pending task does not keep it alive.
     */
    class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

        WeakReference<Context> contextRef;
        String advertisingId = null;
        /**
         * Stored alongside the ID through Util.storeAdId.
         */
        boolean limitAdTracking = false;

        AdvertisingIdTask(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                if (contextRef != null) {
                    Context context = contextRef.get();
                    if (context != null) {
                        // getAdvertisingIdInfo blocks on Google Play services and must not be
                        // called on the main thread, which is why it runs in doInBackground.
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        advertisingId = info.getId();
                        limitAdTracking = info.isLimitAdTrackingEnabled();

                        //If the AdId is not null, save it.
                        if (advertisingId != null) {
                            // Only a non-null ID is stored; when the lookup fails,
                            // fetchSettingsFromServer later finds no stored ID and omits the "ifa"
                            // parameter.
                            Util.storeAdId(context, advertisingId, limitAdTracking);
                        }
                    }
                }
            } catch (Exception | Error e) {
                Log.error(TAG, "Error in fetching AdvtId. " + e.getLocalizedMessage());
                Log.logThrowable(e);
            }
            return advertisingId;
        }

        @Override
        protected void onPostExecute(String id) {
            // Runs on the main thread after doInBackground; the returned id is not used, because
            // fetchSettingsFromServer reads the stored ID instead.
            super.onPostExecute(id);
            try {
                if (contextRef != null) {
                    Context context = contextRef.get();
                    if (context != null) {
                        // The settings request proceeds even if the ID lookup failed, as long as
                        // the context is still reachable.
                        fetchSettingsFromServer(context);
                    }
                }
            } catch (Exception | Error e) {
                Log.logThrowable(e);
            }
        }
    }

    /**
     * Builds a fresh settings object and copies in only the keys present in the response, so
     * absent keys keep that object's defaults. A JSONException, such as a body that is not a JSON
     * object, yields null. Any other exception is logged, and the partly filled object is
     * returned.
     */
    private synchronized SwashLengthProviders_2 parseSettings(final String response) {
        parsedSettings = new SwashLengthProviders_2();

        try {
            JSONObject responseObject = new JSONObject(response);

            int ttlInSec = responseObject.optInt("ttlInSec");
            if (ttlInSec > 0) {
                // Stored as an absolute expiry; the 1000L keeps the multiplication in long
                // arithmetic. Example: ttlInSec 3600 gives now + 3,600,000 ms. A missing or
                // non-positive value leaves the default expiry.
                parsedSettings.PanesInvertThumbnail = ttlInSec * 1000L + System.currentTimeMillis();
            }

            if (responseObject.has("logLevel")) {
                parsedSettings.SwashLengthProviders = responseObject.optString("logLevel");
            }

            // The "adSdk" object holds SDK-wide ad defaults; it is kept raw as well as unpacked
            // into individual fields.
            if (responseObject.has("adSdk")) {
                parsedSettings.LorleLio = responseObject.optJSONObject("adSdk");
                if (parsedSettings.LorleLio != null && parsedSettings.LorleLio.length() > 0) {
                    if (parsedSettings.LorleLio.has("connectionTimeoutInMs")) {
                        parsedSettings.NortaDor = parsedSettings.LorleLio.optInt("connectionTimeoutInMs");
                    }

                    if (parsedSettings.LorleLio.has("readTimeoutInMs")) {
                        parsedSettings.DateUnsavedRomanian = parsedSettings.LorleLio.optInt("readTimeoutInMs");
                    }

                    if (parsedSettings.LorleLio.has("gzipForUpload")) {
                        parsedSettings.PlusSamplesKeyboard = parsedSettings.LorleLio.optBoolean("gzipForUpload");
                    }

                    if (parsedSettings.LorleLio.has("extraHeaders")) {
                        // Each header entry is an object with "key" and "value"; entries that are
                        // not objects, are empty, or have an empty key are skipped, and a missing
                        // value becomes "" through optString.
                        JSONArray headersArray = parsedSettings.LorleLio.optJSONArray("extraHeaders");
                        if (headersArray != null && headersArray.length() > 0) {
                            for (int h = 0; h < headersArray.length(); h++) {
                                JSONObject headerObj = headersArray.optJSONObject(h);
                                if (headerObj != null && headerObj.length() > 0) {
                                    String key = headerObj.optString("key");
                                    String value = headerObj.optString("value");
                                    if (!TextUtils.isEmpty(key)) {
                                        parsedSettings.HighDiamondDecorative.put(key, value);
                                    }
                                }
                            }
                        }
                    }

                    if (parsedSettings.LorleLio.has("detectLocation")) {
                        parsedSettings.BezelEraserCompression = parsedSettings.LorleLio.optBoolean("detectLocation");
                    }

                    if (parsedSettings.LorleLio.has("requestStatus")) {
                        // The -1 fallback applies when "requestStatus" is present but not
                        // convertible to an int.
                        parsedSettings.Complaisant = parsedSettings.LorleLio.optInt("requestStatus", -1);
                    }

                    if (parsedSettings.LorleLio.has("adServerUrl")) {
                        parsedSettings.CoderSortedColleague = parsedSettings.LorleLio.optString("adServerUrl");
                    }

                    if (parsedSettings.LorleLio.has("videoAdCacheItemCount")) {
                        parsedSettings.RopeUnsavedLeftover = parsedSettings.LorleLio.optInt("videoAdCacheItemCount");
                    }

                    if (parsedSettings.LorleLio.has("cachingTimeoutInMs")) {
                        parsedSettings.NonceClosureSubfamily = parsedSettings.LorleLio.optInt("cachingTimeoutInMs");
                    }

                    if (parsedSettings.LorleLio.has("isPreCachingEnabled")) {
                        parsedSettings.SpineProductIcelandic = parsedSettings.LorleLio.optBoolean("isPreCachingEnabled");
                    }

                    if (parsedSettings.LorleLio.has("displayClose")) {
                        parsedSettings.LeapWebsiteValidating = parsedSettings.LorleLio.optBoolean("displayClose");
                    }

                    if (parsedSettings.LorleLio.has("enableSkippableAds")) {
                        parsedSettings.PureExistsSeparated = parsedSettings.LorleLio.optBoolean("enableSkippableAds");
                    }

                    if (parsedSettings.LorleLio.has("autoRefreshTimeInSec")) {
                        parsedSettings.MilesThanksRegistrations = parsedSettings.LorleLio.optInt("autoRefreshTimeInSec");
                    }

                    if (parsedSettings.LorleLio.has("closeButtonDelayInSec")) {
                        parsedSettings.TempCursorsDiastolic = parsedSettings.LorleLio.optInt("closeButtonDelayInSec");
                    }

                    if (parsedSettings.LorleLio.has("nextAdRequestTimeInSec")) {
                        parsedSettings.Expunge = parsedSettings.LorleLio.optInt("nextAdRequestTimeInSec");
                    }

                    if (parsedSettings.LorleLio.has("blockAdRequestTimeInSecForNwError")) {
                        parsedSettings.TimerBeaconsSegmented = parsedSettings.LorleLio.optInt("blockAdRequestTimeInSecForNwError");
                    }

                    if (parsedSettings.LorleLio.has("adunits")) {
                        // Each non-empty object in "adunits" becomes one per-unit entry, appended
                        // in array order, whose fields override the SDK-wide values parsed above;
                        // other entries are skipped.
                        parsedSettings.AztecEitherIntervention = parsedSettings.LorleLio.optJSONArray("adunits");
                        if (parsedSettings.AztecEitherIntervention != null && parsedSettings.AztecEitherIntervention.length() > 0) {
                            for (int y = 0; y < parsedSettings.AztecEitherIntervention.length(); y++) {
                                JSONObject adUnitObj = parsedSettings.AztecEitherIntervention.optJSONObject(y);
                                if (adUnitObj != null && adUnitObj.length() > 0) {
                                    MenLargerReusable adUnit =
                                        new MenLargerReusable();
                                    // optString returns "" when "id" is missing, so a unit without
                                    // an id is still added.
                                    adUnit.MenLargerReusable = adUnitObj.optString("id");

                                    if (adUnitObj.has("requestStatus")) {
                                        adUnit.PanesInvertThumbnail = adUnitObj.optInt("requestStatus", -1);
                                    }

                                    if (adUnitObj.has("connectionTimeoutInMs")) {
                                        adUnit.SwashLengthProviders = adUnitObj.optInt("connectionTimeoutInMs");
                                    }
                                    if (adUnitObj.has("cachingTimeoutInMs")) {
                                        adUnit.LorleLio = adUnitObj.optInt("cachingTimeoutInMs");
                                    }
                                    if (adUnitObj.has("isPreCachingEnabled")) {
                                        adUnit.NortaDor = adUnitObj.optBoolean("isPreCachingEnabled");
                                    }
                                    if (adUnitObj.has("displayClose")) {
                                        adUnit.CoderSortedColleague = adUnitObj.optBoolean("displayClose");
                                    }
                                    if (adUnitObj.has("enableSkippableAds")) {
                                        adUnit.DateUnsavedRomanian = adUnitObj.optBoolean("enableSkippableAds");
                                    }
                                    if (adUnitObj.has("autoRefreshTimeInSec")) {
                                        adUnit.PlusSamplesKeyboard = adUnitObj.optInt("autoRefreshTimeInSec");
                                    }
                                    if (adUnitObj.has("readTimeoutInMs")) {
                                        adUnit.HighDiamondDecorative = adUnitObj.optInt("readTimeoutInMs");
                                    }
                                    if (adUnitObj.has("adServerUrl")) {
                                        adUnit.BezelEraserCompression = adUnitObj.optString("adServerUrl");
                                    }
                                    if (adUnitObj.has("closeButtonDelayInSec")) {
                                        adUnit.HumanInvertThumbnail = adUnitObj.optInt("closeButtonDelayInSec");
                                    }
                                    if (adUnitObj.has("videoAdCacheItemCount")) {
                                        adUnit.TunesPrefersMebibytes = adUnitObj.optInt("videoAdCacheItemCount");
                                    }
                                    if (adUnitObj.has("gzipForUpload")) {
                                        adUnit.LoopSlidingHeadline = adUnitObj.optBoolean("gzipForUpload");
                                    }
                                    if (adUnitObj.has("extraHeaders")) {
                                        // Same key/value rules as the SDK-wide headers, but stored
                                        // on the unit.
                                        JSONArray headersArrayForUnit = adUnitObj.optJSONArray("extraHeaders");
                                        if (headersArrayForUnit != null && headersArrayForUnit.length() > 0) {
                                            for (int l = 0; l < headersArrayForUnit.length(); l++) {
                                                JSONObject headerObjForUint = headersArrayForUnit.optJSONObject(l);
                                                if (headerObjForUint != null && headerObjForUint.length() > 0) {
                                                    String key = headerObjForUint.optString("key");
                                                    String value = headerObjForUint.optString("value");
                                                    if (!TextUtils.isEmpty(key)) {
                                                        adUnit.FeetRejectSubgroup.put(key, value);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (adUnitObj.has("nextAdRequestTimeInSec")) {
                                        adUnit.WarpBalanceAudiovisual = adUnitObj.optInt("nextAdRequestTimeInSec");
                                    }
                                    if (adUnitObj.has("blockAdRequestTimeInSecForNwError")) {
                                        adUnit.ModalQuechuaRecognized = adUnitObj.optInt("blockAdRequestTimeInSecForNwError");
                                    }

                                    parsedSettings.PinUnwindSegmentation.add(adUnit);
                                }
                            }
                        }
                    }
                }
            }

            // This URL is what fetchSettingsFromServer uses as the host while the failure count is
            // in an even block of ten.
            if (responseObject.has("settingsUrl")) {
                parsedSettings.LoopSlidingHeadline = responseObject.optString("settingsUrl");
            }

            // optJSONObject returns null when "debugEvents" is absent or not an object; the raw
            // object is kept and its fields are copied only when it is non-empty.
            parsedSettings.FeetRejectSubgroup = responseObject.optJSONObject("debugEvents");
            if (parsedSettings.FeetRejectSubgroup != null && parsedSettings.FeetRejectSubgroup.length() > 0) {
                if (parsedSettings.FeetRejectSubgroup.has("status")) {
                    parsedSettings.MenWateryReversing = parsedSettings.FeetRejectSubgroup.optBoolean("status");
                }
                if (parsedSettings.FeetRejectSubgroup.has("url")) {
                    parsedSettings.TunesPrefersMebibytes = parsedSettings.FeetRejectSubgroup.optString("url");
                }
                if (parsedSettings.FeetRejectSubgroup.has("batchSize")) {
                    parsedSettings.WarpBalanceAudiovisual = parsedSettings.FeetRejectSubgroup.optInt("batchSize");
                }
                if (parsedSettings.FeetRejectSubgroup.has("maxDebugRecords")) {
                    parsedSettings.RelayLinkageCaptures = parsedSettings.FeetRejectSubgroup.optInt("maxDebugRecords");
                }
                if (parsedSettings.FeetRejectSubgroup.has("gzipForUpload")) {
                    parsedSettings.WeekIterateTransitioning = parsedSettings.FeetRejectSubgroup.optBoolean("gzipForUpload");
                }
            }

            // Same handling as "debugEvents", applied to the "crashEvents" object with
            // "maxCrashRecords" in place of "maxDebugRecords".
            parsedSettings.HumanInvertThumbnail = responseObject.optJSONObject("crashEvents");
            if (parsedSettings.HumanInvertThumbnail != null && parsedSettings.HumanInvertThumbnail.length() > 0) {
                if (parsedSettings.HumanInvertThumbnail.has("status")) {
                    parsedSettings.BiasUnlockParenthesis = parsedSettings.HumanInvertThumbnail.optBoolean("status");
                }
                if (parsedSettings.HumanInvertThumbnail.has("url")) {
                    parsedSettings.SaltTouchesBindings = parsedSettings.HumanInvertThumbnail.optString("url");
                }
                if (parsedSettings.HumanInvertThumbnail.has("batchSize")) {
                    parsedSettings.ModalQuechuaRecognized = parsedSettings.HumanInvertThumbnail.optInt("batchSize");
                }
                if (parsedSettings.HumanInvertThumbnail.has("maxCrashRecords")) {
                    parsedSettings.AsFollowDeletion = parsedSettings.HumanInvertThumbnail.optInt("maxCrashRecords");
                }
                if (parsedSettings.HumanInvertThumbnail.has("gzipForUpload")) {
                    parsedSettings.IconsCursiveResolutions = parsedSettings.HumanInvertThumbnail.optBoolean("gzipForUpload");
                }
            }
        } catch (JSONException e) {
            // Returning null tells onSuccess to keep the previous settings, and tells the
            // constructor to use a default object.
            parsedSettings = null;
            Log.logThrowable(e);
        } catch (Exception | Error e) {
            Log.logThrowable(e);
        }

        return parsedSettings;
    }

    /**
     * Receives the outcome of the RequestTask submitted in fetchSettingsFromServer; each callback
     * ends by clearing requestInFlight.
     */
    private RequestCallback listener = new RequestCallback() {

        @Override
        public void onError(final com.zalteza.zapr.basesdk.HighDiamondDecorative.NetworkError errorObject,
            com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestConfig request) {
            // Only errors with a non-empty message are inspected, counted and logged.
            if (errorObject != null && !TextUtils.isEmpty(errorObject.PanesInvertThumbnail)) {
                try {
                    boolean shouldChangeHost = false;

                    // Example: a message "HTTP Error Code: 503" gives 503 as the first run of
                    // digits, which is in the 400–599 range and counts as a failure. If there are
                    // no digits, matcher.group() throws IllegalStateException, and the catch below
                    // logs it.
                    if (errorObject.PanesInvertThumbnail.contains("HTTP Error Code:")) {
                        // The first number in the message is the HTTP status code
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(errorObject.PanesInvertThumbnail);
                        matcher.find();

                        int errorCode = Integer.valueOf(matcher.group());
                        Log.error(TAG, "ERROR CODE: " + errorCode);

                        // Only HTTP 4xx and 5xx codes advance the counter that drives the host
                        // choice; other errors leave it unchanged.
                        if (errorCode >= 400 && errorCode < 600) {
                            shouldChangeHost = true;
                        }
                    }

                    if (shouldChangeHost) {
                        failedRequestCount++;
                        if (prefs != null) {
                            // Persisted because fetchSettingsFromServer reloads the count from
                            // preferences before every request.
                            prefs.DateUnsavedRomanian("failed_request_count", failedRequestCount);
                        }
                    }
                } catch (Exception e) {
                    Log.error(TAG, "Error while parsing http error code: " +
                        errorObject.PanesInvertThumbnail);
                }

                Log.error(TAG, "Error in fetching adSettings, errorCode: "
                + errorObject.MenLargerReusable + ", errorMessage: " + errorObject.PanesInvertThumbnail);
            }

            // Cleared whatever the error was, so the next expired getSettings call can retry.
            if (requestInFlight != null) {
                requestInFlight.compareAndSet(true, false);
            }
        }

        @Override
        public void onSuccess( final com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestResult response,
            com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestConfig request) {
            // An unsuccessful result or a null body changes nothing except clearing the in-flight
            // flag.
            if (response.success && response.body != null) {
                //reset failed request counter
                failedRequestCount = 0;
                // Persists the reset so the next request starts back in the first block of ten,
                // which uses the server-supplied URL.
                if (prefs != null) {
                    prefs.DateUnsavedRomanian("failed_request_count", failedRequestCount);
                }

                /*
                 * Parse the settings and store to prefs
                 */

                parsedSettings = parseSettings(response.body);
                // A null parse leaves the previous settings and the previously saved JSON in
                // place, even though the failure counter has already been reset.
                if (parsedSettings != null) {
                    currentSettings = parsedSettings;

                    if (prefs != null) {
                        // Saves the absolute expiry that getSettings compares against. When the
                        // response had no ttlInSec, the parsed object's default expiry is what
                        // gets stored.
                        prefs.CoderSortedColleague("ttl", currentSettings.PanesInvertThumbnail);
                        // The raw body is saved rather than the parsed object; on the next
                        // construction it is parsed again, so the in-memory expiry is recomputed
                        // from that moment while the saved "ttl" keeps the original one.
                        prefs.NortaDor("settings_data", response.body);
                    } else if(appContext != null) {
                        LorleLio_2
                            fallbackPrefs = LorleLio_2.PanesInvertThumbnail(
                            appContext, "SettingsManager");

                        fallbackPrefs.CoderSortedColleague("ttl",
                            currentSettings.PanesInvertThumbnail);
                        fallbackPrefs.NortaDor("settings_data", response.body);
                    }

                    Log.debug(TAG, "Settings stored");
                }
            }

            // Cleared after any success path, including an unparseable body, so a later call can
            // request again.
            if (requestInFlight != null) {
                requestInFlight.compareAndSet(true, false);
            }
        }
    };
}
