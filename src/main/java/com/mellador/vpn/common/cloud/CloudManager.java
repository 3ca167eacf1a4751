/*
 * Keeps one process-wide cloud configuration, fetches it over HTTP, stores it in a cache with a
 * timestamp and passes it to registered listeners. getCloudConfigResponse builds the config
 * lazily: first the in-memory copy, then on an upgraded install a fresh CloudConfigResponse
 * written over the cache, then the cached copy, and finally a new instance, so callers always get
 * a non-null object. updateCloudConfig first asks shouldDoUpdateInfoResponse, which calls
 * getCloudConfigResponse for the refresh delay. It then skips the request while another one is in
 * flight. Listeners get the current config when they register and again after each successful
 * fetch.
 */
package com.mellador.vpn.common.cloud;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.bean.CloudConfigDefault;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.networklibrary.common.util.OnFinishListener;
import com.bribeza.networklibrary.http.librequest.RequestManager;
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudManager {
    /**
     * Cache keys for the stored config and for the time of the last successful fetch, in
     * milliseconds since the epoch.
     */
    private static final String KEY_APP_CLOUD_CONFIG = "file_key_cloud_app_cloud_config";
    private static final String KEY_CLOUD_UPDATE_TIME = "file_key_cloud_app_cloud_config_update_time";

    /**
     * 86,400,000 ms is 24 hours; in this class only shouldDoAppBusinessInfoResponse uses it.
     */
    private static final long CLOUD_UPDATE_TIME_INTERVAL_IN_MS = 86400000L;

    private static final String DEFAULT_CLOUD_CONFIG = "eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwiYWRf\nY29uZmlnIjp7ImFkX21heF9jYWNoZV9jb3VudCI6MywiYWRfbmF0aXZlX21heF9jYWNoZV9jb3Vu\ndCI6MSwiYWRfc2hvd19taW5fZGVsYXlfdGltZSI6MTAsImFkbW9iX2lfY2FjaGVfdGltZSI6NjYw\nMDAwLCJjb25uZWN0X2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlk\nIjoxMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5vcl9hZGJfaV9oIiwic2hvd0RlbGF5\nTWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNTY3NTM3NjI3MSIs\nIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjoxMDAwMDEsImxv\nYWREZWxheVNlYyI6MCwibmFtZSI6Im5vcl9hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNTgzNTE1ODM3MSIsIndlaWdodCI6Mn1d\nLCJlbmNvdXJhZ2VfYWRfY2xvdWQiOm51bGwsImV4dHJhX25hdGl2ZV9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTQwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX25hdF9hZF9uX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1w\ndWItODk3NTE0Nzg4MjUzMjE1OS8yODc1OTA4NzY2Iiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2Nh\nY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3Bl\nY19uYXRfYWRfbl9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUx\nNDc4ODI1MzIxNTkvMzA3MzM3MzQwMiIsIndlaWdodCI6Mn1dLCJuYXRpdmVfYWRfY2xvdWQiOlt7\nInBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjQwMDAwMiwibG9hZERlbGF5U2VjIjow\nLCJuYW1lIjoibmF0X2FkX25faCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi04OTc1MTQ3ODgyNTMyMTU5LzM3NTU3ODk5NDEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6NDAwMDAyLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJuYXRf\nYWRfbl9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNDg3NzI5OTkyMyIsIndlaWdodCI6Mn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUw\nMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6\nMjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlN\naW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS82NzY1MDk2NjYyIiwi\nd2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9h\nZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMTUxMjc2OTk4NSIsIndlaWdodCI6Mn1d\nLCJzcGVjaWFsX3ZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjoxMTAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfcmV3YXJkX2FkYl9oIiwi\nc2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNzEw\nNjkwNTYxMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nMTAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfcmV3YXJkX2FkYl9tIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvODk5NjkxOTM5\nNSIsIndlaWdodCI6Mn1dLCJzcGxhc2hfYWRfY2xvdWQiOm51bGwsInZpZGVvX21heF9jYWNoZV9j\nb3VudCI6MSwidmlkZW9fYWRfY2xvdWQiOlt7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwi\naWQiOjMwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoicmV3YXJkX2FkYl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvOTkzODA1NDkx\nMCIsIndlaWdodCI6MX1dLCJ5b2FkeF9uYXRpdmVfYWRfY2xvdWQiOltdLCJ5b2FkeF9wdXNoX2Fk\nX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWRE\nZWxheVNlYyI6MCwibmFtZSI6ImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJib3R0b21feW9hZHhfbiIsIndlaWdodCI6M31dfSwicGF5X3Byb21vdGVfY291bnRyeSI6\nWyJTQSIsIkFFIiwiTVkiLCJUUiIsIlJVIiwiQlIiLCJVQSIsIlVTIiwiQ0EiLCJHQiIsIkZSIiwi\nREUiLCJKUCIsIlRIIl0sInByZV9jb3RfdGltZSI6MCwic3BlY19jb3VudHJ5X2xpc3QiOlsiVVMi\nLCJDQSIsIkdCIiwiREUiLCJGUiIsIkpQIl0sInVwZ3JhZGVfY29uZmlnIjp7ImZvcmNlX3VwZGF0\nZSI6ZmFsc2UsInR5cGUiOjAsInRpdGxlIjoiTmV3IFZlcnNpb24iLCJtc2ciOiJUaGlzIHVwZGF0\nZSBpbmNsdWRlczpcbi0gQnVnIGZpeGVzXG4tIFBlcmZvcm1hbmNlIGltcHJvdmVtZW50cyIsImp1\nbXBfdXJsIjoiaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9kZXRhaWxzP2lkXHUw\nMDNkY29tLm1hdGUudnBuIiwidmVyc2lvbl9jb2RlIjoxNDI3N30sInZwbl90aW1lX25vcm1hbCI6\nMCwidnBuX3RpbWVfdmlkZW8iOjB9\n";


    /**
     * Once this is set, getCloudConfigResponse returns it without reading the cache again, so
     * later cache writes made elsewhere are not seen by this instance.
     */
    private CloudConfigResponse mCloudConfigResponse;

    /**
     * Blocks a second request while one is pending; the callback resets it.
     */
    private boolean isLoading;

    private static final String KEY_APP_BUSINESS_CONFIG = "file_key_cloud_app_business_config";
    private static final String KEY_APP_BUSINESS_CONFIG_UPDATE_TIME = "file_key_cloud_app_business_update_time";
    /**
     * Null until the first listener registers; null means there is no one to notify.
     */
    private List<OnFinishListener<CloudConfigResponse>> mCloudConfigListeners = null;

    private boolean configLoading = false;

    /**
     * Private so that the only instance comes from getInstance.
     */
    private CloudManager() {
    }

    /**
     * The holder class is initialised by the JVM on the first call, which creates the single
     * instance lazily and only once.
     */
    public static CloudManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The time check runs before the in-flight check, so a call made within the refresh delay
     * returns without touching isLoading.
     */
    public void updateCloudConfig(Context context) {
        if(!shouldDoUpdateInfoResponse())
        {
            return ;
        }

        if(isLoading)
        {
            return;
        }

        isLoading = true;
        // Sends an empty parameter map; the lambda runs when the task completes.
        RequestManager.getInstance().<CloudConfigResponse>doHttpGet(HttpUrlConstants.CFG_AD, new HashMap<>(),
                CloudConfigResponse.class, cloudConfigServerTask -> {

                    // Cleared before the success check, so a failed or empty response lets the
                    // next call try again at once.
                    isLoading = false;
                    if(cloudConfigServerTask.isSuccessful() && cloudConfigServerTask.getResult() != null)
                    {
                        // Listeners are notified before the cache and mCloudConfigResponse are
                        // updated, so a listener that calls getCloudConfigResponse inside onFinish
                        // still gets the previous config.
                        notifyCloudConfigServerCallback(cloudConfigServerTask);
                        CacheHelper.putWithEncryption(KEY_APP_CLOUD_CONFIG, cloudConfigServerTask.getResult(), true);
                        // The timestamp is written only on success, so a failed request does not
                        // delay the next attempt.
                        CacheHelper.put(KEY_CLOUD_UPDATE_TIME, System.currentTimeMillis());
                        mCloudConfigResponse = cloudConfigServerTask.getResult();
                    }
                });
    }

    /**
     * The loop walks the live ArrayList, so a listener must not register or remove listeners from
     * inside onFinish, or the iterator throws ConcurrentModificationException.
     */
    private void notifyCloudConfigServerCallback(@NonNull Task<CloudConfigResponse> cloudConfigServerTask) {
        if (mCloudConfigListeners != null && cloudConfigServerTask.getResult() != null) {
            for (OnFinishListener<CloudConfigResponse> cloudConfigListener : mCloudConfigListeners) {
                cloudConfigListener.onFinish(cloudConfigServerTask.getResult());
            }
        }
    }

    @NonNull
    public CloudConfigResponse getCloudConfigResponse() {
        if (mCloudConfigResponse != null) {
            return mCloudConfigResponse;
        }
        // This branch runs only while the in-memory copy is null, and it sets that copy, so an
        // upgraded install overwrites the cache at most once per process.
        try {
            // 升级版本使用默认配置覆盖缓存
            if (BaseAppOpenOptionHelper.isUpdateVersion()) {// 如果是升级版本
                new CloudConfigDefault();
                mCloudConfigResponse = new CloudConfigResponse();
                if (mCloudConfigResponse != null) {
                    CacheHelper.putWithEncryption(KEY_APP_CLOUD_CONFIG, mCloudConfigResponse, true);
                    return mCloudConfigResponse;
                }
            }
        } catch (Throwable e) {
            // A failure here is only logged, and the method falls through to the stored config.
            e.printStackTrace();
        }
        // Reached when the install is not an upgrade or the upgrade branch threw; a read failure
        // leaves the field null for the fallback below.
        try {
            // 读取缓存中的配置
            mCloudConfigResponse = CacheHelper.get(KEY_APP_CLOUD_CONFIG, null, CloudConfigResponse.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
         // This fallback object is kept in memory but not written to the cache.
         if (mCloudConfigResponse == null) {
             new CloudConfigDefault();
             mCloudConfigResponse = new CloudConfigResponse();
        }
        if (mCloudConfigResponse == null) {
            mCloudConfigResponse = new CloudConfigResponse();
        }
        return mCloudConfigResponse;
    }

    /**
     * Only the cache entry is removed; the in-memory config and the update timestamp remain, so
     * this instance keeps returning the old config and the next fetch still waits for the delay.
     */
    public void notifyClearCloudCache() {
        CacheHelper.remove(KEY_APP_CLOUD_CONFIG);
    }

    /**
     * The current config is delivered synchronously before the listener is added; later it also
     * receives each successful fetch.
     */
    public void registerCloudConfigListener(@NonNull OnFinishListener<CloudConfigResponse> listener) {
        if (mCloudConfigListeners == null) {
            mCloudConfigListeners = new ArrayList<>();
        }
        listener.onFinish(getCloudConfigResponse());
        mCloudConfigListeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a listener registered twice needs two
     * removals.
     */
    public void removeCloudConfigListener(OnFinishListener<CloudConfigResponse> listener) {
        if (mCloudConfigListeners == null) {
            return;
        }
        mCloudConfigListeners.remove(listener);
    }

    /**
     * Example: with no stored time the default 0 makes the difference the full current time, so a
     * fetch happens. With a delay of 3,600,000 ms and a last update 1,000,000 ms ago, 1,000,000 is
     * not greater than 3,600,000, so there is no fetch.
     */
    private boolean shouldDoUpdateInfoResponse() {
        return System.currentTimeMillis() - CacheHelper.getLong(KEY_CLOUD_UPDATE_TIME, 0) > getCloudConfigResponse().getCloudUpdateDelayMs();
    }

    /**
     * Reads the field directly instead of calling getCloudConfigResponse, so before any config has
     * been loaded it returns a new empty list.
     */
    public List<String> getSpecCountryList(){
        if(mCloudConfigResponse != null && mCloudConfigResponse.getSpecCountryList() != null){
            return mCloudConfigResponse.getSpecCountryList();
        }
        return new ArrayList<>();
    }
    /**
     * Example: a business update stored 25 hours ago gives 90,000,000 ms, which is more than
     * 86,400,000, so this returns true; after 23 hours it returns false.
     */
    private boolean shouldDoAppBusinessInfoResponse() {
        return System.currentTimeMillis() - CacheHelper.getLong(KEY_APP_BUSINESS_CONFIG_UPDATE_TIME, 0) > CLOUD_UPDATE_TIME_INTERVAL_IN_MS;
    }
    private static class SingletonHolder {
        private static final CloudManager INSTANCE = new CloudManager();
    }


}
