package com.telsavio.telsavio.cloud;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.telsavio.telsavio.cloud.bean.AdConfigResponse;
import com.telsavio.telsavio.task.OnFinishListener;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the ad config: the shipped asset ad_config.json until a cloud value replaces it.
 */
public class AdConfigServerManager {
    private static final AdConfigServerManager INSTANCE = new AdConfigServerManager();
    private final List<OnFinishListener<AdConfigResponse>> listeners = new CopyOnWriteArrayList<>();
    private AdConfigResponse response;

    public static AdConfigServerManager getInstance() {
        return INSTANCE;
    }

    public synchronized AdConfigResponse getCloudConfigResponse() {
        if (response == null) {
            try (InputStreamReader reader = new InputStreamReader(Utils.getApp().getAssets().open("ad_config.json"), StandardCharsets.UTF_8)) {
                response = new Gson().fromJson(reader, AdConfigResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response == null) response = new AdConfigResponse();
        }
        return response;
    }

    public void registerCloudConfigListener(OnFinishListener<AdConfigResponse> listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterCloudConfigListener(OnFinishListener<AdConfigResponse> listener) {
        listeners.remove(listener);
    }

    public long getAdmobCacheAvailableTime() {
        return getCloudConfigResponse().getAdmobCacheMinute() * 60_000L;
    }
}
