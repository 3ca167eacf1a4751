/*
 * Keeps the app's server list, a ServerResponse of region groups, and keeps it current.
 * getCacheServerResponse serves it from memory, from an encrypted preference, or from the
 * server_config asset that ServerConfigCipher turns into JSON with a 16-character key.
 * updateRegionsCloudConfig fetches a new list over HTTP, stores it, scores its servers and then
 * tells RegionsVMManager and the caller. serverPreOptimize queues a ping of every server, highest
 * weight first. The static cachedResponse is shared by all of these, and the refreshing flag stops
 * a second fetch from starting while one is in flight.
 */
package com.mellador.vpn.common.cloud;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.github.shadowsocks.optimizer.connection.ConnectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.regions.server.vm.RegionsVMManager;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.ToastUtil;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import com.bribeza.networklibrary.common.util.NetworkUtil;
import com.bribeza.networklibrary.common.util.ThreadManager;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.lzh.easythread.AsyncCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CfgServerManager {
    /**
     * The server list in memory, visible to the package. It is null until the first load or fetch
     * and is read by both entry points.
     */
    static ServerResponse cachedResponse;
    /**
     * Set just before the HTTP request and cleared first in its callback. While it is set,
     * updateRegionsCloudConfig hands back the current list instead of fetching again.
     */
    private static boolean refreshing;
    private static String TAG = "NortaDor";

    /**
     * Resolves the list in this order: memory; the bundled asset, after an app update only; the
     * stored encrypted copy; the asset as a last fallback. Each result is kept in cachedResponse,
     * so later calls return it at once.
     */
    @NonNull
    public static ServerResponse getCacheServerResponse() {
        if (cachedResponse != null) {
            return cachedResponse;
        }
        try {
            // After an app update the bundled asset wins over the stored copy. It is written back
            // encrypted so that later starts read the new list.
            if (BaseAppOpenOptionHelper.isUpdateVersion()) {
                if (cachedResponse == null) {
                    cachedResponse = loadDefaultResponse();
                }
                if (cachedResponse != null) {
                    CacheHelper.putWithEncryption("sp_key_app_default_server_group", cachedResponse, true);
                }
                return cachedResponse;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // An error while reading the stored copy is logged and falls through to the asset.
        try {
            cachedResponse = CacheHelper.get("sp_key_app_default_server_group", null, ServerResponse.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (cachedResponse == null) {
            cachedResponse = loadDefaultResponse();
        }
        return cachedResponse;
    }

    /**
     * Returns null when readCipherKey gives no usable key. Otherwise it Base64-decodes the
     * server_config asset and hands the bytes with the key to ServerConfigCipher, whose String
     * result is the JSON that loadDefaultResponse parses.
     */
    @Nullable
    private static String readConfigString() {
        Application application = BaseApplication.PolesAspectSynchronized.MenLargerReusable();
        String cipherKey = readCipherKey(application);

        if (TextUtils.isEmpty(cipherKey)) {
            return null;
        }

        String configString = ResourceUtils.readAssets2String("server_config");

        byte[] encrypted = Base64.decode(configString.getBytes(), Base64.DEFAULT);

        return LorleLio.HumanInvertThumbnail.MenLargerReusable.LorleLio.MenLargerReusable.ServerConfigCipher.MenLargerReusable(application, cipherKey, encrypted);
    }

    /**
     * Returns early when there is no network or a VPN is in use. Otherwise it flattens every
     * group's servers, clears the old scores and queues one task per server on the ping pool. Each
     * task stores the measured delay under the server's formatted address. The method returns
     * before any score exists.
     */
    public static void serverPreOptimize(final Context context) {
        try {
            if (!NetworkUtil.isNetworkConnected(context)) {
                return;
            }

            if (DeviceUtil.isVpnUsed()) {
                return;
            }
            final ServerResponse response = getCacheServerResponse();
            List<Profile> profiles = new ArrayList<>();
            for (ServerGroup group : response.serverGroups) {
                profiles.addAll(group.servers);
            }
            ServerOptimizer.clearServerScores();
            String message = "connection test size " + profiles.size();

            // Sorts by Profile's own ordering first, then shuffleByWeight regroups by weight.
            // Tasks are queued in the resulting order.
            Collections.sort(profiles);
            profiles = shuffleByWeight(profiles);

            for (Profile profile : profiles) {
                ThreadManager.getPing().execute(() -> {
                    long delay = ConnectionUtils.getConnectionResultMultipleSync(context, profile);
                    ServerOptimizer.saveServerScore(profile.getFormattedAddress(), delay);
                });
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Buckets profiles by weight, which must lie in 0..99, the size of counts. It then emits the
     * buckets from 99 down to 0, each one shuffled. Example: weights 5, 90, 5 give the 90 first,
     * then the two 5s in random order.
     */
    private static List<Profile> shuffleByWeight(List<Profile> profiles) {
        List<Profile> order = new ArrayList<>(profiles.size());

        final int weightCount = 100;
        // counts[w] is the number of profiles with weight w. It is used only to skip weights that
        // no profile has.
        int[] counts = new int[weightCount];
        for (Profile profile : profiles) {
            counts[profile.getWeight()]++;
        }
        // highest weight first, shuffled within each weight
        for (int weight = weightCount - 1; weight >= 0; --weight) {
            int count = counts[weight];
            if (count > 0) {
                List<Profile> groups = new ArrayList<>(count);
                for (Profile profile : profiles) {
                    if (profile.getWeight() == weight) {
                        groups.add(profile);
                    }
                }
                Collections.shuffle(groups);
                order.addAll(groups);
            }
        }
        profiles = order;
        String format = "shuffle connection test size = " + profiles.size();
        return profiles;
    }

    /**
     * Turns the cipher's raw bytes into a String with the platform default charset and keeps the
     * first 16 characters. It returns null when there are no bytes or fewer than 16 characters.
     */
    @Nullable
    private static String readCipherKey(Context context) {
        byte[] rawKey = LorleLio.HumanInvertThumbnail.MenLargerReusable.LorleLio.MenLargerReusable.ServerConfigCipher.NortaDor(context);
        if (rawKey == null) {
            return null;
        }

        String keyString = new String(rawKey);
        if (TextUtils.isEmpty(keyString) || keyString.length() < 16) {
            return null;
        }

        return keyString.substring(0, 16);
    }

    /**
     * Splits list into count consecutive subList views, the first size % count of them one item
     * longer. Example: 7 items into 3 gives remainder 1 and number 2, so the views are 0..3, 3..5
     * and 5..7, with sizes 3, 2 and 2. The views share storage with list, and count must be
     * positive.
     */
    private static <T> List<List<T>> splitIntoGroups(List<T> list, int count) {
        List<List<T>> result = new ArrayList<>();
        int remainder = list.size() % count;
        int number = list.size() / count;
        int offset = 0;

        for (int i = 0; i < count; i++) {
            List<T> value;
            if (remainder > 0) {
                value = list.subList(i * number + offset, (i + 1) * number + offset + 1);
                remainder--;
                offset++;
            } else {
                value = list.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Parses with a lenient Gson. If parsing throws, the result is an empty ServerResponse with no
     * groups, not an exception.
     */
    private static ServerResponse loadDefaultResponse() {
        String configString = readConfigString();
        Gson gson = new GsonBuilder().setLenient().create();
        ServerResponse response;
        try {
            response = gson.fromJson(configString, ServerResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = new ServerResponse();
        }
        return response;
    }

    /**
     * Returns, as Base64 text, the bytes ServerConfigCipher.SwashLengthProviders produces for the
     * application and the key from readCipherKey.
     */
    public static String getEncodedCache() {
        Application application = BaseApplication.PolesAspectSynchronized.MenLargerReusable();
        byte[] encrypted = LorleLio.HumanInvertThumbnail.MenLargerReusable.LorleLio.MenLargerReusable.ServerConfigCipher.SwashLengthProviders(application
                , readCipherKey(application)
                , "");
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * A refresh is due once 60000 ms (1 * 1000 * 60) have passed since the last stored fetch time.
     * With no stored time the default 0 makes it due. Example: last fetch at t and now t + 61000,
     * so t + 60000 < t + 61000 and a refresh is due.
     */
    private static boolean isRefreshDue() {
        long lastRefreshTime = CacheHelper.getLong("sp_key_app_last_refresh_server_time", 0L);
        long refreshInterval = 1 * 1000 * 60;
        return lastRefreshTime + refreshInterval < System.currentTimeMillis();
    }

    /**
     * Without fetching, it stops early when offline (after a toast), when a fetch is already in
     * flight, or when the call is not forced and no refresh is due. Each of these early stops
     * still notifies RegionsVMManager and the callback with the current list, which is null if
     * nothing has been loaded yet.
     */
    public static void updateRegionsCloudConfig(Context context,
                                             boolean forceRefresh,
                                             final ResponseCallback finishCallback) {
        try {
            if (!NetworkUtil.isNetworkConnected(context)) {
                ToastUtil.showToast(com.mellador.vpn.common.R.string.network_unavailable_warning_str);
                RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                if (finishCallback != null) {
                    finishCallback.onResult(cachedResponse);
                }
                return;
            }

            if (refreshing) {
                RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                if (finishCallback != null) {
                    finishCallback.onResult(cachedResponse);
                }
                return;
            }

            if (!forceRefresh) {
                if (!isRefreshDue()) {
                    RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                    if (finishCallback != null) {
                        finishCallback.onResult(cachedResponse);
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            // An error in these checks returns with no notification and no callback.
            t.printStackTrace();
            return;
        }

        // Set outside the try, so only a request that is actually issued marks a fetch as in
        // flight.
        refreshing = true;

        RequestManager.getInstance()
                .<ServerResponse>doHttpGet(UserLimitHandler.INSTANCE.getCfgUrlByAdLimit(),
                        new HashMap<>(),
                        ServerResponse.class,
                        cloudResult -> {
                            refreshing = false;

                            // A failed or empty reply falls back to getCacheServerResponse. Only a
                            // good reply is stored encrypted and restarts the one-minute interval
                            // through the stored time.
                            if (!cloudResult.isSuccessful() || cloudResult.getResult() == null) {
                                cachedResponse = getCacheServerResponse();
                            } else {
                                ServerResponse response = cloudResult.getResult();
                                cachedResponse = response;
                                CacheHelper.putWithEncryption("sp_key_app_default_server_group", response, true);
                                CacheHelper.put("sp_key_app_last_refresh_server_time",
                                        System.currentTimeMillis());
                            }

                            // With a VPN up, server scoring is skipped and listeners get the list
                            // at once.
                            if (DeviceUtil.isVpnUsed()) {
                                RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                                if (finishCallback != null) {
                                    finishCallback.onResult(cachedResponse);
                                }
                                return;
                            }

                            // Scores every server of the new list on the normal pool. onSuccess
                            // and onFailed notify alike, so listeners and the callback hear once
                            // per fetch either way.
                            ThreadManager.getNormal().async(() -> {
                                List<Profile> profiles = new ArrayList<>();
                                for (ServerGroup group : cachedResponse.serverGroups) {
                                    profiles.addAll(group.servers);
                                }
                                ServerOptimizer.computeServerScores(context, profiles);
                                return 0;
                            }, new AsyncCallback<Integer>() {

                                @Override
                                public void onSuccess(Integer integer) {
                                    RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                                    if (finishCallback != null) {
                                        finishCallback.onResult(cachedResponse);
                                    }
                                }

                                @Override
                                public void onFailed(Throwable t) {
                                    RegionsVMManager.getInstance().notifyCloudConfigUpdate(cachedResponse);
                                    if (finishCallback != null) {
                                        finishCallback.onResult(cachedResponse);
                                    }
                                }
                            });
                        });
    }

    /**
     * Receives the server list when updateRegionsCloudConfig finishes, whether it was fetched or
     * was the current one.
     */
    public interface ResponseCallback {
        void onResult(ServerResponse response);
    }
}
