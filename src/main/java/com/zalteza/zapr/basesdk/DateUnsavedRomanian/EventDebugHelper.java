/*
 * Collects SDK debug and crash events, stores them through an event database helper, and uploads
 * them in JSON batches to a crash or a debug endpoint. A singleton is created lazily and gathers
 * fixed device details once, when it is built. onEvent and logException refresh the remote
 * settings, then sendEventLog captures network and memory state and builds one event JSON. Fatal
 * events are appended to shared preferences, and other events are inserted and followed by a
 * background sendEvents call. sendEvents waits for a minimum count, marks a batch pending, wraps
 * it with common device info and hands it to uploadLogs, whose callback cleans up, trims and calls
 * sendEvents again. Every entry point is gated by the static isAlive flag read from
 * "ZaprPreferences".
 */
package com.zalteza.zapr.basesdk.DateUnsavedRomanian;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestTask;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.DateUnsavedRomanian_2;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestCallback;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestConfig;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.NetworkError;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.RequestResult;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.Util;
import com.zalteza.zapr.basesdk.event.eventutils.EventAlarmReceiver;
import com.zalteza.zapr.basesdk.event.eventutils.EventConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventDebugHelper {
    /**
     * Monitor for the double-checked creation in getInstance. Because instance is volatile, the
     * second null check inside the block sees a fully built object.
     */
    private static final Object lock = new Object();
    private static volatile EventDebugHelper instance;
    /**
     * Holds the application context, so the singleton never keeps an Activity alive. It is set in
     * the constructor, and the methods below null-check it before use.
     */
    private static Context appContext;
    /**
     * Master switch that every public path checks. getInstance reads it from "ZaprPreferences"
     * before building the object, and sendEvents reads it again on each call. A value set through
     * setAlive therefore lasts only until the next sendEvents. While it is false, nothing is
     * stored or sent.
     */
    private static boolean isAlive;
    private static final String DEBUG_TAG = "zapr_ad_debug";
    private String logTag = EventDebugHelper.class.getSimpleName();
    /**
     * Overwritten by each uploadLogs call with the "http.agent" system property. The header is
     * added only when that property is non-empty.
     */
    static String userAgent;

    /**
     * Device and app descriptors. initDeviceInfo fills them once at construction, and
     * buildUploadJson copies them into the "common" block of every batch. advtId and advtLimited
     * are the exception: they are re-read at each upload.
     */
    private String bundleName;
    private String advtId;
    private boolean advtLimited;
    private String androidId;
    private String sdkVersion;
    private String appName;
    private String appVersion;
    private String hardwareVersion;
    private String devMake;
    private String devModel;
    private String osName;
    private String osVersion;
    private int apiLevel;
    private boolean isRooted = false;
    private int screenDensity;

    /**
     * Permission snapshot taken only in initDeviceInfo. Nothing sets these back to false, so they
     * keep the grant state seen when the singleton was built.
     */
    private boolean hasAudioPermDefault = false;
    private boolean hasLocPermDefault = false;
    private boolean hasStoragePermDefault = false;
    private boolean hasPhStatePermDefault = false;

    /**
     * Per-event environment values. collectNetworkInfo refreshes them before each event, and
     * buildEventJson copies them into that event. hasNetConn keeps its previous value when
     * ACCESS_NETWORK_STATE is not granted.
     */
    private boolean hasNetConn;
    private String connectionType;
    private String carrier;
    private String orientation;
    private String locale;
    private String devCountry;
    private long totalMemMb;
    private long availMemMb;
    private boolean lowMemory;

    /**
     * Local defaults that refreshConfig replaces only when the remote value is non-null. With
     * enableUploads false, onEvent drops events until the settings turn it on; logException
     * depends only on captureExceptions.
     */
    private boolean captureExceptions = true;
    private boolean enableUploads = false;

    /**
     * Receives the result of uploadLogs. Success needs a non-null body and a content type
     * containing "application/json". Anything else takes the failure branch here, which only logs
     * and calls resetUploading.
     */
    private RequestCallback uploadCallback = new RequestCallback() {
        // Runs on whatever thread RequestTask uses for delivery. The body is parsed as a JSON
        // array of strings. The trim and the isFatal cleanup happen only in this branch, and the
        // closing sendEvents call sends the next batch of the same label if its threshold is still
        // met. An upload can therefore be followed directly by another one while enough events
        // remain.
        @Override
        public void onSuccess(RequestResult responseBean, RequestConfig requestBean) {
            try {
                if(responseBean != null && responseBean.body!=null
                        && !TextUtils.isEmpty(responseBean.contentType)
                        && responseBean.contentType.contains("application/json")){
                    Log.debug(logTag, "Upload Succeeded for: "+requestBean.label);

                    String resultStr = responseBean.body.toString();
                    // A body that is not a JSON array throws JSONException here, and the catch
                    // below only logs it.
                    JSONArray jsonArray = new JSONArray(resultStr);
                    List<String> stringList = new ArrayList<>();
                    for(int i=0 ; i<jsonArray.length() ; i++)
                    {
                        stringList.add(jsonArray.getString(i));
                    }

                    // The returned strings are handed to markFailed and then deleteFailed as one
                    // list. An empty array skips both calls.
                    if(stringList.size() > 0)
                    {
                        eventManager.markFailed(stringList);
                        eventManager.deleteFailed();
                    }

                    eventManager.resetUploading();

                    // The flush counts cap what the store keeps for each type after an upload: by
                    // default 100 for "crash" and 500 for "debug". Labels other than these two are
                    // not trimmed.
                    if(requestBean.label.equals("crash")) {
                        eventManager.trimEvents(crashFlushCount, "crash");
                    }
                    if(requestBean.label.equals("debug")){
                        eventManager.trimEvents(debugFlushCount, "debug");
                    }
                    // "isFatal" is what makes sendPendingExceptions move saved fatal events on the
                    // next start. Clearing it after a successful crash upload stops that path from
                    // running again.
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("ZAPR_DEBUG_SHARED_PREF", Context.MODE_PRIVATE);
                    boolean isFatal = sharedPreferences.getBoolean("isFatal", false);

                    if(requestBean.label.equals("crash") && isFatal)
                    {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isFatal",false);
                        // Android applies an editor's removals before its puts when it commits, so
                        // the key may remain stored as false. Either way, a later
                        // getBoolean("isFatal", false) reads false.
                        editor.remove("isFatal");
                        editor.commit();
                    }
                    // upload=false keeps the threshold check in force. With defaults, another
                    // crash batch goes out only if countUnuploadedByType("crash") is still at
                    // least 3.
                    sendEvents(requestBean.label, false);
                } else {
                    Log.error(logTag, "Failed to upload event logs");
                    eventManager.resetUploading();
                }

            } catch(Exception | Error e) {
                Log.error(logTag, e.getMessage());
                Log.logThrowable(e);
            }
        }

        @Override
        public void onError(NetworkError error, RequestConfig requestBean) {
            // On a network error the batch is reset and the store is trimmed just as on success,
            // but no new send is started here. Those events wait for the next sendEvents call.
            Log.error(logTag, error.MenLargerReusable());
            if(eventManager != null) {
                eventManager.resetUploading();
                if(requestBean.label.equals("crash")) {
                    eventManager.trimEvents(crashFlushCount, "crash");
                }
                if(requestBean.label.equals("debug")){
                    eventManager.trimEvents(debugFlushCount, "debug");
                }
            }
            Log.debug(logTag, "Upload Failed for: "+requestBean.label);
        }
    };

    /**
     * Source of remote settings. The constructor fetches remoteConfig once, and refreshConfig
     * re-reads it before each logged event.
     */
    private com.zalteza.zapr.basesdk.NortaDor.SettingsManager configProvider;
    private com.zalteza.zapr.basesdk.NortaDor.SwashLengthProviders_2 remoteConfig;
    /**
     * Persistent event store shared by every path: it inserts, counts, selects, marks pending,
     * resets, marks failed, deletes and trims.
     */
    private com.zalteza.zapr.basesdk.event.eventutils.EventDatabaseHelper eventManager;

    /**
     * Default endpoints. refreshConfig replaces them only with values that URLUtil.isNetworkUrl
     * accepts.
     */
    private String debugUrl = "https://sdkevents.example/debug";
    private String crashUrl = "https://sdkevents.example/crash";

    /**
     * Batch sizes and thresholds. A debug upload needs max(debugLimit/2, minCount) stored events,
     * by default max(5, 3) = 5. A crash upload needs max(crashLimit/4, minCount), by default
     * max(1, 3) = 3.
     */
    private int debugLimit = 10;
    private int debugFlushCount = 500;
    private int crashFlushCount = 100;
    private int crashLimit = 5;
    private int minCount = 3;

    /**
     * When true, uploadLogs asks the request config to gzip that type's body. refreshConfig sets
     * them from the remote settings.
     */
    private boolean crashCompressed = false;
    private boolean debugCompressed = false;

    private EventDebugHelper(Context context)
    {
        // appContext must be set first, because every later step in the constructor reads it.
        appContext = context.getApplicationContext();
        eventManager = new com.zalteza.zapr.basesdk.event.eventutils.EventDatabaseHelper(appContext);
        configProvider = com.zalteza.zapr.basesdk.NortaDor.SettingsManager.getInstance(appContext);
        remoteConfig = configProvider.getSettings();
        // Device info is collected before sendPendingExceptions, so a crash batch sent at start-up
        // already carries these fields in "common".
        initDeviceInfo();
        // Relies on isAlive, which getInstance reads before calling this constructor.
        sendPendingExceptions();
    }

    /**
     * Returns null for a null context, so callers must check the result. isAlive is read from
     * preferences only when the instance is first created. After creation, fetchAndStoreAdId is
     * called so that buildUploadJson can later read the stored ad id.
     */
    public static EventDebugHelper getInstance(Context context)
    {
        if(context == null) {
            return null;
        }

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    try {
                        SharedPreferences sharedPrefs = context.getSharedPreferences("ZaprPreferences", Context.MODE_PRIVATE);
                        // A failure to read preferences is logged and leaves isAlive at its
                        // current value, false on first use.
                        isAlive = sharedPrefs.getBoolean("isAlive", false);
                    } catch (Exception e) {
                        Log.logThrowable(e);
                    }
                    instance = new EventDebugHelper(context.getApplicationContext());
                    Util.fetchAndStoreAdId(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public static boolean isAlive()
    {
        return isAlive;
    }

    /**
     * Changes only the in-memory flag. Nothing is persisted, and the next sendEvents replaces it
     * with the "isAlive" preference.
     */
    public static void setAlive(boolean alive)
    {
        isAlive = alive;
    }

    /**
     * Captures the full printed stack trace, including "Caused by" chains, as one string.
     * logException uses it for the event detail.
     */
    private static String stackTraceToString(Throwable a_throwable) {
        StringWriter result = new StringWriter();
        a_throwable.printStackTrace(new PrintWriter(result, true));
        return result.getBuffer().toString();
    }

    /**
     * True if any of the three checks succeeds. They are evaluated left to right and stop at the
     * first true, so the process-spawning check runs only when the first two fail. Any exception
     * or error makes the result false.
     */
    private boolean isRootedDevice ()
    {
        boolean isRooted = false;

        try {
            isRooted = (checkSuFiles() || isTestKeys() || checkSuBinary());
        } catch (Exception | Error e) {
            Log.error(logTag, e.getLocalizedMessage());
        }

        return isRooted;
    }

    private boolean isTestKeys() {
        String buildTags = Build.TAGS;
        // Build.TAGS contains "test-keys" on builds signed with the platform test keys. A null tag
        // string counts as false.
        return (buildTags != null && buildTags.contains("test-keys"));
    }

    private boolean checkSuFiles() {

        String[] filesToChek = {
                                "/system/app/Super   user.apk",
                                "/sbin/su",
                                "/system/bin/su",
                                "/system/xbin/su",
                                "/data/local/xbin/su",
                                "/data/local/bin/su",
                                "/system/sd/xbin/su",
                                "/system/bin/failsafe/su",
                                "/data/local/su",
                                "/su/bin/su"
                                };

        // Returns on the first path that exists. If none of the listed paths exists, the result is
        // false.
        for(String filePath : filesToChek) {
            if((new File(filePath)).exists()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs "which su" and treats any line of output as a hit. A failure to start the process, or
     * any other Throwable, gives false, and the finally block destroys the process in every case.
     */
    private boolean checkSuBinary() {

        Process process = null;
        boolean suExists = false;

        try {
            process = Runtime.getRuntime().exec(new String[] {"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            suExists =  (in.readLine() != null);
        }
        catch(Throwable t) {
            suExists = false;
        }
        finally {
            if (process != null) {
                process.destroy();
            }
        }
        return suExists;
    }

    /**
     * Registers a repeating RTC_WAKEUP broadcast to EventAlarmReceiver, starting now and repeating
     * every 10000 ms. Because the same request code and FLAG_UPDATE_CURRENT are used, a repeat
     * call reuses one PendingIntent and replaces the existing alarm rather than adding a second
     * one.
     */
    private void scheduleRepeatingAlarm()
    {
        try {
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(appContext, EventAlarmReceiver.class);
            alarmIntent.putExtra(EventAlarmReceiver.ALARM_EXTRA_KEY, EventAlarmReceiver.ALARM_EXTRA_KEY);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 1234567, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 10000L, pendingIntent);
        } catch (Exception e) {
            Log.error(logTag, e.getMessage());
        }
    }

    /**
     * Moves fatal events that sendEventLog saved in preferences into the event store, then forces
     * a crash upload. It runs only when isAlive is true and "isFatal" is set. The work is done in
     * an AsyncTask, so the constructor returns without waiting for the disk and database work.
     */
    public void sendPendingExceptions()
    {
        if(isAlive) {
            try {
                if (appContext != null) {
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("ZAPR_DEBUG_SHARED_PREF", Context.MODE_PRIVATE);
                    final boolean isFatal = sharedPreferences.getBoolean("isFatal", false);
                    if (isFatal) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("ZAPR_DEBUG_SHARED_PREF", Context.MODE_PRIVATE);
                                    String eventStr = sharedPreferences.getString("exceptions", null);
                                    if(!TextUtils.isEmpty(eventStr)){
                                        // The separator matches the one sendEventLog writes. For
                                        // example, "{A}@ZAPR@{B}" splits into two JSON strings.
                                        String[] events = TextUtils.split(eventStr, "@ZAPR@");
                                        if (events.length > 0) {
                                            List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> eventBeans = parseEvents(events);
                                            if (eventBeans != null && eventBeans.size() > 0) {
                                                eventManager.insertAll(eventBeans);
                                            }

                                            // The key is removed whenever the split produced
                                            // entries, even if parseEvents returned an empty list
                                            // because a string was malformed.
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            editor.remove("exceptions");
                                            editor.commit();
                                        }
                                    }

                                    // Runs even when no saved exceptions were found.
                                    // sendCrashIfPending then decides from the store's fatal
                                    // count.
                                    sendCrashIfPending("crash");
                                } catch (Exception | Error e) {
                                    Log.logThrowable(e);
                                }
                                return null;
                            }
                        }.execute();
                    }
                }
            } catch (Exception | Error e) {
                Log.error(logTag, e.getMessage());
                Log.logThrowable(e);
            }
        }
    }

    /**
     * Returns null for a null or empty array, and skips empty strings. Each parsed string becomes
     * a record built from its eventId, the label "fatal", 0, its timestamp, its eventType and the
     * raw string. optString yields "" and optLong yields 0 for missing keys. One malformed string
     * throws, and the catch replaces the whole result with an empty list.
     */
    private List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> parseEvents(String[] eventStr)
    {
        List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> eventBeans = null;

        try {
            if(eventStr != null && eventStr.length > 0) {
                eventBeans = new ArrayList<>();
                for(String str : eventStr) {
                    com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail eventBean = new com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail();
                    if (!TextUtils.isEmpty(str)) {
                        JSONObject eventJson = new JSONObject(str);
                        eventBean.HighDiamondDecorative(eventJson.optString("eventId"));
                        eventBean.BezelEraserCompression("fatal");
                        eventBean.FeetRejectSubgroup(0);
                        eventBean.LoopSlidingHeadline(eventJson.optLong("timestamp"));
                        eventBean.PlusSamplesKeyboard(eventJson.optString("eventType"));
                        eventBean.DateUnsavedRomanian(str);
                        eventBeans.add(eventBean);
                    }
                }
            }
        } catch (Exception | Error e) {
            Log.error(logTag, e.getMessage());
            eventBeans = new ArrayList<>();
        }

        return eventBeans;
    }

    /**
     * Everything runs inside one try block, so the first failure leaves every later field at its
     * default. For example, a density value that Integer.parseInt rejects leaves osVersion, all
     * permission flags and isRooted unset.
     */
    @SuppressLint("HardwareIds")
    private void initDeviceInfo()
    {
        try {
            if(appContext != null) {
                bundleName = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.APP_BUNDLE).toString();
                appVersion = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.APP_VERSION).toString();
                appName = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.APP_NAME).toString();
                sdkVersion = "5.3.0";

                if(appContext != null) {
                    androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                }

                osName = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.OS).toString();
                devModel = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.MODEL).toString();
                devMake = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.MAKE).toString();
                hardwareVersion = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.HARDWARE_VERSION).toString();
                // Throws NumberFormatException unless the stored density text is a plain integer.
                // The catch at the end of this method handles it.
                screenDensity = Integer.parseInt(Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.PPI_SCREEN_DENSITY).toString());
                apiLevel = Build.VERSION.SDK_INT;
                osVersion = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.OS_VERSION).toString();

                if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    hasAudioPermDefault = true;
                }

                // Either the fine or the coarse location grant is enough for the flag.
                if(androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    hasLocPermDefault = true;
                }

                if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    hasStoragePermDefault = true;
                }

                if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    hasPhStatePermDefault = true;
                }
                // Runs last and on the constructing thread. It may start a process through
                // checkSuBinary.
                isRooted = isRootedDevice();
            }

        } catch (Exception | Error e) {
            Log.error(logTag, e.getMessage());
        }
    }

    /**
     * Only "crash" does anything. It forces a crash upload that ignores the minimum count, but
     * only when eventManager.countFatalCrashes() is above zero.
     */
    private void sendCrashIfPending(String eventType)
    {
        try {
            List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> crashBeans = new ArrayList<>();
            if (eventType.equals("crash")) {
                if (eventManager.countFatalCrashes() > 0) {
                    sendEvents("crash", true);
                }
            }
        } catch (Exception e) {
            Log.error(logTag, e.getMessage());
        }
    }

    /**
     * Refreshes the per-event environment fields read by buildEventJson. The connection-state
     * check has its own try block, so a failure there does not stop the rest. Later failures, such
     * as a non-numeric connection type, leave the remaining fields at their values from the
     * previous call.
     */
    private void collectNetworkInfo()
    {
        try {
            if(appContext != null) {
                try {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = null;
                        if (connectivityManager != null) {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        }
                        // Equivalent to activeNetworkInfo != null &&
                        // activeNetworkInfo.isConnected().
                        hasNetConn = !(activeNetworkInfo == null || !activeNetworkInfo.isConnected());
                    }
                } catch (Exception e) {
                    Log.error(logTag, "Error while fetching internet connection state.");
                }

                // The numeric connection type is used as the key for the
                // EventConstants.HighDiamondDecorative lookup. Text that is not an integer throws
                // into the outer catch.
                connectionType = EventConstants.HighDiamondDecorative.get(Integer.parseInt(Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.CONNECTION_TYPE).toString()));
                carrier = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.CARRIER).toString();
                // Only ORIENTATION_PORTRAIT gives "PORTRAIT". Every other value, including
                // undefined, is reported as "LANDSCAPE".
                orientation = Integer.parseInt(Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.ORIENTATION).toString()) == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT" : "LANDSCAPE";
                locale = Util.getDeviceInfo(appContext, Util.DEVICE_INFO_TYPE.LANGUAGE).toString();
                devCountry = Util.getCountryCode(appContext);

                // ActivityManager.MemoryInfo.totalMem exists from API 16, so on older devices the
                // memory fields keep their defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null) {
                        activityManager.getMemoryInfo(mi);
                        // Bytes are converted to whole MiB with integer division. For example,
                        // 3221225472 bytes gives 3072, and any remainder is dropped.
                        totalMemMb = mi.totalMem / 1048576L;
                        availMemMb = mi.availMem / 1048576L;
                        lowMemory = mi.lowMemory;
                    }
                }
            }
        } catch (Exception e) {
            Log.error(logTag, e.getMessage());
        }
    }

    /**
     * Builds and submits one POST of a batch built by buildUploadJson. It shares the instance
     * monitor with sendEvents and refreshConfig, so these never interleave. The reply comes back
     * asynchronously through uploadCallback, which reads requestBean.label to tell crash batches
     * from debug batches.
     */
    private synchronized void uploadLogs(final JSONObject eventLogsJson, String eventType)
    {
        try {
            Log.debug(logTag, "Attempting Upload for: " + eventType);

            com.zalteza.zapr.basesdk.HighDiamondDecorative.AuthRequestConfig uploadRequestBean = new com.zalteza.zapr.basesdk.HighDiamondDecorative.AuthRequestConfig();
            // A failure to read the country code is logged without stopping the upload, and the
            // request is simply sent without one.
            try {
                if (appContext != null) {
                    String cntryCode = Util.getCountryCode(appContext);
                    if (!TextUtils.isEmpty(cntryCode)){
                        uploadRequestBean.setCountryCode(cntryCode);
                    }
                }
            } catch (Exception e) {
                Log.error(logTag, "Error while fetching country code");
                Log.logThrowable(e);
            }

            if(eventType.equals("crash")) {
                if (crashCompressed) {
                    uploadRequestBean.setUsingGzip(true);
                }
                uploadRequestBean.baseUrl = crashUrl;
            } else if(eventType.equals("debug")){
                if (debugCompressed) {
                    uploadRequestBean.setUsingGzip(true);
                }
                uploadRequestBean.baseUrl = debugUrl;
            }
            uploadRequestBean.method = "POST";
            userAgent = System.getProperty("http.agent");
            if(!TextUtils.isEmpty(userAgent)) {
                uploadRequestBean.addHeader("User-Agent", userAgent);
            }
            uploadRequestBean.addHeader("Content-Type", "application/json");
            uploadRequestBean.addHeader("Accept", "application/json");
            uploadRequestBean.label = eventType;
            // If buildUploadJson returned null, toString throws here, the outer catch logs it, and
            // no request is submitted.
            uploadRequestBean.body = eventLogsJson.toString();

            // The executor comes from DateUnsavedRomanian_2.MenLargerReusable() and is cast to
            // ScheduledThreadPoolExecutor. A different type throws ClassCastException into the
            // catch below.
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) DateUnsavedRomanian_2.MenLargerReusable();
            RequestTask uploadReq = new RequestTask(uploadRequestBean, uploadCallback);
            // A shut-down executor means the request is quietly not sent. No callback follows, so
            // resetUploading is not called for this batch.
            if(!executor.isShutdown()) {
                Log.debug(logTag, "Making Event logs upload request: Method: " + uploadRequestBean.method + " URL: " + uploadRequestBean.buildUrl());
                if(TextUtils.equals(uploadRequestBean.method, "POST")) {
                    Log.info(logTag, "Request POST data: " + uploadRequestBean.body);
                }
                executor.submit(uploadReq);
            }

        } catch (Exception | Error e) {
            Log.error(logTag, e.getMessage());
            Log.logThrowable(e);
        }
    }

    /**
     * Reads the remote BezelEraserCompression flag. A missing config or a null value gives false.
     */
    private boolean isEventUploadEnabled()
    {
        if(remoteConfig != null && remoteConfig.BezelEraserCompression != null)
        {
            return remoteConfig.BezelEraserCompression;
        }

        return false;
    }

    /**
     * Selects a batch for one event type and passes it to uploadLogs. isAlive is refreshed from
     * preferences first, so a persisted false stops all sending. For "crash", upload=true takes up
     * to crashLimit events with no threshold. Otherwise at least max(crashLimit/4, minCount)
     * events must be stored. For example, crashLimit 20 gives a threshold of 5. The "debug" path
     * ignores the upload flag and always applies its threshold. Any other type does nothing.
     */
    public synchronized void sendEvents(String eventType, boolean upload) {
        try {
            SharedPreferences sharedPrefs = appContext.getSharedPreferences("ZaprPreferences", Context.MODE_PRIVATE);
            isAlive = sharedPrefs.getBoolean("isAlive", false);
        } catch (Exception e) {
            Log.logThrowable(e);
        }

        if(isAlive) {
            try {
                List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> crashBeans = new ArrayList<>();
                if(eventType.equals("crash")){
                    if (upload) {
                        crashBeans = eventManager.getEventsToUpload(crashLimit, "crash");
                    } else {
                        int crashCount = eventManager.countUnuploadedByType("crash");
                        Log.debug(logTag, "Current Crash Count: " + crashCount);
                        // Upload only once enough crashes have been stored
                        int minCrashCnt = (crashLimit/4) > minCount ? (crashLimit/4) : minCount;
                        if(crashCount >= minCrashCnt) {
                            crashBeans = eventManager.getEventsToUpload(crashLimit, "crash");
                        }
                    }
                    // On the crash path this runs even when crashBeans is still the empty list
                    // because the threshold was not met.
                    eventManager.markPending(crashBeans);
                    List<JSONObject> jsonEvents = new ArrayList<>();
                    for (int idx = 0; idx < crashBeans.size(); idx++) {
                        com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail eventDbBean = crashBeans.get(idx);
                        jsonEvents.add(new JSONObject(eventDbBean.MenLargerReusable()));
                    }
                    // uploadLogs is called only when at least one event was selected, so an empty
                    // batch is never posted.
                    if (jsonEvents.size() > 0) {
                        uploadLogs(buildUploadJson(jsonEvents), eventType);
                    }
                } else if(eventType.equals("debug")){
                    int debugCount = eventManager.countUnuploadedByType("debug");
                    Log.debug(logTag, "Current Debug Count: " + debugCount);
                    // With the defaults, 10/2 = 5 beats minCount 3. A debugLimit of 4 gives 4/2 =
                    // 2, so minCount 3 applies.
                    int minDebugCnt = (debugLimit/2) > minCount ? (debugLimit/2) : minCount;
                    if(debugCount >= minDebugCnt) {
                        List<com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail> debugBeans = eventManager.getEventsToUpload(debugLimit, "debug");
                        eventManager.markPending(debugBeans);
                        List<JSONObject> jsonEvents = new ArrayList<>();
                        for (int idx = 0; idx < debugBeans.size(); idx++) {
                            com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail eventDbBean = debugBeans.get(idx);
                            jsonEvents.add(new JSONObject(eventDbBean.MenLargerReusable()));
                        }
                        if (jsonEvents.size() > 0) {
                            uploadLogs(buildUploadJson(jsonEvents), eventType);
                        }
                    }
                }

            } catch (Exception | Error e) {
                Log.error(logTag, e.getMessage());
                Log.logThrowable(e);
            }
        }
    }

    /**
     * Builds the JSON stored for one event. The environment fields come from the last
     * collectNetworkInfo call, and the event fields are copied from the bean. A null bean gives
     * only the environment fields. Any failure returns null rather than a partial object.
     */
    private JSONObject buildEventJson(com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable eventLogsBean)
    {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("carrierName", carrier);
            jsonObj.put("hasNetConn", hasNetConn);
            jsonObj.put("netConnType", connectionType);
            jsonObj.put("devOrientation", orientation);
            jsonObj.put("devLocale", locale);
            jsonObj.put("devCountry", devCountry);
            jsonObj.put("totalMem", totalMemMb);
            jsonObj.put("availMem", availMemMb);
            jsonObj.put("isLowMem", lowMemory);

            if (eventLogsBean != null) {
                jsonObj.put("eventId", eventLogsBean.CoderSortedColleague());
                jsonObj.put("timestamp", eventLogsBean.TunesPrefersMebibytes());
                jsonObj.put("requestId", eventLogsBean.LoopSlidingHeadline());
                jsonObj.put("eventId", eventLogsBean.CoderSortedColleague());
                jsonObj.put("adUnitId", eventLogsBean.SwashLengthProviders());
                jsonObj.put("requestUrl", eventLogsBean.FeetRejectSubgroup());
                jsonObj.put("adFormat", eventLogsBean.PanesInvertThumbnail());
                jsonObj.put("eventType", eventLogsBean.PlusSamplesKeyboard());
                jsonObj.put("event", eventLogsBean.LorleLio());
                jsonObj.put("action", eventLogsBean.MenLargerReusable());
                jsonObj.put("msg", eventLogsBean.DateUnsavedRomanian());
                jsonObj.put("data", eventLogsBean.NortaDor());
                jsonObj.put("param1", eventLogsBean.HighDiamondDecorative());
                jsonObj.put("param2", eventLogsBean.BezelEraserCompression());
            }
        } catch (Exception | Error e) {
            Log.error(logTag, e.getMessage());
            jsonObj = null;
        }

        return jsonObj;
    }

    /**
     * Wraps events as {"common": {...device info...}, "events": [...]}. The ad id and its limit
     * flag are read fresh for each batch and included only when the id is non-empty. Any failure
     * returns null, which uploadLogs then cannot serialize.
     */
    private JSONObject buildUploadJson(List<JSONObject> eventJsonList) {
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject();
            JSONObject infoJsonObj = new JSONObject();
            JSONArray eventJsonArray = new JSONArray();

            infoJsonObj.put("bundle", bundleName);
            infoJsonObj.put("androidId", androidId);
            advtId = Util.getStoredAdId(appContext);
            advtLimited = Util.getStoredAdDntFlag(appContext);
            if(!TextUtils.isEmpty(advtId)){
                infoJsonObj.put("advtId", advtId);
                infoJsonObj.put("advtLmt", advtLimited);
            }
            infoJsonObj.put("sdkVer", sdkVersion);
            infoJsonObj.put("appName", appName);
            infoJsonObj.put("appVer", appVersion);
            infoJsonObj.put("osForkName", osName);
            infoJsonObj.put("devHwv", hardwareVersion);
            infoJsonObj.put("devMake", devMake);
            infoJsonObj.put("devModel", devModel);
            infoJsonObj.put("apiLevel", apiLevel);
            infoJsonObj.put("isRooted", isRooted);
            infoJsonObj.put("hasAudioPerm", hasAudioPermDefault);
            infoJsonObj.put("hasLocPerm", hasLocPermDefault);
            infoJsonObj.put("hasPhStatePerm", hasPhStatePermDefault);
            infoJsonObj.put("hasStoragePerm", hasStoragePermDefault);
            infoJsonObj.put("devDensityPpi", screenDensity);
            infoJsonObj.put("osForkVer", osVersion);

            // Append all event JSON objects to array
            for(JSONObject json : eventJsonList) {
                eventJsonArray.put(json);
            }
            jsonObj.putOpt("common", infoJsonObj);
            jsonObj.putOpt("events", eventJsonArray);
        } catch (Exception | Error e){
            Log.error(logTag, e.getMessage());
            Log.logThrowable(e);
            jsonObj = null;
        }

        return jsonObj;
    }

    /**
     * Entry point for ordinary events. It refreshes settings on every call so that remote changes
     * to enableUploads take effect at once. The event is dropped silently when isAlive or
     * enableUploads is false.
     */
    public void onEvent(com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable eventBean)
    {
        if(isAlive) {
            try {
                //Get latest value for config
                refreshConfig();
                if (enableUploads && instance != null) {
                    sendEventLog(eventBean);
                }
            } catch (Exception e) {
                Log.error(logTag, e.getMessage());
            }
        }
    }

    /**
     * Entry point for caught exceptions. It is gated by isAlive and the remote captureExceptions
     * setting, and a null bean is replaced with a new one. The short message and the full trace
     * are set on the bean through its chained calls, and the result of WarpBalanceAudiovisual()
     * then goes through the same sendEventLog path as onEvent.
     */
    public void logException(Throwable throwable, com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable.MenLargerReusable_2 bean)
    {
        if(isAlive) {
            try {
                //Get latest value for config
                refreshConfig();
                if (captureExceptions && throwable != null && throwable.getStackTrace() != null) {
                    if (bean == null) {
                        bean = new com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable.MenLargerReusable_2();
                    }

                    // A Throwable with an empty or null message falls back to its frames. For
                    // example, a bare NullPointerException yields text such as "[a.B.c(B.java:10),
                    // ...]".
                    String exceptionMsg = !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : Arrays.toString(throwable.getStackTrace());
                    bean.AztecEitherIntervention(exceptionMsg)
                        .IconsCursiveResolutions(stackTraceToString(throwable));

                    sendEventLog(bean.WarpBalanceAudiovisual());
                }
            } catch (Exception e) {
                Log.error(logTag, e.getMessage());
            }
        }
    }

    /**
     * Copies remote settings onto the local fields. A field is replaced only when the remote value
     * is non-null, greater than 0, or a network URL that isNetworkUrl accepts. Otherwise the
     * current value is kept, so a value that disappears from the remote settings does not revert
     * to its default.
     */
    private synchronized void refreshConfig()
    {
        try
        {
            if (configProvider == null) {
                configProvider = com.zalteza.zapr.basesdk.NortaDor.SettingsManager.getInstance(appContext);
            }
            remoteConfig = configProvider.getSettings();

            if (remoteConfig != null) {
                if(remoteConfig.BiasUnlockParenthesis!=null){
                    captureExceptions = remoteConfig.BiasUnlockParenthesis;
                }

                if(remoteConfig.MenWateryReversing!=null){
                    enableUploads = remoteConfig.MenWateryReversing;
                }

                if (URLUtil.isNetworkUrl(remoteConfig.SaltTouchesBindings)) {
                    crashUrl = remoteConfig.SaltTouchesBindings;
                }

                if (URLUtil.isNetworkUrl(remoteConfig.TunesPrefersMebibytes)) {
                    debugUrl = remoteConfig.TunesPrefersMebibytes;
                }

                // A zero or negative remote limit is ignored. This keeps crashLimit and debugLimit
                // positive, so the thresholds in sendEvents stay at least minCount.
                if(remoteConfig.ModalQuechuaRecognized > 0){
                    crashLimit = remoteConfig.ModalQuechuaRecognized;
                }

                if(remoteConfig.WarpBalanceAudiovisual > 0){
                    debugLimit = remoteConfig.WarpBalanceAudiovisual;
                }

                if(remoteConfig.IconsCursiveResolutions!=null){
                    crashCompressed = remoteConfig.IconsCursiveResolutions;
                }

                if(remoteConfig.WeekIterateTransitioning!=null){
                    debugCompressed = remoteConfig.WeekIterateTransitioning;
                }

                if(remoteConfig.AsFollowDeletion > 0){
                    crashFlushCount = remoteConfig.AsFollowDeletion;
                }

                if(remoteConfig.RelayLinkageCaptures > 0){
                    debugFlushCount = remoteConfig.RelayLinkageCaptures;
                }
            }
        } catch (Exception e) {
            Log.error(logTag, e.getMessage());
        }
    }

    /**
     * Turns a bean into a stored event. Network state is refreshed first so buildEventJson sees
     * current values. An empty HumanInvertThumbnail() is recorded as "nonfatal". "fatal" events
     * are appended to preferences for the next start. All other events are inserted off the
     * caller's thread.
     */
    private void sendEventLog(com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable eventBean) {
        try {
            if (instance != null && appContext != null) {
                collectNetworkInfo();

                final com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail clientEvent = new com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail();
                clientEvent.HighDiamondDecorative(eventBean.CoderSortedColleague());

                if (TextUtils.isEmpty(eventBean.HumanInvertThumbnail())) {
                    clientEvent.BezelEraserCompression("nonfatal");
                } else {
                    clientEvent.BezelEraserCompression(eventBean.HumanInvertThumbnail());
                }
                clientEvent.FeetRejectSubgroup(0);
                clientEvent.PlusSamplesKeyboard(eventBean.PlusSamplesKeyboard());
                long currentTimestamp = System.currentTimeMillis();
                clientEvent.LoopSlidingHeadline(currentTimestamp);
                // The same timestamp goes to both the stored record and the bean before the JSON
                // is built, so the record and its JSON agree.
                eventBean.WarpBalanceAudiovisual(currentTimestamp);

                final JSONObject eventJson = buildEventJson(eventBean);
                // If buildEventJson returned null, this throws into the outer catch and the event
                // is dropped.
                clientEvent.DateUnsavedRomanian(eventJson.toString());
                if(!TextUtils.isEmpty(eventBean.HumanInvertThumbnail()) && eventBean.HumanInvertThumbnail().equals("fatal")) {
                    // Fatal events are kept in preferences for a later upload
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("ZAPR_DEBUG_SHARED_PREF", Context.MODE_PRIVATE);
                    // Fatal events accumulate in one string joined by "@ZAPR@". For example, an
                    // existing "{A}" plus "{B}" becomes "{A}@ZAPR@{B}", which
                    // sendPendingExceptions later splits and clears.
                    String eventStr = sharedPreferences.getString("exceptions",null);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if(TextUtils.isEmpty(eventStr)){
                        editor.putString("exceptions",eventJson.toString());
                    } else {
                        editor.putString("exceptions",eventStr+"@ZAPR@"+eventJson.toString());
                    }
                    // commit writes synchronously on the calling thread, so the string is on disk
                    // before this method returns.
                    editor.commit();
                } else {
                    // Hand the event to the event manager on a background thread, then try an upload of its type
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                eventManager.insert(clientEvent);

                                // A null event type throws NullPointerException here after the
                                // insert. The catch below logs it, so no upload is attempted for
                                // that event.
                                if (eventBean.PlusSamplesKeyboard().equals("crash")) {
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            try {
                                                sendEvents("crash", false);
                                            } catch (Exception | Error e) {
                                                Log.error(logTag, e.getMessage());
                                                Log.logThrowable(e);
                                            }
                                            return null;
                                        }
                                    }.execute();
                                } else if (eventBean.PlusSamplesKeyboard().equals("debug")) {
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            try {
                                                sendEvents("debug", false);
                                            } catch (Exception | Error e) {
                                                Log.error(logTag, e.getMessage());
                                                Log.logThrowable(e);
                                            }
                                            return null;
                                        }
                                    }.execute();
                                }
                            } catch (Exception | Error e) {
                                Log.logThrowable(e);
                            }
                        }
                    });
                    t.start();
                }
            }
        } catch (Exception e){
            Log.error(logTag, e.getMessage());
            Log.logThrowable(e);
        }
    }

}
