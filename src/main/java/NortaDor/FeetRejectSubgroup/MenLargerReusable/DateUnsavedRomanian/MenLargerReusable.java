/*
 * Holds one process-wide ad configuration and decides which one callers get. resolveAdConfig gives
 * users classified as new a config from the new-user asset; everyone else gets a memoized config
 * taken from the stored cloud copy, a bundled asset, or the embedded JSON. When config JSON is
 * parsed, the group whose country list contains the device's country code wins, otherwise the
 * default config. init starts a remote fetch that saves the result and its timestamp in
 * preferences, replaces the in-memory config and pushes it to registered listeners. Asset loading
 * uses the application context that init stores; before init it ends in an empty AdConfig.
 */
package NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian;

import NortaDor.FeetRejectSubgroup.MenLargerReusable.BuildFlags;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.NortaDor.AdConfig;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.NortaDor.AdConfigRoot;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.Callback;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.ConfigTask;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup.Listener;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.RegionUtils;
import NortaDor.FeetRejectSubgroup.MenLargerReusable.NortaDor.SpHelper;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.server.FeetRejectSubgroup.ServerSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenLargerReusable {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the window after first open during which isNewUser
     * still reports a new user.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Preference keys for the last fetched cloud config object and the time of that successful
     * fetch.
     */
    private static final String CLOUD_APP_CONFIG_KEY = "file_key_cloud_app_config";
    private static final String CLOUD_APP_UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
    /**
     * Used in place of the asset files when ServerSettings.useBuiltInConfig is set, and parsed the
     * same way by loadAdConfigFrom.
     */
    private static final String DEFAULT_AD_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";

    /**
     * Config for new users; resolveAdConfig reloads it from new_ad_config.json on each call until
     * it has a cache count.
     */
    private AdConfig newAdConfig;
    /**
     * Memoized config for everyone else, filled by resolveAdConfig or replaced by a successful
     * fetch in init.
     */
    private AdConfig adConfig;
    private Context appContext;
    /**
     * Created lazily by addListener; null means nobody has registered yet.
     */
    private List<Listener<AdConfig>> listeners = null;
    /**
     * Set after a successful fetch in this process; with isCacheStale it lets init skip refetching
     * within five minutes.
     */
    private boolean configFetched = false;
    /**
     * Keeps init from starting a second request while one is in flight; cleared when the callback
     * runs.
     */
    private boolean fetching;

    private static final int STATE_NEW_USER = 1;

    private static final int STATE_RETURNING_USER = 2;

    // -1 until isNewUser() has classified the user
    private int userState = -1;

    @NonNull
    private AdConfig loadNewAdConfig(Context context) {
        return loadAdConfigFrom(context, "new_ad_config.json");
    }

    @NonNull
    private AdConfig loadAdConfig(Context context) {
        return loadAdConfigFrom(context, "ad_config.json");
    }

    /**
     * Needs a positive stored version: a stored 0 (never written) gives false, while a stored 41
     * with a current versionCode of 42 gives true. When true, resolveAdConfig skips the stored
     * cloud copy and loads the bundled asset.
     */
    public static boolean checkNewerVersion() {
        boolean newerVersionAvailable;
        // True when the app version is newer than the one stored with the image cache
        int cachedVersion = SpHelper.getInt("sp_key_common_img_cache_app_version_code", 0);
        if (cachedVersion > 0 && ServerSettings.versionCode > cachedVersion) {
            newerVersionAvailable = true;
        } else {
            newerVersionAvailable = false;
        }
        return newerVersionAvailable;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, under its
     * class-initialization lock.
     */
    private static final class InstanceHolder {
        private static final MenLargerReusable INSTANCE = new MenLargerReusable();
    }

    public static MenLargerReusable getInstance() {
        return MenLargerReusable.InstanceHolder.INSTANCE;
    }

    /**
     * Runs from the fetch callback in init and forwards the result only when someone is registered
     * and the result is non-null.
     */
    private void notifyListeners(final @NonNull ConfigTask<AdConfig> task) {
        if (listeners != null && task.getResult() != null) {
            for (Listener<AdConfig> listener : listeners) {
                listener.onResult(task.getResult());
            }
        }
    }

    @NonNull
    private AdConfig loadAdConfigFrom(Context context, String jsonName) {
        AdConfig adConfig = null;
        String json = ServerSettings.useBuiltInConfig ? DEFAULT_AD_CONFIG_JSON : readAssetFile(context, jsonName);
        if (!TextUtils.isEmpty(json)) {
            try {
                final AdConfigRoot adConfigRoot = new Gson().fromJson(json, AdConfigRoot.class);
                final String countryCode = RegionUtils.getCountryCode(context);
                final List<AdConfigRoot.AdConfigGroup> groups = adConfigRoot.getGroups();

                if (groups != null) {
                    for (AdConfigRoot.AdConfigGroup group : groups) {
                        if (group.getCountries().contains(countryCode)) {
                            adConfig = group.getConfig();
                            break;
                        }
                    }
                }

                if (adConfig == null) {
                    adConfig = adConfigRoot.getDefaultConfig();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return (adConfig == null ? new AdConfig() : adConfig);
    }

    /**
     * readLine strips line terminators, so lines are joined without separators, which JSON
     * tolerates. Any failure, such as a missing asset, yields "", which loadAdConfigFrom treats as
     * no config.
     */
    private String readAssetFile(final Context context, final String assetFileName) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;

        try {
            final StringBuilder jsonBuilder = new StringBuilder();
            inputStream = context.getAssets().open(assetFileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                jsonBuilder.append(line);
            }

            return jsonBuilder.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    private boolean isCacheStale() {
        final long updateTime = SpHelper.getLong(CLOUD_APP_UPDATE_TIME_KEY, 0);
        double spacing = System.currentTimeMillis() - updateTime;
        // Stale after 5 × 60 × 1000 = 300,000 ms; with no stored time (0) the difference is the
        // whole epoch time, so it always counts as stale.
        return spacing > 1000 * 60 * 5;
    }

    @NonNull
    public AdConfig resolveAdConfig() {
        if (isNewUser()) {
            if (newAdConfig != null && newAdConfig.getCacheCount() != null) {
                return newAdConfig;
            }

            newAdConfig = loadNewAdConfig(appContext);

            if (newAdConfig != null && newAdConfig.getCacheCount() != null) {
                return newAdConfig;
            }
        }

        if (adConfig != null) {
            return adConfig;
        }

        if (checkNewerVersion() || BuildFlags.DISABLE_REMOTE_AD_CONFIG) {
            adConfig = loadAdConfig(appContext);
        } else {
            try {
                // A stored copy that fails to deserialize is caught and leaves adConfig null, so
                // the bundled asset is loaded next.
                adConfig = SpHelper.getObject(CLOUD_APP_CONFIG_KEY, null, AdConfig.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (adConfig == null) {
                adConfig = loadAdConfig(appContext);
            }

            if (adConfig == null) {
                adConfig = new AdConfig();
            }
        }
        return adConfig;
    }

    /**
     * The first call fixes userState for the rest of the process. A user is new when the open
     * count is at most 1, the first-open date is missing, or less than a day has passed since it.
     * With a count of 5, a first open 3 hours ago gives new and 30 hours ago gives returning.
     */
    public boolean isNewUser() {
        if (userState == STATE_NEW_USER || userState == STATE_RETURNING_USER) {
            return userState == STATE_NEW_USER;
        }

        final int openAppCount = SpHelper.getInt("sp_key_home_open_app_count", 0);
        if (openAppCount <= 1) {
            // 如果只是第一次打开 App，则肯定是新用户
            userState = STATE_NEW_USER;
            return true;
        }

        final long firstOpenDate = SpHelper.getLong("sp_key_home_first_open_date", -1);
        if (firstOpenDate == -1) {
            userState = STATE_NEW_USER;
            return true;
        }

        if (System.currentTimeMillis() - firstOpenDate < ONE_DAY_MILLIS) {
            userState = STATE_NEW_USER;
            return true;
        }

        userState = STATE_RETURNING_USER;
        return false;
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice must be
     * removed twice.
     */
    public void removeListener(Listener<AdConfig> listener) {
        if (listeners == null) {
            return;
        }

        listeners.remove(listener);
    }

    /**
     * For a new user, resolveAdConfig may return newAdConfig, which is then stored into adConfig
     * and later served to that user even after the new-user path.
     */
    public long getAdCacheTimeout() {
        if (adConfig == null) {
            adConfig = resolveAdConfig();
        }

        if (adConfig != null) {
            return adConfig.getCacheTimeout();
        }

        if (newAdConfig == null) {
            newAdConfig = resolveAdConfig();
        }

        if (newAdConfig != null) {
            return newAdConfig.getCacheTimeout();
        }

        return DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice per fetch.
     */
    public void addListener(@NonNull Listener<AdConfig> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Returns early when a fetch in this process succeeded under five minutes ago or one is still
     * running; otherwise fetches through the server singleton with no extra parameters.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();

        if (configFetched && !isCacheStale()) {
            return;
        }

        if (fetching) {
            return;
        }

        fetching = true;
        com.telsavio.telsavio.server.MenLargerReusable.getInstance().fetch(context.getApplicationContext(), "https://api.adconfig.example/cfg", new HashMap<>(), AdConfig.class, new Callback<AdConfig>() {
            @Override
            public void onResult(ConfigTask<AdConfig> task) {
                // Cleared before the result checks, so a failed fetch lets the next init call
                // retry.
                fetching = false;
                if (!task.isSuccess() || task.getResult() == null) {
                    return;
                }
                // The result and timestamp are saved before the built-in check, so under
                // useBuiltInConfig the cloud copy is persisted while the in-memory config and
                // listeners stay untouched.
                SpHelper.putObject(CLOUD_APP_CONFIG_KEY, task.getResult(), true);
                SpHelper.putLong(CLOUD_APP_UPDATE_TIME_KEY, System.currentTimeMillis());
                configFetched = true;
                if (ServerSettings.useBuiltInConfig) {
                    return;
                }
                adConfig = task.getResult();
                notifyListeners(task);
            }
        });
    }


    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private MenLargerReusable() {
    }
}
