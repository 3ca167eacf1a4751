/*
 * Keeps one process-wide cloud configuration in memory and hands it out through getConfig, which
 * fills it on first use. On that first use it takes the built-in default when
 * MenLargerReusable.NortaDor() is true, otherwise the value stored under CONFIG_KEY, then the
 * built-in default, then an empty CloudConfigResponse. fetchConfig starts a request only when the
 * stored update time is older than the current config's cloud update delay and no request is in
 * flight. Its callback, onConfigLoaded, notifies listeners, stores the new config and its time,
 * and replaces the in-memory value. Listeners get the current config when added and each later
 * successful load.
 */
package com.mellador.vpn.RelayLinkageCaptures.NortaDor;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.MenLargerReusable;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.CoderSortedColleague_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.PanesInvertThumbnail_2;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.bribeza.base.network.DateUnsavedRomanian_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {

    /**
     * Written by onConfigLoaded and by the flag branch of getConfig, read by getConfig, and
     * removed by clearCache.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_cloud_config";
    /**
     * Read with a default of 0, so when no time is stored isUpdateDue compares against the epoch
     * and reports an update as due.
     */
    private static final String CONFIG_UPDATE_TIME_KEY = "file_key_cloud_app_cloud_config_update_time";
    // Built-in fallback configuration
    private static final String DEFAULT_CONFIG = "eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwiYWRf\nY29uZmlnIjp7ImFkX21heF9jYWNoZV9jb3VudCI6MywiYWRfbmF0aXZlX21heF9jYWNoZV9jb3Vu\ndCI6MSwiYWRfc2hvd19taW5fZGVsYXlfdGltZSI6MTAsImFkbW9iX2lfY2FjaGVfdGltZSI6NjYw\nMDAwLCJjb25uZWN0X2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlk\nIjoxMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5vcl9hZGJfaV9oIiwic2hvd0RlbGF5\nTWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNTY3NTM3NjI3MSIs\nIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjoxMDAwMDEsImxv\nYWREZWxheVNlYyI6MCwibmFtZSI6Im5vcl9hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNTgzNTE1ODM3MSIsIndlaWdodCI6Mn1d\nLCJlbmNvdXJhZ2VfYWRfY2xvdWQiOm51bGwsImV4dHJhX25hdGl2ZV9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTQwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX25hdF9hZF9uX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1w\ndWItODk3NTE0Nzg4MjUzMjE1OS8yODc1OTA4NzY2Iiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2Nh\nY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3Bl\nY19uYXRfYWRfbl9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUx\nNDc4ODI1MzIxNTkvMzA3MzM3MzQwMiIsIndlaWdodCI6Mn1dLCJuYXRpdmVfYWRfY2xvdWQiOlt7\nInBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjQwMDAwMiwibG9hZERlbGF5U2VjIjow\nLCJuYW1lIjoibmF0X2FkX25faCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi04OTc1MTQ3ODgyNTMyMTU5LzM3NTU3ODk5NDEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6NDAwMDAyLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJuYXRf\nYWRfbl9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNDg3NzI5OTkyMyIsIndlaWdodCI6Mn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUw\nMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6\nMjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlN\naW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS82NzY1MDk2NjYyIiwi\nd2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9h\nZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMTUxMjc2OTk4NSIsIndlaWdodCI6Mn1d\nLCJzcGVjaWFsX3ZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjoxMTAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfcmV3YXJkX2FkYl9oIiwi\nc2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNzEw\nNjkwNTYxMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nMTAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfcmV3YXJkX2FkYl9tIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvODk5NjkxOTM5\nNSIsIndlaWdodCI6Mn1dLCJzcGxhc2hfYWRfY2xvdWQiOm51bGwsInZpZGVvX21heF9jYWNoZV9j\nb3VudCI6MSwidmlkZW9fYWRfY2xvdWQiOlt7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwi\naWQiOjMwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoicmV3YXJkX2FkYl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvOTkzODA1NDkx\nMCIsIndlaWdodCI6MX1dLCJ5b2FkeF9uYXRpdmVfYWRfY2xvdWQiOltdLCJ5b2FkeF9wdXNoX2Fk\nX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWRE\nZWxheVNlYyI6MCwibmFtZSI6ImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVu\naXQiOiJib3R0b21feW9hZHhfbiIsIndlaWdodCI6M31dfSwicGF5X3Byb21vdGVfY291bnRyeSI6\nWyJTQSIsIkFFIiwiTVkiLCJUUiIsIlJVIiwiQlIiLCJVQSIsIlVTIiwiQ0EiLCJHQiIsIkZSIiwi\nREUiLCJKUCIsIlRIIl0sInByZV9jb3RfdGltZSI6MCwic3BlY19jb3VudHJ5X2xpc3QiOlsiVVMi\nLCJDQSIsIkdCIiwiREUiLCJGUiIsIkpQIl0sInVwZ3JhZGVfY29uZmlnIjp7ImZvcmNlX3VwZGF0\nZSI6ZmFsc2UsInR5cGUiOjAsInRpdGxlIjoiTmV3IFZlcnNpb24iLCJtc2ciOiJUaGlzIHVwZGF0\nZSBpbmNsdWRlczpcbi0gQnVnIGZpeGVzXG4tIFBlcmZvcm1hbmNlIGltcHJvdmVtZW50cyIsImp1\nbXBfdXJsIjoiaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9kZXRhaWxzP2lkXHUw\nMDNkY29tLm1hdGUudnBuIiwidmVyc2lvbl9jb2RlIjoxNDI3N30sInZwbl90aW1lX25vcm1hbCI6\nMCwidnBuX3RpbWVfdmlkZW8iOjB9\n";
    /**
     * Null until getConfig or a successful load sets it; once set, getConfig returns it without
     * reading storage again.
     */
    private CloudConfigResponse cachedConfig;
    /**
     * Created lazily by addListener; while it is null, removeListener and notifyListeners return
     * at once.
     */
    private List<PanesInvertThumbnail_2<CloudConfigResponse>> listeners = null;
    /**
     * Set just before a request and cleared in onConfigLoaded whatever the outcome, so a failed
     * response does not block the next fetchConfig.
     */
    private boolean isRequesting;

    /**
     * Example: with a delay of 3600000 and a last update 1000000 ms ago, 1000000 > 3600000 is
     * false, so no update is due. The comparison is strict, so an elapsed time exactly equal to
     * the delay is also not due. Calling getConfig here can populate cachedConfig as a side
     * effect.
     */
    private boolean isUpdateDue() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = PlusSamplesKeyboard.HighDiamondDecorative(CONFIG_UPDATE_TIME_KEY, 0L);
        double configUpdateDelay = getConfig().getCloudUpdateDelayMs();
        return (currentTime - lastUpdateTime) > configUpdateDelay;
    }

    /**
     * Runs before onConfigLoaded assigns cachedConfig, so a listener that calls getConfig during
     * notification still sees the previous config.
     */
    private void notifyListeners(@NonNull CoderSortedColleague_2<CloudConfigResponse> coderSortedColleague) {
        if (listeners == null) {
            return;
        }

        if (coderSortedColleague.SwashLengthProviders() == null) {
            return;
        }

        for (PanesInvertThumbnail_2<CloudConfigResponse> listener : listeners) {
            listener.MenLargerReusable(coderSortedColleague.SwashLengthProviders());
        }
    }

    /**
     * The holder class is initialized on first access, so the instance is created lazily and only
     * once by the JVM's class initialization.
     */
    public static CloudConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Callback for the request made in fetchConfig. If the response reports failure or carries no
     * payload, it returns after clearing the flag, and the stored and cached configs stay
     * unchanged.
     */
    private void onConfigLoaded(CoderSortedColleague_2<CloudConfigResponse> coderSortedColleague) {
        isRequesting = false;
        if (!coderSortedColleague.LorleLio() || coderSortedColleague.SwashLengthProviders() == null) {
            return;
        }

        notifyListeners(coderSortedColleague);

        PlusSamplesKeyboard.TunesPrefersMebibytes(CONFIG_KEY, coderSortedColleague.SwashLengthProviders(), true);
        // Recording the load time restarts the delay window that isUpdateDue measures.
        PlusSamplesKeyboard.HumanInvertThumbnail(CONFIG_UPDATE_TIME_KEY, System.currentTimeMillis());
        cachedConfig = coderSortedColleague.SwashLengthProviders();
    }

    /**
     * Only the stored entry is removed; cachedConfig in memory is kept, so getConfig keeps
     * returning it for this instance.
     */
    public void clearCache() {
        PlusSamplesKeyboard.PanesInvertThumbnail(CONFIG_KEY);
    }

    /**
     * An unregistered listener leaves the list unchanged; a listener added twice needs two calls
     * to be fully removed.
     */
    public void removeListener(PanesInvertThumbnail_2<CloudConfigResponse> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * The due check runs first, then the in-flight check. The flag is set before the request, so
     * calls made while it is pending return early. The request goes to ApiHosts.NortaDor with an
     * empty parameter map and is decoded as CloudConfigResponse.
     */
    public void fetchConfig(Context context) {
        if (!isUpdateDue()) {
            return;
        }
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        DateUnsavedRomanian_2.LorleLio().MenLargerReusable(ApiHosts.NortaDor, new HashMap<>(), CloudConfigResponse.class, this::onConfigLoaded);
    }

    @NonNull
    public CloudConfigResponse getConfig() {
        // Never returns null: each fallback below runs only if the previous step left cachedConfig
        // null.
        if (cachedConfig != null) {
            return cachedConfig;
        }
        try {
            // Prefer the built-in configuration when this flag is set
            if (MenLargerReusable.NortaDor()) {
                new com.mellador.vpn.common.bean.MenLargerReusable();
                // When the flag holds, the built-in default replaces any stored config and is
                // written over CONFIG_KEY. If parsing yields null, control falls through to the
                // stored lookup.
                cachedConfig = (CloudConfigResponse) PlusSamplesKeyboard.LoopSlidingHeadline(DEFAULT_CONFIG, CloudConfigResponse.class);
                if (cachedConfig != null) {
                    PlusSamplesKeyboard.TunesPrefersMebibytes(CONFIG_KEY, cachedConfig, true);
                    return cachedConfig;
                }
            }
        } catch (Throwable t) {
            // Any Throwable from the flag branch is printed and the method moves on to the stored
            // config.
            t.printStackTrace();
        }
        try {
            // Null is the default when nothing is stored under CONFIG_KEY.
            cachedConfig = PlusSamplesKeyboard.NortaDor(CONFIG_KEY, null, CloudConfigResponse.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (cachedConfig == null) {
            new com.mellador.vpn.common.bean.MenLargerReusable();
            cachedConfig = (CloudConfigResponse) PlusSamplesKeyboard.LoopSlidingHeadline(DEFAULT_CONFIG, CloudConfigResponse.class);
        }

        // Last resort, so callers such as isUpdateDue and addListener always get an object to
        // read.
        if (cachedConfig == null) {
            cachedConfig = new CloudConfigResponse();
        }
        return cachedConfig;
    }

    /**
     * The listener is called with the current config before it is added, so it gets a value even
     * if no fetch has ever completed. Adding the same listener twice makes it notified twice.
     */
    public void addListener(@NonNull PanesInvertThumbnail_2<CloudConfigResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        listener.MenLargerReusable(getConfig());
        listeners.add(listener);
    }

    /**
     * Reads cachedConfig directly rather than through getConfig, so before the first getConfig or
     * successful load it returns a new empty list.
     */
    public List<String> getSpecCountryList() {
        if (cachedConfig == null || cachedConfig.getSpecCountryList() == null) {
            return new ArrayList<>();
        }

        return cachedConfig.getSpecCountryList();
    }

    private static class SingletonHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    /**
     * Private so that SingletonHolder holds the only instance.
     */
    private CloudConfigManager() {

    }
}
