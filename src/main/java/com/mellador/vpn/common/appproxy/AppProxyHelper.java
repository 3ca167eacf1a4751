/*
 * Keeps the per-app proxy selection as a newline-separated string of package names.
 * parseProxyAppsConfig reads a config whose first line is "true" or "false" and whose other lines
 * are package names, adds each listed app's child package names, and stores the result through
 * saveProxyApps. getSelectedProxyAppsStr reads that stored string back, and getProxyAppsConfigStr
 * rebuilds a config in the same format. loadAppsWithCallback splits the installed apps into
 * selected and unselected lists. parseProxyAppsConfig and loadAppsWithCallback run on
 * AsyncTask.THREAD_POOL_EXECUTOR, so their callbacks fire on a worker thread.
 */
package com.mellador.vpn.common.appproxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.mellador.vpn.common.bean.LocalAppInfo;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppProxyHelper {
    private static final String TAG = "SwashLengthProviders";
    // 所有应用总数
    public static int totalAppCount = 0;
    // 未添加至代理的应用数量
    public static int remainingAppCount = 0;
    public static String bypassAppsKey = "sp_key_common_is_by_pass_apps";
    public static String globalProxyModeKey = "sp_key_common_is_global_proxy_mode";
    private static String selectedProxyAppsKey = "sp_key_common_select_option_proxy_apps_pkg_str";

    private static String prefsName = "go_free_vpn_android";
    private static String disallowProxyAppsKey = "key_disallow_proxy_apps_pkg_names";

    public interface ResultCallback {
        void onResult(List<LocalAppInfo> proxyApps, List<LocalAppInfo> disproxyApps);
    }

    public interface ProxyAppsCallback {
        void onComplete();
        void onFailure();
    }

    /**
     * Expects input such as "false\ncom.a\ncom.b". It calls onFailure for an empty string or a
     * first line that is not exactly "true" or "false". A flag such as "True" fails the check.
     */
    public static void parseProxyAppsConfig(final Context context, final String proxyAppsConfigStr, final ProxyAppsCallback callback) {

        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(proxyAppsConfigStr)) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                List<String> proxyAppsConfigList = new ArrayList<>(Arrays.asList(proxyAppsConfigStr.split("\\n")));

                if (proxyAppsConfigList.size() == 0) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                if (!proxyAppsConfigList.get(0).equals("true") && !proxyAppsConfigList.get(0).equals("false")) {

                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                final boolean isGlobalProxyMode = Boolean.parseBoolean(proxyAppsConfigList.get(0));
                // Removing the flag leaves only package names, so index 0 is now the first
                // package.
                proxyAppsConfigList.remove(0);
                // "null" is what getProxyAppsConfigStr writes for an empty selection, so such a
                // config stores an empty list and still reports onComplete.
                if (proxyAppsConfigList.size() == 0 || proxyAppsConfigList.get(0).equals("null")) {
                    saveProxyApps(new ArrayList<String>());
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return;
                }

                List<LocalAppInfo> apps = InstalledAppLoader.CoderSortedColleague(context);
                // The loop iterates over this snapshot because it changes proxyAppsConfigList
                // while looping.
                List<String> proxyPackageNamesCopy = new CopyOnWriteArrayList<>(proxyAppsConfigList);

                // 将已选应用关联的子包名一并加入代理列表
                if (apps != null) {
                    for (String pkgName : proxyPackageNamesCopy) {
                        findloop:
                        for (LocalAppInfo appInfo : apps) {
                            if (TextUtils.equals(appInfo.mAppPkg, pkgName)) {
                                List<String> childPkgNames = InstalledAppLoader.NortaDor(appInfo, true);
                                if (childPkgNames.size() > 0) {
                                    // Removing before adding keeps one copy of each child name and
                                    // moves it to the end of the list.
                                    proxyAppsConfigList.removeAll(childPkgNames);
                                    proxyAppsConfigList.addAll(childPkgNames);
                                }
                                // Stops at the first installed app whose package matches, then
                                // moves on to the next configured name.
                                break findloop;
                            }
                        }
                    }
                }
                List<String> result = new ArrayList<>();
                // In global mode, or with no installed list, the configured names are stored as
                // they are. Otherwise the stored list is the installed packages minus the
                // configured ones. For example, installed [a, b, c] with config [b] stores [a, c].
                if (isGlobalProxyMode || apps == null) {
                    result.addAll(proxyAppsConfigList);
                } else {
                    List<String> tmp = new ArrayList<>();
                    for (LocalAppInfo appInfo : apps) {
                        tmp.add(appInfo.mAppPkg);
                    }

                    tmp.removeAll(proxyAppsConfigList);
                    result.addAll(tmp);
                }

                saveProxyApps(result);

                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    //内部会更新sp字段
    public static void saveProxyApps(List<String> proxyAppsPkgNames) {
        // Deduplicates the caller's list in place through a HashSet, so the stored order is not
        // the input order.
        HashSet<String> temp = new HashSet<>(proxyAppsPkgNames);
        proxyAppsPkgNames.clear();
        proxyAppsPkgNames.addAll(temp);
        StringBuilder sb = new StringBuilder();
        if (proxyAppsPkgNames.size() != 0) {
            Object[] list = proxyAppsPkgNames.toArray();
            for (Object pkgName : list) {
                if (pkgName instanceof String) {
                    // The first name goes in without a separator, so [a, b] becomes "a\nb" and an
                    // empty list becomes "".
                    if (sb.toString().equals("")) {
                        sb.append(pkgName);
                    } else {
                        sb.append("\n");
                        sb.append(pkgName);
                    }
                }
            }
        }
        CacheHelper.put(selectedProxyAppsKey, sb.toString());
        CacheHelper.put(globalProxyModeKey, Boolean.FALSE);
    }

    public static boolean isGlobalProxyMode() {
        return CacheHelper.getBoolean(globalProxyModeKey, false);
    }

    @NonNull
    public static String getSelectedProxyAppsStr(Context context) {
        // When the cached string is empty, it reads disallowProxyAppsKey from the prefsName store
        // and caches that value. A null value is returned as "".
        String proxyStr = CacheHelper.getString(selectedProxyAppsKey, "");
        if (TextUtils.isEmpty(proxyStr)) {
            MultiSharedPreference multiSharedPreference = new MultiSharedPreference(context, prefsName);
            proxyStr = multiSharedPreference.NortaDor(disallowProxyAppsKey);
            CacheHelper.put(selectedProxyAppsKey, proxyStr);
        }
        return proxyStr != null ? proxyStr : "";
    }
    @WorkerThread
    private static List<LocalAppInfo> loadSelectedLocalAppInfos(Context context) {
        List<LocalAppInfo> selectedApps = new ArrayList<LocalAppInfo>();

        List<String> packageNames = new ArrayList<>();
        // An empty stored string splits into one empty element, which is skipped below.
        packageNames.addAll(Arrays.asList(getSelectedProxyAppsStr(context).split("\n")));
        try {
            // Deduplicates through a HashSet, so duplicate stored names produce only one entry.
            HashSet<String> temp = new HashSet<>(packageNames);
            packageNames.clear();
            packageNames.addAll(temp);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        for (String item : packageNames) {
            if (TextUtils.isEmpty(item)) continue;
            if (TextUtils.equals(item, "com.world.wonder.vpn")) continue;
            LocalAppInfo appInfo = InstalledAppLoader.SwashLengthProviders(item, context);
            if (appInfo == null) {
                continue;
            }
            appInfo.isSelect = false;
            selectedApps.add(appInfo);
        }
        InstalledAppLoader.DateUnsavedRomanian(selectedApps);

        return selectedApps;
    }



    // 返回的字符串形式为：isGlobalProxyMode + '\n' + 代理packageName值，以\n分割
    public static String getProxyAppsConfigStr(Context context) {
        String selectedProxyApps = getSelectedProxyAppsStr(context);

        String isGoblalProxyMode = "false";
        String config = isGoblalProxyMode + "\n";
        if (selectedProxyApps.equals("")) {
            config = config + "null";
        } else {
            config = config + selectedProxyApps;
        }
        return config;
    }

    /**
     * The callback is required, because it is invoked without a null check.
     */
    public static void loadAppsWithCallback(final Context context, final ResultCallback callback) {

        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                List<LocalAppInfo> allApps = InstalledAppLoader.CoderSortedColleague(context);
                // 根据已经添加过代理的应用pkg names，找到对应的LocalAppInfo对象
                List<LocalAppInfo> selectedApps = loadSelectedLocalAppInfos(context);
                // 更新未添加代理的应用剩余数量
                remainingAppCount = totalAppCount - selectedApps.size();

                if (allApps != null && allApps.size() != 0) {
                    // 刷新未添加代理的应用数据

                    // 剔除已添加的所有应用
                    for (LocalAppInfo selectedLocalAppInfo : selectedApps) {
                        // Breaking right after the remove stops the for-each before it advances
                        // over the changed list, which would throw
                        // ConcurrentModificationException.
                        for (LocalAppInfo appInfo : allApps) {
                            if (TextUtils.equals(appInfo.mAppPkg, selectedLocalAppInfo.mAppPkg)) {
                                allApps.remove(appInfo);
                                break;
                            }
                        }
                    }

                    // proxyApps receives the selected apps and disproxyApps receives the installed
                    // apps that were not selected.
                    callback.onResult(selectedApps, allApps);
                } else {
                    // Reports null for both lists whenever the installed list is null or empty,
                    // even if a selection is stored.
                    callback.onResult(null, null);
                }
            }
        });
    }

    /**
     * 获取与指定字符串集合不同的应用包名集合
     */
    public static List<String> getAppPkgNamesExcluding(final Context context, List<String> appsPkgNames) {
        // Returns null, not an empty list, when no installed apps are found. For example,
        // installed [a, b] excluding [b] returns [a].
        List<LocalAppInfo> allApps = InstalledAppLoader.CoderSortedColleague(context);
        if (allApps == null || allApps.size() == 0) {
            return null;
        }

        List<String> list = new ArrayList<>();
        for (LocalAppInfo appInfo : allApps) {
            list.add(appInfo.mAppPkg);
        }
        list.removeAll(appsPkgNames);

        return list;
    }

}
