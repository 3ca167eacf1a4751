package com.mellador.vpn.common.cloud;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.mellador.vpn.common.ad.UserLimitHandler;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.regions.server.bean.ServerResponse;
import com.mellador.vpn.common.regions.server.vm.RegionsVMManager;
import com.bribeza.networklibrary.common.util.NetworkUtil;
import com.bribeza.networklibrary.common.util.OnFinishListener;
import com.bribeza.networklibrary.http.librequest.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The server list: served from memory, then the stored copy, and refreshed from the server (at
 * most once a minute unless forced). Every outcome goes to RegionsVMManager and the listener.
 */
public class CfgServerManager {
    private static final String KEY_SERVER_RESPONSE = "sp_key_app_default_server_group";
    private static final String KEY_LAST_REFRESH_TS = "sp_key_app_last_refresh_server_time";
    private static final long REFRESH_INTERVAL_MS = 60 * 1000;

    private static ServerResponse sCachedResponse;
    private static boolean sRefreshing;

    @NonNull
    public static ServerResponse getCacheServerResponse() {
        if (sCachedResponse == null) {
            sCachedResponse = CacheHelper.get(KEY_SERVER_RESPONSE, null, ServerResponse.class);
        }
        if (sCachedResponse == null) {
            sCachedResponse = new ServerResponse();
        }
        return sCachedResponse;
    }

    public static void updateRegionsCloudConfig(Context context, boolean forceRefresh, @Nullable OnFinishListener<ServerResponse> listener) {
        boolean due = CacheHelper.getLong(KEY_LAST_REFRESH_TS, 0L) + REFRESH_INTERVAL_MS < System.currentTimeMillis();
        if (!NetworkUtil.isNetworkConnected(context) || sRefreshing || (!forceRefresh && !due)) {
            deliver(listener);
            return;
        }
        sRefreshing = true;
        RequestManager.getInstance().<ServerResponse>doHttpGet(UserLimitHandler.INSTANCE.getCfgUrlByAdLimit(), new HashMap<>(),
                ServerResponse.class, task -> {
                    sRefreshing = false;
                    if (task.isSuccessful() && task.getResult() != null) {
                        sCachedResponse = task.getResult();
                        CacheHelper.putWithEncryption(KEY_SERVER_RESPONSE, sCachedResponse, true);
                        CacheHelper.put(KEY_LAST_REFRESH_TS, System.currentTimeMillis());
                    }
                    deliver(listener);
                });
    }

    private static void deliver(@Nullable OnFinishListener<ServerResponse> listener) {
        ServerResponse response = getCacheServerResponse();
        RegionsVMManager.getInstance().notifyCloudConfigUpdate(response);
        if (listener != null) {
            listener.onFinish(response);
        }
    }

    /** Ranks every listed server by its measured score so the best one is known before the user connects. */
    public static void serverPreOptimize(Context context) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            return;
        }
        List<Profile> profiles = new ArrayList<>();
        for (ServerGroup group : getCacheServerResponse().serverGroups) {
            if (group.servers != null) {
                profiles.addAll(group.servers);
            }
        }
        ServerOptimizer.computeBestServer(profiles);
    }
}
