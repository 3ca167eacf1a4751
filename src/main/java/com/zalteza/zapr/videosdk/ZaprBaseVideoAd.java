/*
 * Requests, downloads and plays video ads for one ad unit, and publishes an analytics event at
 * each step. loadAd checks its guards, then requestAd and postAdRequest submit a JSON body,
 * together with responseListener, to a shared executor. A good response is parsed, CacheVideoTask
 * saves its media file in app-private storage, and the VAST markup is rewritten to the local path;
 * this happens at once when autoCache is on, or later through cacheVastAsync. playAd hands that
 * markup to a new ZaprVASTPlayer, whose listener from createVastListener tracks progress. The
 * flags isRequesting, isLoading, adReady and vastPending and the blockRequestSeconds countdown are
 * shared by these steps, and callbacks reach the main thread through mainHandler.
 */
package com.zalteza.zapr.videosdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zalteza.zapr.basesdk.Constants;
import com.zalteza.zapr.basesdk.DateUnsavedRomanian.EventDebugHelper;
import com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.MenLargerReusable.MenLargerReusable_2;
import com.zalteza.zapr.basesdk.HighDiamondDecorative.DateUnsavedRomanian_2;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.Util;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;
import com.zalteza.zapr.videosdk.vastplayer.ZaprVASTPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZaprBaseVideoAd {

    /**
     * Logging tag for every message this class writes. It is taken from NortaDor_2, not
     * from this class.
     */
    private static final String TAG = NortaDor_2.class.getSimpleName();
    /**
     * Fallback connect timeout in milliseconds. getConnectTimeout uses it when neither the global
     * config nor the matching ad-unit config gives a value above 1000.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10000;
    /**
     * Fallback read timeout in milliseconds. getReadTimeout uses it for the media download in
     * CacheVideoTask when the config supplies no value above 1000.
     */
    private static final int DEFAULT_BLOCK_TIMEOUT_MS = 300000; // 5 mins
    /**
     * Name of the private app directory, opened through Context.getDir, where CacheVideoTask
     * stores one downloaded media file per video URL.
     */
    private static final String CACHE_DIR = "z_ads_cache";
    private static final String BASE_URL = "https://ads.vendora.example/video";
    /**
     * Number of cache entries that clearStaleCache keeps when the config gives no positive count.
     * applyConfig falls back to this value.
     */
    private static int defaultCacheKeepCount = 7;

    private com.zalteza.zapr.basesdk.MenLargerReusable listener;
    private String adUnitId;
    private com.zalteza.zapr.basesdk.NortaDor.SwashLengthProviders_2 adConfig;
    private String userAgent;
    private String sessionExternalId;
    private boolean limitAdTracking;
    /**
     * Number of cache DB entries kept by clearStaleCache. applyConfig rewrites it on every loadAd
     * that has a config, first from the global value and then from the matching ad-unit entry.
     */
    private int cacheKeepCount = defaultCacheKeepCount;
    /**
     * Server URL that requestAd posts to. It starts at BASE_URL and is replaced by setAdServerUrl
     * or by the video_ad_server_url key of configMap. resolveAdServerUrl uses it only when the
     * config holds no usable URL.
     */
    private String adServerUrlOverride = BASE_URL;
    private boolean autoPlay = true;
    private boolean locationEnabled = true;
    private boolean checkPermissions = true;
    private boolean sendDpidSha1 = true;
    private boolean testMode = false;
    /**
     * -1 marks the duration as unset. buildAdRequestJson sends maxduration only when it is above 0
     * and minduration only when it is at least 0, so a minimum of 0 is still sent.
     */
    private int maxDuration = -1;
    private int minDuration = -1;
    private boolean battrEnabled = false;
    /**
     * Set once a usable response arrives, cleared by parseAndCacheVast while the media downloads,
     * and set again when the download succeeds. playAd and attachContainer do nothing useful until
     * it is true.
     */
    private boolean adReady = false;
    /**
     * True from a successful response until loadAd or resetAdState clears it. parseAndCacheVast
     * does nothing unless it is set, so the VAST is parsed and cached only for a response that is
     * still current.
     */
    private boolean vastPending = false;
    private boolean muted = false;
    /**
     * When true, the response handler parses the VAST and starts the download right away. When
     * false, cacheVastAsync must be called to do it. applyConfig can overwrite this value from the
     * config.
     */
    private boolean autoCache = true;
    private ViewGroup adContainer;
    private Context context;
    private Context appContext;
    /**
     * Kept as Object and checked with instanceof at each use, against CoderSortedColleague_2 for
     * load and playback callbacks and against LorleLio_2 for rewarded progress. Whether it is null
     * also decides whether a cached ad plays at once.
     */
    private Object callback;
    private ZaprVASTPlayer vastPlayer;
    /**
     * isLoading marks an ad that has been loaded but not yet shown; isRequesting marks a request
     * in flight. loadAd refuses to start while either is set, and every failure path clears both.
     */
    private AtomicBoolean isLoading;
    private AtomicBoolean isRequesting;
    private com.zalteza.zapr.basesdk.PlusSamplesKeyboard.PanesInvertThumbnail userData;
    private Handler mainHandler;
    /**
     * When true, playAd returns at once and a finished load clears isLoading instead of setting
     * it.
     */
    private boolean showOnLoad;
    private CountDownTimer blockTimer;
    /**
     * Seconds left during which loadAd refuses new requests. Callers set it and start
     * blockAdRequests with the same value, and the timer counts it down to zero.
     */
    private AtomicInteger blockRequestSeconds;
    /**
     * Block lengths in seconds after a server error (errorBlockSeconds) and after a network
     * failure (networkBlockSeconds). setBlockSeconds sets them, and applyConfig overwrites them
     * when the config holds a non-negative value.
     */
    private int errorBlockSeconds = 10;
    private int networkBlockSeconds = 3;
    /**
     * Wrapper limit handed to the player in playAd. It stays 0 unless the global or ad-unit config
     * gives a positive value.
     */
    private int vastWrapperLimit = 0;
    /**
     * Protected so subclasses can switch it on. It changes the ad format and external id sent in
     * the request, turns on the rewarded options in the player and enables progress reporting when
     * the ad is closed.
     */
    protected boolean rewardedVideo = false;
    private Log.LOG_LEVEL logLevel = Log.LOG_LEVEL.none;
    /**
     * Key-value settings read once in initSdk. loadAd consults the keys log_level,
     * video_ad_server_url and test_ads, and these override values set earlier through the public
     * setters.
     */
    private Map<String, String> configMap = null;
    /**
     * Created in initSdk from the application context. loadAd pulls a fresh adConfig from it on
     * each call, so config changes take effect at the next load.
     */
    private com.zalteza.zapr.basesdk.NortaDor.PanesInvertThumbnail configProvider;

    /**
     * Runs initSdk first, then installs a default uncaught exception handler for every thread of
     * the process, built from the application context.
     */
    protected ZaprBaseVideoAd(Context context) {
        initSdk(context);
        if (context != null) {
            Thread.setDefaultUncaughtExceptionHandler(com.zalteza.zapr.basesdk.event.eventutils.PanesInvertThumbnail.MenLargerReusable(context.getApplicationContext()));
        }
    }

    /**
     * Stores the container only once an ad is ready; before that it only logs a message.
     */
    private void attachContainer(ViewGroup container) {
        if (adReady) {
            this.adContainer = container;
        } else {
            Log.SwashLengthProviders(TAG, "Ad is not yet loaded. You can call showVideoAd() only after receiving onAdReady() callback");
        }
    }

    /**
     * Reads a LinkedHashMap of cached file paths to times from the cache DB and walks it in its
     * iteration order. Every entry after the first cacheKeepCount is deleted from disk, and all of
     * those paths are then removed from the DB in one batch. For example, with 9 entries and a
     * keep count of 7, the 8th and 9th paths are deleted.
     */
    private void clearStaleCache() {
        Log.PanesInvertThumbnail(TAG, "Clearing video ad Pre cache stale files (if any)");
        com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable db =
                new com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable(context.getApplicationContext());
        LinkedHashMap<String, Long> aceess = db.NortaDor();
        // The read connection is closed before any file work, and a second DB instance is opened
        // later only if there is something to delete.
        db.close();
        // Does nothing when the map is null or holds no more than cacheKeepCount entries.
        if (aceess != null && aceess.size() > cacheKeepCount) {
            Set<Map.Entry<String, Long>> enteries = aceess.entrySet();
            int count = 0;
            List<String> cachePathsToClear = new ArrayList<String>();
            for (Map.Entry<String, Long> enter : enteries) {
                count++;
                if (count > cacheKeepCount) {
                    String cachedPath = enter.getKey();
                    cachePathsToClear.add(cachedPath);
                    // A failure on one path is reported to the tracker and the loop goes on. The
                    // path stays in the list, so its DB row is still removed.
                    try {
                        deleteRecursively(new File(cachedPath));
                    } catch (Exception e) {
                        Log.HumanInvertThumbnail(TAG, "Error while clearing cached video ad files");
                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2().SaltTouchesBindings(getAdUnitId())
                                .WeekIterateTransitioning("video").SpineProductIcelandic(getAdServerUrl())
                                .BiasUnlockParenthesis("ads").MenWateryReversing("destroy");
                        if (tracker != null) {
                            tracker.PinUnwindSegmentation(e, eventToPublish);
                        }
                    }
                }
            }
            if (cachePathsToClear.size() > 0) {
                Log.PanesInvertThumbnail(TAG, "Deleting cache entries from Ad Cache DB");
                com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable delDb =
                        new com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable(context.getApplicationContext());
                delDb.MenLargerReusable(cachePathsToClear);
                delDb.close();
            }
        }
    }

    /**
     * Deletes depth-first, children before the directory itself, because File.delete fails on a
     * directory that is not empty. A file that cannot be deleted is left in place, and only
     * successful deletions are logged.
     */
    private void deleteRecursively(final File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        if (file.delete()) {
            Log.FeetRejectSubgroup(TAG, "Pre cache : Cleared cache file : " + file.getAbsolutePath());
        }
    }

    /**
     * Cancels any running block timer and starts a new one lasting the given number of seconds.
     * Each one-second tick decrements blockRequestSeconds. For example, 3 seconds gives
     * CountDownTimer(3000, 1000), and loadAd keeps refusing until the counter reaches 0.
     */
    private void blockAdRequests(int seconds) {
        try {
            if (blockTimer != null) {
                blockTimer.cancel();
                blockTimer = null;
            }
            blockTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    blockRequestSeconds.decrementAndGet();
                }

                @Override
                public void onFinish() {
                    // Sets the counter to zero on finish rather than relying on the tick count, so
                    // the gate always opens when the timer ends, even if fewer ticks fired than
                    // there were seconds.
                    blockRequestSeconds.set(0);
                }
            };
            blockTimer.start();
        } catch (Exception e) {
            Log.SwashLengthProviders(TAG, "Error in processing blockAdRequest()");
            Log.BezelEraserCompression(e);
        }
    }

    /**
     * Sets up the shared state used by all later calls: both contexts, the three atomic counters
     * and flags, the config provider, the main-thread handler, the user agent, the config map and
     * the log level.
     */
    private void initSdk(Context context) {
        this.context = context;
        this.appContext = context.getApplicationContext();
        isLoading = new AtomicBoolean();
        isRequesting = new AtomicBoolean();
        blockRequestSeconds = new AtomicInteger();
        if (this.context != null) {
            configProvider = com.zalteza.zapr.basesdk.NortaDor.PanesInvertThumbnail.ModalQuechuaRecognized(this.context.getApplicationContext());
        }
        // Bound to the main looper, so callbacks posted from network or AsyncTask threads run on
        // the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        try {
            // Any Exception or Error from the user-agent lookup is only logged, so userAgent can
            // remain null and is then sent as such in the headers and in the JSON body.
            userAgent = Util.NortaDor(this.context);
        } catch (Exception | Error e) {
            Log.BezelEraserCompression(e);
        }
        Util.AsFollowDeletion(this.context);
        configMap = Log.DateUnsavedRomanian(this.context);
        if (configMap != null) {
            if (configMap.containsKey("log_level")) {
                logLevel = Log.CoderSortedColleague(configMap.get("log_level"));
            }
        }
        Log.PlusSamplesKeyboard(TAG, "SDK VERSION : 5.3.0");
    }

    /**
     * Scans adResponse.zaprRewardedVideoAdDataModels for entries whose SwashLengthProviders equals
     * one of the five event names; a later duplicate overwrites an earlier one. It returns the
     * requested entry, or else the closest earlier stage. For example, when midpoint is asked for
     * and only started and firstQuartile are present, firstQuartile is returned.
     */
    private com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 findTrackingEvent(String event) {
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 eventTobeReported = null;
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 started = null;
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 firstQuartile = null;
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 midpoint = null;
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 thirdQuartile = null;
        com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 complete = null;
        // Requires a non-null adResponse with a non-null list; the method is only reached from the
        // close handler after a response has been stored.
        for (com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 evt : adResponse.zaprRewardedVideoAdDataModels) {
            if (evt.SwashLengthProviders.equals(eventStarted)) {
                started = evt;
            }
            if (evt.SwashLengthProviders.equals(eventFirstQuartile)) {
                firstQuartile = evt;
            }
            if (evt.SwashLengthProviders.equals(eventMidpoint)) {
                midpoint = evt;
            }
            if (evt.SwashLengthProviders.equals(eventThirdQuartile)) {
                thirdQuartile = evt;
            }
            if (evt.SwashLengthProviders.equals(eventComplete)) {
                complete = evt;
            }
        }
        // Fall back to the furthest event reached before the requested one
        switch (event) {
            case eventStarted:
                if (started != null) {
                    eventTobeReported = started;
                }
                break;
            case eventFirstQuartile:
                if (firstQuartile != null) {
                    eventTobeReported = firstQuartile;
                } else if (started != null) {
                    eventTobeReported = started;
                }
                break;
            case eventMidpoint:
                if (midpoint != null) {
                    eventTobeReported = midpoint;
                } else if (firstQuartile != null) {
                    eventTobeReported = firstQuartile;
                } else if (started != null) {
                    eventTobeReported = started;
                }
                break;
            case eventThirdQuartile:
                if (thirdQuartile != null) {
                    eventTobeReported = thirdQuartile;
                } else if (midpoint != null) {
                    eventTobeReported = midpoint;
                } else if (firstQuartile != null) {
                    eventTobeReported = firstQuartile;
                } else if (started != null) {
                    eventTobeReported = started;
                }
                break;
            case eventComplete:
                if (complete != null) {
                    eventTobeReported = complete;
                } else if (thirdQuartile != null) {
                    eventTobeReported = thirdQuartile;
                } else if (midpoint != null) {
                    eventTobeReported = midpoint;
                } else if (firstQuartile != null) {
                    eventTobeReported = firstQuartile;
                } else if (started != null) {
                    eventTobeReported = started;
                }
                break;
        }
        // Only the complete stage gets a fresh default object when nothing matches. The other
        // stages return null in that case, and the caller then skips the report.
        if (eventTobeReported == null && event.equals(eventComplete)) {
            eventTobeReported = new com.zalteza.zapr.videosdk.net.SwashLengthProviders_2();
        }
        return eventTobeReported;
    }

    /**
     * Gets the advertising ID off the main thread and stores it with its limit-tracking flag. Only
     * then does it send the request. When no ID comes back, the request is posted without one.
     */
    private void fetchAdvertisingIdAndRequest(final com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail request) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // An exception from the lookup leaves adInfo null. The next block then hits a
                // NullPointerException that is swallowed, so advt_id stays null and
                // limitAdTracking keeps its previous value.
                AdvertisingIdClient.Info adInfo = null;
                String advt_id = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (Exception e) {
                    // Ignore
                }
                try {
                    advt_id = adInfo.getId();
                    limitAdTracking = adInfo.isLimitAdTrackingEnabled();
                } catch (NullPointerException npe) {
                    // Ignore
                }
                return advt_id;
            }

            @Override
            protected void onPostExecute(String adId) {
                // Runs on the UI thread. The ID and its flag are stored only when non-empty, but
                // the request is posted in either case, provided the context is still set.
                if (context != null) {
                    if (!TextUtils.isEmpty(adId)) {
                        SharedPreferences prefs = context.getSharedPreferences("zapr_ads_pref",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefEditor = prefs.edit();
                        prefEditor.putString("zapr_advt_id", adId);
                        prefEditor.putBoolean("zapr_advt_dnt_flag", limitAdTracking);
                        // commit writes synchronously, so the values are stored before
                        // postAdRequest builds the request body.
                        prefEditor.commit();
                    }
                    postAdRequest(request);
                }
            }
        }.execute();
    }

    /**
     * Furthest playback stage reached, with its percentage. DEFAULT also carries 0 and marks that
     * no start event has been seen since playAd or the last close.
     */
    private enum CurrentVideoProgress {
        STARTED(0), FIRST_QUARTILE(25), MIDPOINT(50), THIRD_QUARTILE(75), COMPLETE(100), DEFAULT(0);
        private int numVal;

        CurrentVideoProgress(int numVal) {
            this.numVal = numVal;
        }

        public int getVal() {
            return numVal;
        }
    }

    /**
     * A null or empty id is ignored and the previous value is kept. buildAdRequestJson sends it
     * only for rewarded ads.
     */
    protected void setSessionExternalId(String sessionExternalId) {
        if (!TextUtils.isEmpty(sessionExternalId)) {
            this.sessionExternalId = sessionExternalId;
        }
    }

    /**
     * Downloads the media URL given as the first parameter into the private cache directory, under
     * the name Util.PanesInvertThumbnail returns for that URL. doInBackground returns the file's
     * absolute path, or null on any failure. onPostExecute then either rewrites the VAST to use
     * the local file or reports error 1014.
     */
    private class CacheVideoTask extends AsyncTask<String, Integer, String> {

        /**
         * Remembered so onPostExecute can replace this exact URL in the VAST markup with the local
         * path.
         */
        String url = null;

        @Override
        protected String doInBackground(String... params) {
            File cacheFile = null;
            // An ad_caching event is published before any work, whether or not the download later
            // succeeds.
            EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
            MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                    .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                    .SpineProductIcelandic(getAdServerUrl()).BiasUnlockParenthesis("ads").MenWateryReversing("ad_caching");
            if (tracker != null) {
                tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
            }
            com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable cacheDb =
                    new com.zalteza.zapr.videosdk.DateUnsavedRomanian.MenLargerReusable(context.getApplicationContext());
            try {
                // An empty or missing URL returns null, which onPostExecute treats as a caching
                // failure.
                if (context != null && params != null && params.length > 0 && !TextUtils.isEmpty(params[0])) {
                    url = params[0];
                    File cacheDir = context.getDir(CACHE_DIR, Context.MODE_PRIVATE);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    String md5Url = Util.PanesInvertThumbnail(url);
                    cacheFile = new File(cacheDir, md5Url);
                    String filePath = cacheFile.getAbsolutePath();
                    // An existing file larger than 1000 bytes counts as a cache hit. A missing
                    // file, or one of 1000 bytes or less (for example an 800-byte leftover), is
                    // downloaded again.
                    if (!cacheFile.exists() || cacheFile.length() <= 1000) {
                        // The path goes to cacheDb.PanesInvertThumbnail before the download
                        // starts. The time stamp is written through CoderSortedColleague only
                        // after the download succeeds.
                        cacheDb.PanesInvertThumbnail(filePath);
                        Log.FeetRejectSubgroup(TAG, "Pre caching of video ad started : " + url);
                        HttpURLConnection conn = null;
                        InputStream input = null;
                        FileOutputStream output = null;
                        try {
                            URL videoUrl = new URL(url);
                            conn = (HttpURLConnection) videoUrl.openConnection();
                            conn.setReadTimeout(getReadTimeout()); // milliseconds
                            conn.setConnectTimeout(getConnectTimeout()); // milliseconds
                            int responseCode = conn.getResponseCode();
                            // Only HTTP 200 is saved. Any other status sets filePath to null, so
                            // the finally block cleans up and the task reports failure.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                input = conn.getInputStream();
                                output = new FileOutputStream(cacheFile);
                                // Copies the body in 4096-byte chunks straight to the cache file,
                                // so the whole video is never held in memory.
                                byte data[] = new byte[4096];
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    output.write(data, 0, count);
                                }
                                // On success the streams and the connection are closed here,
                                // because the finally block below only cleans up when filePath is
                                // null.
                                if (input != null) {
                                    input.close();
                                }
                                if (output != null) {
                                    output.close();
                                }
                                if (conn != null) {
                                    conn.disconnect();
                                }
                                // Both the fresh-download path and the cache-hit path stamp the
                                // entry with the current time. The entries clearStaleCache later
                                // reads carry this time.
                                cacheDb.CoderSortedColleague(filePath, System.currentTimeMillis());
                                Log.PanesInvertThumbnail(TAG, "Pre caching of video ad complete : " + filePath);
                            } else {
                                Log.SwashLengthProviders(TAG, "Pre caching of video ad failed!");
                                filePath = null;
                            }
                        } catch (IOException e) {
                            filePath = null;
                            Log.BezelEraserCompression(e);
                            eventToPublish = new MenLargerReusable_2().SaltTouchesBindings(getAdUnitId())
                                    .WeekIterateTransitioning("video").SpineProductIcelandic(getAdServerUrl())
                                    .BiasUnlockParenthesis("ads").MenWateryReversing("ad_caching");
                            if (tracker != null) {
                                tracker.PinUnwindSegmentation(e, eventToPublish);
                            }
                        } finally {
                            // Cleanup runs only after a failure. A partly written file is deleted
                            // so that a later attempt does not take a fragment over 1000 bytes as
                            // a cache hit.
                            if (filePath == null) {
                                if (conn != null) {
                                    conn.disconnect();
                                }
                                if (input != null && output == null) {
                                    try {
                                        input.close();
                                    } catch (IOException e) {
                                        Log.BezelEraserCompression(e);
                                    }
                                }
                                if (input != null && output != null) {
                                    try {
                                        input.close();
                                        output.close();
                                    } catch (IOException e) {
                                        Log.BezelEraserCompression(e);
                                    }

                                    try {
                                        if (cacheFile.delete()) {
                                            Log.PlusSamplesKeyboard(TAG, "Pre Cache : Removed corrupt cache file");
                                        }
                                    } catch (Exception eR) {
                                        Log.PlusSamplesKeyboard(TAG, "Error while removing corrupt cache file.");
                                    }
                                }
                                // A second delete covers the case where the output stream was
                                // never opened but a file already exists at the cache path.
                                try {
                                    cacheFile.delete();
                                } catch (Exception ex) {
                                    Log.HumanInvertThumbnail(TAG, "Error while deleting empty cache file");
                                }
                            }
                        }
                        return filePath;
                    } else {
                        cacheDb.CoderSortedColleague(filePath, System.currentTimeMillis());
                        Log.FeetRejectSubgroup(TAG, "Pre caching : Cache hit : Using cached file : "
                                + filePath + " for url : " + url);
                        return filePath;
                    }
                }
                // Reached only when the context is null or no URL was given.
                return null;
            } finally {
                // The cache DB is closed on every path out of doInBackground, including each early
                // return.
                cacheDb.close();
            }
        }

        @Override
        protected void onPostExecute(final String filePath) {
            super.onPostExecute(filePath);
            if (TextUtils.isEmpty(filePath)) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isLoading.compareAndSet(true, false);
                        isRequesting.compareAndSet(true, false);
                        if (callback != null) {
                            if (callback instanceof CoderSortedColleague_2) {
                                ((CoderSortedColleague_2) callback).LorleLio(1014, "Error while caching video ad");
                            }
                            EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                            MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                    .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                    .SpineProductIcelandic(getAdServerUrl()).BiasUnlockParenthesis("ads")
                                    .MenWateryReversing("network_failed_while_caching");
                            if (tracker != null) {
                                tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                            }
                        }
                    }
                });
            } else {
                try {
                    adResponse.adm = adResponse.adm.replace(url, filePath);
                    adResponse.cachedVideoFileUrl = filePath;
                    Log.FeetRejectSubgroup(TAG, "Pre caching : Replacing video URL with cached URL in VAST : " + filePath);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Sets adReady again after parseAndCacheVast cleared it, so playAd is
                            // allowed only once the local file exists.
                            adReady = true;
                            isRequesting.compareAndSet(true, false);
                            // With showOnLoad the held-ad flag is cleared. Otherwise it is set, so
                            // a further loadAd calls listener.MenLargerReusable instead of sending
                            // a second request.
                            if (showOnLoad) {
                                isLoading.compareAndSet(true, false);
                            } else {
                                isLoading.compareAndSet(false, true);
                            }
                            // A CoderSortedColleague_2 callback receives the response and the
                            // rewritten markup, and ad_cached is published. With no callback at
                            // all, playAd starts the ad at once.
                            if (callback != null) {
                                if (callback instanceof CoderSortedColleague_2) {
                                    ((CoderSortedColleague_2) callback).PanesInvertThumbnail(adResponse, adResponse.adm);
                                }
                                EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                        .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                        .SpineProductIcelandic(getAdServerUrl()).BiasUnlockParenthesis("ads")
                                        .MenWateryReversing("ad_cached");
                                if (tracker != null) {
                                    tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                }
                            } else {
                                playAd();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the rewrite, for example when adm is null, clears both
                    // flags and reports error 1000 directly, since onPostExecute already runs on
                    // the UI thread.
                    isLoading.compareAndSet(true, false);
                    isRequesting.compareAndSet(true, false);
                    if (callback != null) {
                        if (callback instanceof CoderSortedColleague_2) {
                            ((CoderSortedColleague_2) callback).LorleLio(1000, "Error while caching video ad");
                        }
                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                .SpineProductIcelandic(getAdServerUrl())
                                .BiasUnlockParenthesis("ads").MenWateryReversing("ad_caching");
                        if (tracker != null) {
                            tracker.PinUnwindSegmentation(e, eventToPublish);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the listener for each new ZaprVASTPlayer. The player's SwashLengthProviders,
     * LorleLio, PlusSamplesKeyboard and CoderSortedColleague callbacks set progress to STARTED,
     * FIRST_QUARTILE, MIDPOINT and THIRD_QUARTILE, and NortaDor sets COMPLETE. The other callbacks
     * forward clicks, errors, playback start and close to the app callback and the tracker.
     */
    private ZaprVASTPlayer.NortaDor_2 createVastListener() {
        return new ZaprVASTPlayer.NortaDor_2() {
                        @Override
                        public void SwashLengthProviders() {
                            // Each stage update skips the write once COMPLETE is reached, so a
                            // late quartile event cannot lower the value reported on close.
                            if (progress != CurrentVideoProgress.COMPLETE) {
                                progress = CurrentVideoProgress.STARTED;
                            }
                        }

                        // Forwarded only when a callback is set: CoderSortedColleague() on the
                        // callback and an ad_clicked event, both on the main thread.
                        @Override
                        public void MenLargerReusable() {
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback instanceof CoderSortedColleague_2) {
                                            ((CoderSortedColleague_2) callback).CoderSortedColleague();
                                        }
                                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                                .SpineProductIcelandic(getAdServerUrl())
                                                .BiasUnlockParenthesis("ads").MenWateryReversing("ad_clicked");
                                        if (tracker != null) {
                                            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                        }
                                    }
                                });
                            }
                        }

                        // Clears both flags at once on the calling thread. The player code is then
                        // mapped through mapErrorCode and the result posted. For example, player
                        // code 3 becomes 1006 with the VAST parsing message, and the event is
                        // named vast_parse_error.
                        @Override
                        public void PanesInvertThumbnail(final int errorCode) {
                            isLoading.compareAndSet(true, false);
                            isRequesting.compareAndSet(true, false);
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        com.zalteza.zapr.basesdk.CoderSortedColleague.MenLargerReusable error = mapErrorCode(errorCode);
                                        if (callback instanceof CoderSortedColleague_2) {
                                            ((CoderSortedColleague_2) callback).LorleLio(error.MenLargerReusable, error.PanesInvertThumbnail);
                                        }
                                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                                .SpineProductIcelandic(getAdServerUrl());
                                        // Each code mapErrorCode can return (1000, 1002, 1006,
                                        // 1012, 1013) has its own event name here.
                                        if (error != null) {
                                            switch (error.MenLargerReusable) {
                                                case 1002:
                                                    eventToPublish.MenWateryReversing("network_failed");
                                                    break;
                                                case 1013:
                                                    eventToPublish.MenWateryReversing("video_playback_failed");
                                                    break;
                                                case 1006:
                                                    eventToPublish.MenWateryReversing("vast_parse_error");
                                                    break;
                                                case 1000:
                                                    eventToPublish.MenWateryReversing("undefined_error");
                                                    break;
                                                case 1012:
                                                    eventToPublish.MenWateryReversing("vast_wrapper_limit_error");
                                                    break;
                                            }
                                        } else {
                                            eventToPublish.MenWateryReversing("vast_error");
                                        }
                                        eventToPublish.BiasUnlockParenthesis("ads").AztecEitherIntervention(error.PanesInvertThumbnail);
                                        if (tracker != null) {
                                            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void CoderSortedColleague() {
                            if (progress != CurrentVideoProgress.COMPLETE) {
                                progress = CurrentVideoProgress.THIRD_QUARTILE;
                            }
                        }

                        @Override
                        public void LorleLio() {
                            if (progress != CurrentVideoProgress.COMPLETE) {
                                progress = CurrentVideoProgress.FIRST_QUARTILE;
                            }
                        }

                        @Override
                        public void PlusSamplesKeyboard() {
                            if (progress != CurrentVideoProgress.COMPLETE) {
                                progress = CurrentVideoProgress.MIDPOINT;
                            }
                        }

                        // Handles the ad being closed. It clears the flags and adReady, posts the
                        // callback's SwashLengthProviders() and an ad_closed event, reports
                        // rewarded progress when that applies, and finally resets the ad state.
                        @Override
                        public void DateUnsavedRomanian() {
                            isRequesting.compareAndSet(true, false);
                            isLoading.compareAndSet(true, false);
                            adReady = false;
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback instanceof CoderSortedColleague_2) {
                                            ((CoderSortedColleague_2) callback).SwashLengthProviders();
                                        }
                                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                                .SpineProductIcelandic(getAdServerUrl())
                                                .BiasUnlockParenthesis("ads").MenWateryReversing("ad_closed");
                                        if (tracker != null) {
                                            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                        }
                                    }
                                });
                            }
                            // Only rewarded ads report how far the video got, through the
                            // LorleLio_2 callback.
                            if (rewardedVideo && callback != null && callback instanceof LorleLio_2) {
                                // Starts as a fresh default object, so a close while progress is
                                // still DEFAULT skips the switch and reports that object's default
                                // fields.
                                com.zalteza.zapr.videosdk.net.SwashLengthProviders_2 eventToBeReported =
                                        new com.zalteza.zapr.videosdk.net.SwashLengthProviders_2();
                                // The stage is mapped to a tracking entry through
                                // findTrackingEvent. For example, a close after the midpoint
                                // callback looks up midpoint and falls back to firstQuartile or
                                // started if that entry is missing.
                                switch (progress) {
                                    case STARTED:
                                        eventToBeReported = findTrackingEvent(eventStarted);
                                        break;
                                    case FIRST_QUARTILE:
                                        eventToBeReported = findTrackingEvent(eventFirstQuartile);
                                        break;
                                    case MIDPOINT:
                                        eventToBeReported = findTrackingEvent(eventMidpoint);
                                        break;
                                    case THIRD_QUARTILE:
                                        eventToBeReported = findTrackingEvent(eventThirdQuartile);
                                        break;
                                    case COMPLETE:
                                        eventToBeReported = findTrackingEvent(eventComplete);
                                        break;
                                    default:
                                        break;
                                }
                                if (eventToBeReported != null) {
                                    ((LorleLio_2) callback).PlusSamplesKeyboard(eventToBeReported.MenLargerReusable, eventToBeReported.PanesInvertThumbnail);
                                }
                            }
                            // resetAdState stops any block timer, clears vastPending, prunes the
                            // cache and tells the player DateUnsavedRomanian. progress is reset
                            // only afterwards, so the report above used the final stage.
                            resetAdState();
                            progress = CurrentVideoProgress.DEFAULT;
                        }

                        // Sets COMPLETE without the guard used elsewhere, then posts NortaDor() to
                        // the callback and a vast_ad_finished event.
                        @Override
                        public void NortaDor() {
                            progress = CurrentVideoProgress.COMPLETE;
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback instanceof CoderSortedColleague_2) {
                                            ((CoderSortedColleague_2) callback).NortaDor();
                                        }
                                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video");
                                        eventToPublish.SpineProductIcelandic(getAdServerUrl())
                                                .BiasUnlockParenthesis("ads").MenWateryReversing("vast_ad_finished");
                                        if (tracker != null) {
                                            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                        }
                                    }
                                });
                            }
                        }

                        // Posted to the main thread even without a callback, because
                        // vastPlayer.HumanInvertThumbnail is called first. The vastPlayer field is
                        // read when the runnable runs, so it is the player most recently created
                        // by playAd.
                        @Override
                        public void HighDiamondDecorative() {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    vastPlayer.HumanInvertThumbnail();
                                    if (callback != null) {
                                        if (callback instanceof CoderSortedColleague_2) {
                                            ((CoderSortedColleague_2) callback).DateUnsavedRomanian();
                                        }
                                        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                                        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                                .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video");
                                        eventToPublish.SpineProductIcelandic(getAdServerUrl())
                                                .BiasUnlockParenthesis("ads").MenWateryReversing("vast_ad_playing");
                                        if (tracker != null) {
                                            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                        }
                                    }
                                }
                            });
                        }
                    };
    }

    /**
     * Values of the state field in the global or ad-unit config as read by getAdState. 1 forces
     * live requests, 2 forces test requests and 0 makes loadAd stop. getAdState returns -1 when no
     * state is set, and that matches none of them.
     */
    private enum AdState {
        LIVE_AD(1), TEST_AD(2), BLOCKED(0);

        private int value;

        AdState(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Tracking event names compared with the SwashLengthProviders field of each entry in
     * findTrackingEvent. They are compile-time constants so they can serve as labels in its string
     * switch.
     */
    private static final String eventStarted = "started";
    private static final String eventFirstQuartile = "firstQuartile";
    private static final String eventMidpoint = "midpoint";
    private static final String eventThirdQuartile = "thirdQuartile";
    private static final String eventComplete = "complete";

    /**
     * Written by the player listener during playback and read when the ad is closed. playAd and
     * the close handler reset it to DEFAULT.
     */
    private CurrentVideoProgress progress = CurrentVideoProgress.DEFAULT;
    /**
     * Replaced on each response, and set to null when parsing fails. CacheVideoTask, playAd and
     * findTrackingEvent read it, so they rely on the latest load.
     */
    private VideoAdResponse adResponse;
    /**
     * Handles the outcome of each submitted request. A missing body or a non-JSON content type
     * gives error 1005, a parse failure gives 1006, and a non-negative errorCode is passed on as a
     * server error. Anything else is a loaded ad. All flag changes and callbacks except the
     * success markers are posted to mainHandler.
     */
    private com.zalteza.zapr.basesdk.HighDiamondDecorative.NortaDor_2 responseListener =
            new com.zalteza.zapr.basesdk.HighDiamondDecorative.NortaDor_2() {
        @Override
        public void MenLargerReusable(final com.zalteza.zapr.basesdk.HighDiamondDecorative.SwashLengthProviders_2 response,
                final com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail r) {
            final EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
            final MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                    .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video");
            eventToPublish.SpineProductIcelandic(getAdServerUrl());
            // The content type only has to contain application/json, so a value such as
            // application/json; charset=utf-8 is accepted.
            if (response != null && response.DateUnsavedRomanian != null &&
                    !TextUtils.isEmpty(response.CoderSortedColleague) &&
                    response.CoderSortedColleague.contains("application/json")) {
                MenLargerReusable_2 parsingEvent = new MenLargerReusable_2()
                        .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video");
                parsingEvent.SpineProductIcelandic(getAdServerUrl());

                parsingEvent.BiasUnlockParenthesis("ads").MenWateryReversing("vast_ad_parsing");
                tracker.Complaisant(parsingEvent.ModalQuechuaRecognized());

                adResponse = com.zalteza.zapr.videosdk.net.PanesInvertThumbnail.PanesInvertThumbnail(response);
                Log.FeetRejectSubgroup(TAG, response.DateUnsavedRomanian);
                if (adResponse == null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading.compareAndSet(true, false);
                            isRequesting.compareAndSet(true, false);
                            if (callback != null) {
                                eventToPublish.BiasUnlockParenthesis("ads").MenWateryReversing("ad_failed");
                                if (callback instanceof CoderSortedColleague_2) {
                                    ((CoderSortedColleague_2) callback).LorleLio(1006, "Error in response parsing");
                                }
                            }
                        }
                    });
                } else if (adResponse.errorCode >= 0) {
                    // Errors are marked by errorCode being 0 or above, so a successful response
                    // must carry a negative code. An empty description is replaced by a generic
                    // message.
                    final String msg = TextUtils.isEmpty(adResponse.errorDesc) ?
                            "Unable to serve ad" : adResponse.errorDesc;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading.compareAndSet(true, false);
                            isRequesting.compareAndSet(true, false);
                            // Only codes 1001, 1009 and 1007 start a block of errorBlockSeconds
                            // and notify the listener with that count. Other server codes are only
                            // passed to the callback.
                            if (adResponse.errorCode == 1001 ||
                                    adResponse.errorCode == 1009 ||
                                    adResponse.errorCode == 1007) {
                                blockRequestSeconds.set(errorBlockSeconds);
                                blockAdRequests(blockRequestSeconds.get());
                                if (listener != null) {
                                    listener.PanesInvertThumbnail(errorBlockSeconds);
                                }
                            }
                            if (callback != null) {
                                eventToPublish.BiasUnlockParenthesis("ads").MenWateryReversing("ad_failed");
                                if (callback instanceof CoderSortedColleague_2) {
                                    ((CoderSortedColleague_2) callback).LorleLio(adResponse.errorCode, msg);
                                }
                            }
                        }
                    });
                } else {
                    // Both markers are set on the calling thread before anything is posted, so the
                    // parseAndCacheVast call just below sees vastPending. That call clears adReady
                    // again until the download finishes.
                    adReady = true;
                    vastPending = true;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            isRequesting.compareAndSet(true, false);
                            if (showOnLoad) {
                                isLoading.compareAndSet(true, false);
                            } else {
                                isLoading.compareAndSet(false, true);
                            }
                            // A successful response cancels any block countdown left from an
                            // earlier failure, so the next loadAd is not refused.
                            resetBlockTimer();
                            if (callback != null && callback instanceof CoderSortedColleague_2) {
                                ((CoderSortedColleague_2) callback).MenLargerReusable(adResponse);
                            }
                        }
                    });
                    // With autoCache the media download starts now. Without it the ad plays at
                    // once from the remote URL only when no callback is set; with a callback the
                    // app must call cacheVastAsync or playAd itself.
                    if (autoCache) {
                        parseAndCacheVast();
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback == null) {
                                    eventToPublish.BiasUnlockParenthesis("ads").MenWateryReversing("ad_response_received");
                                    if (tracker != null) {
                                        tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                                    }
                                    if (adReady) {
                                        playAd();
                                    }
                                }
                            }
                        });
                    }
                }
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventToPublish.BiasUnlockParenthesis("ads").MenWateryReversing("ad_failed");
                        Log.SwashLengthProviders(TAG, "Invalid Video Ad Response received");
                        isLoading.compareAndSet(true, false);
                        isRequesting.compareAndSet(true, false);
                        if (callback != null && callback instanceof CoderSortedColleague_2) {
                            ((CoderSortedColleague_2) callback).LorleLio(1005, "Invalid response received");
                        }
                    }
                });
            }
        }

        // Handles a network failure. It clears adReady and both flags, blocks requests for
        // networkBlockSeconds (3 by default, so loadAd is refused for about 3 s), tells the
        // listener that count, passes the failure's code and message to the callback and publishes
        // network_failed.
        @Override
        public void PanesInvertThumbnail(final com.zalteza.zapr.basesdk.HighDiamondDecorative.LorleLio_2 error,
                com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail r) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    adReady = false;
                    isLoading.compareAndSet(true, false);
                    isRequesting.compareAndSet(true, false);
                    blockRequestSeconds.set(networkBlockSeconds);
                    blockAdRequests(blockRequestSeconds.get());
                    if (listener != null) {
                        listener.PanesInvertThumbnail(networkBlockSeconds);
                    }
                    if (callback != null && callback instanceof CoderSortedColleague_2) {
                        com.zalteza.zapr.basesdk.CoderSortedColleague.MenLargerReusable failure = error;
                        ((CoderSortedColleague_2) callback).LorleLio(failure.MenLargerReusable, failure.PanesInvertThumbnail);
                    }
                    EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                    MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                            .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video");
                    eventToPublish.SpineProductIcelandic(getAdServerUrl());
                    eventToPublish.BiasUnlockParenthesis("ads").MenWateryReversing("network_failed");
                    if (tracker != null) {
                        tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                    }
                }
            });
        }
    };

    /**
     * Starts at -1 and takes the global state from adConfig. An entry in PinUnwindSegmentation
     * whose MenLargerReusable equals adUnitId overrides it unless that entry's state is -1, and
     * the last matching entry wins. For example, a global 1 and a matching entry of 2 return 2,
     * which means test ads.
     */
    private int getAdState() {
        int state = -1;
        String appId = adUnitId;
        if (adConfig != null) {
            state = adConfig.Complaisant;
            if(state ==-1){
                state = -1; // without a valid config the state stays unblocked
            }
            List<com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable> configs = adConfig.PinUnwindSegmentation;
            if (configs != null && configs.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable config : adConfig.PinUnwindSegmentation) {
                    if (TextUtils.equals(config.MenLargerReusable, appId)) {
                        int testState = config.PanesInvertThumbnail;
                        if (testState != -1) {
                            state = testState;
                        }
                    }
                }
            }
        }
        return state;
    }

    /**
     * Sets the JSON body on the request, wraps it with responseListener in a task and submits it
     * to the shared executor. The result comes back only through responseListener. Submission and
     * its ad_request sent event are skipped if the executor has been shut down.
     */
    private void postAdRequest(final com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail r) {
        JSONObject jsonReq = buildAdRequestJson();
        // buildAdRequestJson returns the partly built object after an exception, so the body can
        // lack fields that come after the failing step.
        if (jsonReq != null && jsonReq.toString() != null) {
            r.SwashLengthProviders = jsonReq.toString();
        }
        ScheduledThreadPoolExecutor taskExecutor = (ScheduledThreadPoolExecutor) DateUnsavedRomanian_2.MenLargerReusable();
        com.zalteza.zapr.basesdk.HighDiamondDecorative.CoderSortedColleague_2 requestTask =
                new com.zalteza.zapr.basesdk.HighDiamondDecorative.CoderSortedColleague_2(r, responseListener);
        if (!taskExecutor.isShutdown()) {
            Log.PlusSamplesKeyboard(TAG, "Making Ad Request: Method: " + r.MenLargerReusable + " URL: " + r.SwashLengthProviders());
            if (TextUtils.equals(r.MenLargerReusable, "POST")) {
                Log.PanesInvertThumbnail(TAG, "Request POST data: " + r.SwashLengthProviders);
            }
            taskExecutor.submit(requestTask);
            EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
            MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                    .SaltTouchesBindings(getAdUnitId()).BiasUnlockParenthesis("ads").MenWateryReversing("ad_request sent")
                    .SpineProductIcelandic(getAdServerUrl()).WeekIterateTransitioning("video");
            if (tracker != null) {
                tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
            }
        }
    }

    /**
     * Builds the request body in fixed order: request id and test flag, the ad unit extension,
     * optional user data, device and geo data, app data, and one impression with video limits and
     * accepted MIME types. A JSONException or NullPointerException stops it early; the partly
     * filled object is still returned and the error is reported under ad_requested.
     */
    private JSONObject buildAdRequestJson() {
        JSONObject jsonReq = null;
        try {
            jsonReq = new JSONObject();
            // A new random id for each request, so two loads never share one.
            jsonReq.put("id", UUID.randomUUID().toString());
            // isTestMode can also rewrite the testMode field from the config state before this
            // check.
            if (isTestMode()) {
                jsonReq.put("test", 1);
            }

            JSONObject adzoneExt = new JSONObject();
            adzoneExt.put("adunitid", adUnitId);
            adzoneExt.put("ts", Util.WeekIterateTransitioning());
            // Rewarded ads send the rewarded format and, when set, the external session id. All
            // other ads send the plain video format.
            if (rewardedVideo) {
                adzoneExt.put("adf", Constants.AD_FORMAT.rewardedvideo.name());
                if (!TextUtils.isEmpty(sessionExternalId)) {
                    adzoneExt.put("sdkS2SExternalId", sessionExternalId);
                }
            } else {
                adzoneExt.put("adf", Constants.AD_FORMAT.video.name());
            }

            jsonReq.putOpt("ext", adzoneExt);

            if (userData != null) {

                JSONObject userObj = new JSONObject();
                if (!TextUtils.isEmpty(userData.MenLargerReusable())) {
                    userObj.put("gender", userData.MenLargerReusable());
                }

                // A year of birth is sent only when above 1920, so the unset value 0, or exactly
                // 1920, is left out.
                if (userData.PanesInvertThumbnail() > 1920) {
                    userObj.put("yob", userData.PanesInvertThumbnail());
                }
                jsonReq.put("user", userObj);
            }

            JSONObject deviceObj = new JSONObject();

            // Advertising ID
            String advtId = Util.BezelEraserCompression(context);
            // Both values come from Util at build time, not from the limitAdTracking field that
            // fetchAdvertisingIdAndRequest sets. lmt is sent only when the flag is true.
            boolean limitAdTracking = Util.AztecEitherIntervention(context);
            if (!TextUtils.isEmpty(advtId)) {
                deviceObj.put("ifa", advtId);
            }
            if (limitAdTracking) {
                deviceObj.put("lmt", 1);
            }

            // The hashed device id is added only when shouldSendDpidSha1 is true and Util returns
            // a non-empty value.
            if (shouldSendDpidSha1()) {
                final String dpidsha1 = Util.MilesThanksRegistrations(context);
                if (!TextUtils.isEmpty(dpidsha1)) {
                    deviceObj.put("dpidsha1", dpidsha1);
                }
            }

            // Geo
            JSONObject geoObj = new JSONObject();
            String country = Util.SaltTouchesBindings(context);
            geoObj.put("country", country);

            // Location is added only when it is enabled and Util returns a fix. loc_age is its age
            // in whole seconds; for example, a fix taken 90500 ms ago gives 90.
            if (isLocationEnabled()) {
                // Get Location
                com.zalteza.zapr.basesdk.PlusSamplesKeyboard.MenLargerReusable location =
                        com.zalteza.zapr.basesdk.LorleLio_2.PanesInvertThumbnail(context.getApplicationContext());
                if (location != null) {
                    geoObj.put("lat", location.MenLargerReusable);
                    geoObj.put("lon", location.PanesInvertThumbnail);
                    geoObj.put("type", 1);
                    JSONObject modelExtension = new JSONObject();
                    long locAge = (System.currentTimeMillis() - location.SwashLengthProviders) / 1000;
                    modelExtension.put("loc_age", locAge);
                    geoObj.put("ext", modelExtension);
                }
            }
            deviceObj.put("geo", geoObj);

            deviceObj.put("connectiontype",
                    Util.IconsCursiveResolutions(context, Util.DEVICE_INFO_TYPE.CONNECTION_TYPE));
            if (!TextUtils.isEmpty(String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.CARRIER)))) {
                deviceObj.put("carrier",
                        String.valueOf(Util.
                                IconsCursiveResolutions(context, Util.DEVICE_INFO_TYPE.CARRIER)));
            }
            deviceObj.put("osv", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.OS_VERSION)));
            JSONObject modelExtension = null;
            deviceObj.put("ppi", Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.PPI_SCREEN_DENSITY));
            // Width and height are cast to Integer, so Util must return an Integer for these two
            // info types.
            deviceObj.put("w", ((Integer) Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.SCREEN_WIDTH)).intValue());
            deviceObj.put("h", ((Integer) Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.SCREEN_HEIGHT)).intValue());
            deviceObj.put("hwv", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.HARDWARE_VERSION)));

            deviceObj.put("make", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.MAKE)));
            deviceObj.put("model", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.MODEL)));
            deviceObj.put("osv", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.OS_VERSION)));
            deviceObj.put("language", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.LANGUAGE)));

            deviceObj.put("ua", userAgent);
            modelExtension = new JSONObject();
            modelExtension.put("osName", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.OS)));
            deviceObj.put("ext", modelExtension);
            jsonReq.put("device", deviceObj);

            // App object
            JSONObject appObj = new JSONObject();
            appObj.put("name", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.APP_NAME)));
            appObj.put("ver", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.APP_VERSION)));
            appObj.put("bundle", String.valueOf(Util.IconsCursiveResolutions(context,
                    Util.DEVICE_INFO_TYPE.APP_BUNDLE)));
            jsonReq.put("app", appObj);

            JSONArray imp = new JSONArray();
            JSONObject impObj = new JSONObject();
            impObj.put("displaymanagerver", "5.3.0");
            JSONObject videoObj = new JSONObject();

            // Both duration limits use the -1 default to stay out of the request; see the duration
            // fields.
            if (getMaxDuration() > 0) {
                videoObj.put("maxduration", getMaxDuration());
            }

            if (getMinDuration() >= 0) {
                videoObj.put("minduration", getMinDuration());
            }

            // When battr is enabled, a one-element battr array holding 16 is sent.
            if (isBattrEnabled()) {
                JSONArray battr = new JSONArray();
                battr.put(16);
                videoObj.put("battr", battr);
            }

            // These five container types are the only media types the request accepts.
            videoObj.put("mimes", new JSONArray(Arrays.asList("video/mp4",
                    "video/webm", "video/3gpp", "video/matroska", "video/mp2t")));

            impObj.put("video", videoObj);
            imp.put(impObj);
            jsonReq.put("imp", imp);

        } catch (JSONException | NullPointerException e) {
            Log.SwashLengthProviders(TAG, "Error while creating ad request JSON");
            Log.BezelEraserCompression(e);
            EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
            MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                    .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                    .SpineProductIcelandic(getAdServerUrl())
                    .BiasUnlockParenthesis("ads").MenWateryReversing("ad_requested");
            if (tracker != null) {
                tracker.PinUnwindSegmentation(e, eventToPublish);
            }
        }
        return jsonReq;
    }

    /**
     * Zeroes the counter and cancels the timer only when a timer exists, so that a new load is
     * allowed at once after a successful response.
     */
    private void resetBlockTimer() {
        try {
            if (blockTimer != null) {
                blockRequestSeconds.set(0);
                blockTimer.cancel();
                blockTimer = null;
            }
        } catch (Exception e) {
            Log.SwashLengthProviders(TAG, "Error in processing resetTimeToBlockAdRequest()");
            Log.BezelEraserCompression(e);
        }
    }

    protected void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setUserData(com.zalteza.zapr.basesdk.PlusSamplesKeyboard.PanesInvertThumbnail userData) {
        this.userData = userData;
    }

    protected void setBattrEnabled(boolean blockVisibleBattr) {
        this.battrEnabled = blockVisibleBattr;
    }

    /**
     * An empty or null id logs how to set it and returns false. loadAd then fails with code 1004.
     */
    private boolean hasAdUnitId() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.SwashLengthProviders(TAG, "Mandatory parameter AdUnitId is not set." +
                    " Use zaprVideoAd.setAdUnitId() to set adUnitId before calling loadAd()");
            return false;
        }
        return true;
    }

    /**
     * Precedence is the matching ad-unit URL, then the global config URL, then
     * adServerUrlOverride. URLUtil.isNetworkUrl accepts only http or https values. The result
     * feeds the analytics events through getAdServerUrl, while requestAd posts to
     * adServerUrlOverride.
     */
    private String resolveAdServerUrl() {
        String url = null;
        if (adConfig != null) {
            if (URLUtil.isNetworkUrl(adConfig.CoderSortedColleague)) {
                url = adConfig.CoderSortedColleague;
            }
            List<com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable> configList = adConfig.PinUnwindSegmentation;
            if (configList != null && configList.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable config : adConfig.PinUnwindSegmentation) {
                    if (TextUtils.equals(config.MenLargerReusable, adUnitId) && URLUtil.isNetworkUrl(config.BezelEraserCompression)) {
                        url = config.BezelEraserCompression;
                    }
                }
            }
        }
        if (url == null) {
            url = adServerUrlOverride;
        }
        return url;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setAdServerUrl(String bAdServerUrl) {
        this.adServerUrlOverride = bAdServerUrl;
    }

    public void setMaxDuration(int duration) {
        this.maxDuration = duration;
    }

    /**
     * The config state also rewrites the testMode field, so a later setTestMode value lasts only
     * until the next call while the config forces a state. States -1 and 0 leave the local setting
     * alone.
     */
    public boolean isTestMode() {

        // A test or live state from the config overrides the local setting
        int state = getAdState();
        if (state == AdState.TEST_AD.getValue()) {
            testMode = true;
        } else if (state == AdState.LIVE_AD.getValue()) {
            testMode = false;
        }
        return testMode;
    }

    /**
     * Resets progress first, so that a replay does not inherit the previous stage. It returns at
     * once when showOnLoad is set. Otherwise it builds a new player from the stored response,
     * which requires adResponse to be set while adReady is true.
     */
    public void playAd() {
        progress = CurrentVideoProgress.DEFAULT;
        if (showOnLoad) {
            return;
        }
        if (adReady) {
            vastPlayer = new ZaprVASTPlayer(context, createVastListener());
            vastPlayer.BiasUnlockParenthesis(autoPlay);
            if (rewardedVideo) {
                vastPlayer.SaltTouchesBindings(rewardedVideo);
                // The back-key options come from the server response and are applied only to
                // rewarded ads.
                vastPlayer.WeekIterateTransitioning(adResponse.isBackKeyEnabledForRewardedVideo);
                vastPlayer.ModalQuechuaRecognized(adResponse.backKeyPressMessageForRewardedVideo);
            }
            vastPlayer.PlusSamplesKeyboard(muted);
            // cachedVideoFileUrl is null when the ad plays without caching; the player then gets
            // only the markup with its remote URLs.
            vastPlayer.LoopSlidingHeadline(adResponse.adm, adResponse.cachedVideoFileUrl);
            vastPlayer.MenWateryReversing(vastWrapperLimit);
        } else {
            Log.SwashLengthProviders(TAG, "Ad is not yet loaded. You can call showVideoAd() only after receiving onAdReady() callback");

        }
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
    }

    public int getMaxDuration() {
        return this.maxDuration;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Called by the close handler. It stops any block countdown without zeroing the counter, drops
     * the pending VAST, prunes the file cache to cacheKeepCount and notifies the current player.
     */
    public void resetAdState() {
        try {
            if (blockTimer != null) {
                blockTimer.cancel();
                blockTimer = null;
            }
        } catch (Exception e) {
            Log.HumanInvertThumbnail(TAG, "Error while stopping CountDownTimerBlockAdRequest");
        }
        vastPending = false;
        clearStaleCache();
        if (vastPlayer != null) {
            vastPlayer.DateUnsavedRomanian();
        }
    }

    public String getAdServerUrl() {
        return resolveAdServerUrl();
    }

    protected void setCallback(Object object) {
        callback = object;
    }

    /**
     * Both values are overwritten by applyConfig at the next loadAd when the config holds
     * non-negative numbers.
     */
    public void setBlockSeconds(int errorDuration, int networkDuration) {
        this.errorBlockSeconds = errorDuration;
        this.networkBlockSeconds = networkDuration;
    }

    public void setCheckPermissions(boolean checkPermissions) {
        this.checkPermissions = checkPermissions;
    }

    public void setSendDpidSha1(boolean sendDpidSha1) {
        this.sendDpidSha1 = sendDpidSha1;
    }

    protected boolean isBattrEnabled() {
        return battrEnabled;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean shouldSendDpidSha1() {
        return this.sendDpidSha1;
    }

    public com.zalteza.zapr.basesdk.PlusSamplesKeyboard.PanesInvertThumbnail getUserData() {
        return userData;
    }

    /**
     * Publishes ad_requested before any check, so every call is counted, even one that is refused.
     * Guards run in this order: a request in flight returns silently, a held ad notifies the
     * listener, an active block returns silently, a missing unit id fails with 1004, and a blocked
     * config state returns. Only then does requestAd run.
     */
    public void loadAd() {
        EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
        MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                .SaltTouchesBindings(getAdUnitId()).BiasUnlockParenthesis("ads")
                .MenWateryReversing("ad_requested").SpineProductIcelandic(getAdServerUrl()).WeekIterateTransitioning("video");
        if (tracker != null) {
            tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
        }
        // The config is refreshed and its log level applied before the guards, so even a refused
        // call picks up new settings.
        if (configProvider != null) {
            adConfig = configProvider.WarpBalanceAudiovisual();
        }
        if (adConfig != null && !TextUtils.isEmpty(adConfig.SwashLengthProviders)) {
            Log.LoopSlidingHeadline(Log.LOG_LEVEL.valueOf(adConfig.SwashLengthProviders));
        }
        if (isRequesting.get()) {
            return;
        }
        if (isLoading.get()) {
            if (listener != null) {
                listener.MenLargerReusable();
            }
            return;
        }
        if (blockRequestSeconds.get() > 0) {
            final String msg = "Try requesting for video ad after " +
                    blockRequestSeconds.get() + " sec";
            return;
        }
        // isRequesting is set before the config-map overrides and the later checks; each early
        // exit below clears it again.
        isRequesting.compareAndSet(false, true);
        if (logLevel != Log.LOG_LEVEL.none) {
            Log.LoopSlidingHeadline(logLevel);
        }
        if (configMap != null) {

            // The config-map URL replaces any value from setAdServerUrl on every load. The
            // test_ads key can only switch test mode on, never off.
            if (configMap.containsKey("video_ad_server_url")) {
                setAdServerUrl(configMap.get("video_ad_server_url"));
            }

            if (configMap.containsKey("test_ads")) {
                String testAds = configMap.get("test_ads");
                if (!TextUtils.isEmpty(testAds)) {
                    if (testAds.equalsIgnoreCase("true")) {
                        setTestMode(true);
                    }
                }
            }
        }

        if (!hasAdUnitId()) {
            isLoading.compareAndSet(true, false);
            isRequesting.compareAndSet(true, false);
            if (callback != null) {
                if (callback instanceof CoderSortedColleague_2) {
                    ((CoderSortedColleague_2) callback).LorleLio(1004,
                            "Mandatory parameters are missing!");
                }
                Log.SwashLengthProviders(TAG, "Mandatory parameters are missing!");
            }
            return;
        }

        // When permission checking is on, Util receives the list of required permissions; it holds
        // coarse location only if location is enabled, and is empty otherwise.
        if (checkPermissions) {
            ArrayList<String> requiredPermissions = new ArrayList<>();
            if (isLocationEnabled()) {
                requiredPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            Util.EpochSisterCorrelation(context, requiredPermissions);
        }

        Util.AsFollowDeletion(context);
        // Clearing both markers drops any previously loaded ad before the new request.
        adReady = false;
        vastPending = false;
        // A blocked state clears isRequesting and returns with no callback.
        if (getAdState() == AdState.BLOCKED.getValue()) {
            final String msg = "Ad request is blocked for Ad unit id : " +
                    adUnitId + " \n Contact Vendora for assistance!";
            isRequesting.compareAndSet(true, false);
            return;
        }
        requestAd();
    }

    /**
     * Builds a POST with user-agent and JSON headers aimed at adServerUrlOverride. When a config
     * exists, Util.LhShutterDescribe may replace the request and applyConfig refreshes the local
     * settings. If no advertising ID is stored yet, one is fetched first; otherwise the request is
     * posted directly.
     */
    private void requestAd() {
        com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail request =
                new com.zalteza.zapr.basesdk.HighDiamondDecorative.PanesInvertThumbnail();
        request.PanesInvertThumbnail = adServerUrlOverride;
        request.MenLargerReusable = "POST";

        request.MenLargerReusable("User-Agent", userAgent);
        request.MenLargerReusable("Content-Type", "application/json");
        request.MenLargerReusable("Accept", "application/json");
        if (adConfig != null) {
            request = Util.LhShutterDescribe(request, adConfig, adUnitId);
        }
        if (adConfig != null) {
            applyConfig(adConfig);
        }

        String aid = Util.BezelEraserCompression(context);
        if (TextUtils.isEmpty(aid)) {
            fetchAdvertisingIdAndRequest(request);
        } else {
            postAdRequest(request);
        }
    }

    /**
     * Runs only while vastPending is set. It clears adReady, parses adm, and on a parse result of
     * 0 starts CacheVideoTask for the media file the parser picked. Any other result posts error
     * 1006 and a vast_parse_error event. It is called from the response handler or from
     * cacheVastAsync's background thread.
     */
    private void parseAndCacheVast() {
        if (vastPending) {
            adReady = false;
            com.zalteza.zapr.videosdk.vastplayer.util.PanesInvertThumbnail vastConfig =
                    new com.zalteza.zapr.videosdk.vastplayer.util.PanesInvertThumbnail(context);
            com.zalteza.zapr.videosdk.vastplayer.MenLargerReusable.SwashLengthProviders_2 vastParser =
                    new com.zalteza.zapr.videosdk.vastplayer.MenLargerReusable.SwashLengthProviders_2(vastConfig);

            // parse and cache ad
            int vastParsingError = vastParser.LorleLio(adResponse.adm);
            if (vastParsingError == 0) {
                String cachedVideoFileUrl = vastParser.PanesInvertThumbnail().getPickedMediaFileURL();
                new CacheVideoTask().execute(cachedVideoFileUrl);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isLoading.compareAndSet(true, false);
                        isRequesting.compareAndSet(true, false);
                        if (callback != null) {
                            if (callback instanceof CoderSortedColleague_2) {
                                ((CoderSortedColleague_2) callback).LorleLio(1006, "Error while parsing VAST XML");
                            }
                            Log.SwashLengthProviders(TAG, "Error while parsing VAST XML");
                            EventDebugHelper tracker = EventDebugHelper.HumanInvertThumbnail(appContext);
                            MenLargerReusable_2 eventToPublish = new MenLargerReusable_2()
                                    .SaltTouchesBindings(getAdUnitId()).WeekIterateTransitioning("video")
                                    .SpineProductIcelandic(getAdServerUrl())
                                    .BiasUnlockParenthesis("ads").MenWateryReversing("vast_parse_error");
                            if (tracker != null) {
                                tracker.Complaisant(eventToPublish.ModalQuechuaRecognized());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Maps player error codes to this class's codes: 1 gives 1002, 2 to 5 give 1006, 6 gives 1012,
     * 7 gives 1013 and any other value gives 1000, each with its own message. A new object is
     * returned every time.
     */
    private com.zalteza.zapr.videosdk.net.MenLargerReusable mapErrorCode(int errorCode) {

        com.zalteza.zapr.videosdk.net.MenLargerReusable mappedError = new com.zalteza.zapr.videosdk.net.MenLargerReusable();
        switch (errorCode) {
            case 1:
                mappedError.MenLargerReusable = 1002;
                mappedError.PanesInvertThumbnail = "Network problem while fetching VAST video ad";
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                mappedError.MenLargerReusable = 1006;
                mappedError.PanesInvertThumbnail = "Error while parsing video ad VAST XML";
                break;
            case 6:
                mappedError.MenLargerReusable = 1012;
                mappedError.PanesInvertThumbnail = "VAST wrapper limit exceeded";
                break;
            case 7:
                mappedError.MenLargerReusable = 1013;
                mappedError.PanesInvertThumbnail = "Error in video playback while showing video ad";
                break;
            default:
                mappedError.MenLargerReusable = 1000;
                mappedError.PanesInvertThumbnail = "Error while playing video ad";
                break;
        }
        return mappedError;
    }

    protected void setShowOnLoad(boolean showOnLoad) {
        this.showOnLoad = showOnLoad;
    }

    /**
     * Only values above 1000 count. The global value is read first, then a matching ad-unit value
     * overrides it. For example, global 500 and unit 4000 give 4000, while two values of 1000 or
     * less give the 300000 ms fallback.
     */
    private int getReadTimeout() {
        int readTimeout = 0;
        if (adConfig != null) {
            if (adConfig.NonceClosureSubfamily > 1000) {
                readTimeout = adConfig.NonceClosureSubfamily;
            }
            List<com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable> configList = adConfig.PinUnwindSegmentation;
            if (configList != null && configList.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable config : adConfig.PinUnwindSegmentation) {
                    if (TextUtils.equals(config.MenLargerReusable, adUnitId)) {
                        if (config.LorleLio > 1000) {
                            readTimeout = config.LorleLio;
                        }
                    }
                }
            }
        }
        if (readTimeout == 0) {
            readTimeout = DEFAULT_BLOCK_TIMEOUT_MS;
        }
        return readTimeout;
    }

    /**
     * Same precedence as the read timeout, but with its own config fields. For example, a global
     * 2000 and no matching unit give 2000, and no usable values give the 10000 ms fallback.
     */
    private int getConnectTimeout() {
        int connectTimeout = 0;
        if (adConfig != null) {
            if (adConfig.NortaDor > 1000) {
                connectTimeout = adConfig.NortaDor;
            }
            List<com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable> configList = adConfig.PinUnwindSegmentation;
            if (configList != null && configList.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable config : adConfig.PinUnwindSegmentation) {
                    if (TextUtils.equals(config.MenLargerReusable, adUnitId)) {
                        if (config.SwashLengthProviders > 1000) {
                            connectTimeout = config.SwashLengthProviders;
                        }
                    }
                }
            }
        }
        if (connectTimeout == 0) {
            connectTimeout = DEFAULT_TIMEOUT_MS;
        }
        return connectTimeout;
    }

    /**
     * Applies the global config, then lets the entry matching adUnitId override it. Boolean fields
     * use null for unset, and anything still null at the end keeps the current local value. The
     * wrapper limit needs a value above 0, the block seconds 0 or more, and the cache count above
     * 0 or it falls back.
     */
    private void applyConfig(com.zalteza.zapr.basesdk.NortaDor.SwashLengthProviders_2 config) {
        if (config != null) {
            Boolean remoteAutoCache = null;
            if (config.SpineProductIcelandic != null) {
                remoteAutoCache = config.SpineProductIcelandic;
            }
            Boolean remoteMuted = null;
            if (config.LeapWebsiteValidating != null) {
                remoteMuted = config.LeapWebsiteValidating;
            }
            Boolean battrEnabled = null;
            if (config.PureExistsSeparated != null) {
                battrEnabled = config.PureExistsSeparated;
            }
            if (config.TempCursorsDiastolic > 0) {
                vastWrapperLimit = config.TempCursorsDiastolic;
            }
            if (config.Expunge >= 0) {
                errorBlockSeconds = config.Expunge;
            }
            if (config.TimerBeaconsSegmented >= 0) {
                networkBlockSeconds = config.TimerBeaconsSegmented;
            }
            // Local copy of the keep count. For example, a global value of 0 and a matching unit
            // value of 4 give 7 first, from the default, and then 4.
            int cacheKeepCount = 0;
            if (config.RopeUnsavedLeftover > 0) {
                cacheKeepCount = config.RopeUnsavedLeftover;
            } else {
                cacheKeepCount = defaultCacheKeepCount;
            }
            this.cacheKeepCount = cacheKeepCount;
            // When several entries match the ad unit, each one overrides the previous, so the last
            // match wins for every field it sets.
            List<com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable> configList = config.PinUnwindSegmentation;
            if (configList != null && configList.size() > 0) {
                for (com.zalteza.zapr.basesdk.NortaDor.MenLargerReusable aConfig : config.PinUnwindSegmentation) {
                    if (TextUtils.equals(aConfig.MenLargerReusable, adUnitId)) {
                        if (aConfig.NortaDor != null) {
                            remoteAutoCache = aConfig.NortaDor;
                        }
                        if (aConfig.CoderSortedColleague != null) {
                            remoteMuted = aConfig.CoderSortedColleague;
                        }
                        if (aConfig.DateUnsavedRomanian != null) {
                            battrEnabled = aConfig.DateUnsavedRomanian;
                        }
                        if (aConfig.HumanInvertThumbnail > 0) {
                            vastWrapperLimit = aConfig.HumanInvertThumbnail;
                        }
                        if (aConfig.WarpBalanceAudiovisual >= 0) {
                            errorBlockSeconds = aConfig.WarpBalanceAudiovisual;
                        }
                        if (aConfig.ModalQuechuaRecognized >= 0) {
                            networkBlockSeconds = aConfig.ModalQuechuaRecognized;
                        }
                        if (aConfig.TunesPrefersMebibytes > 0) {
                            cacheKeepCount = aConfig.TunesPrefersMebibytes;
                        } else {
                            cacheKeepCount = this.cacheKeepCount;
                        }
                        this.cacheKeepCount = cacheKeepCount;
                    }
                }
            }
            if (remoteAutoCache == null) {
                remoteAutoCache = autoCache;
            }
            if (remoteMuted == null) {
                remoteMuted = muted;
            }
            if (battrEnabled == null) {
                battrEnabled = this.battrEnabled;
            }
            setAutoCache(remoteAutoCache);
            setMuted(remoteMuted);
            setBattrEnabled(battrEnabled);
        }
    }

    /**
     * Does nothing when autoCache is on, since the response handler has already started caching.
     * Otherwise the VAST is parsed on an AsyncTask thread, and the outcome arrives through
     * CacheVideoTask or the parse-error callback.
     */
    public void cacheVastAsync() {
        if (!autoCache) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    parseAndCacheVast();
                    return null;
                }
            }.execute();
        }
    }

    public boolean isAdReady() {
        return adReady;
    }

    public void setListener(com.zalteza.zapr.basesdk.MenLargerReusable listener) {
        this.listener = listener;
    }

    /**
     * A config value overrides the local setting and is written into the field, so a later
     * setLocationEnabled lasts only until this is next called with that config.
     */
    public boolean isLocationEnabled() {
        if (adConfig != null && adConfig.BezelEraserCompression != null) {
            locationEnabled = adConfig.BezelEraserCompression;
        }
        return locationEnabled;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /**
     * The id is trimmed before storing. A null or empty value is ignored and the previous id kept.
     */
    public void setAdUnitId(final String adUnitId) {
        if (!TextUtils.isEmpty(adUnitId)) {
            this.adUnitId = adUnitId.trim();
        }
    }

    public int getMinDuration() {
        return this.minDuration;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

}
