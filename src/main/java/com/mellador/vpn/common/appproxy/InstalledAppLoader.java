/*
 * Loads the device's installed apps into a static, sorted cache of LocalAppInfo entries, leaving
 * out one fixed package, and lets callers change entries' selection by uid. CoderSortedColleague
 * fills the cache when it is empty and otherwise marks every entry selected. LorleLio and NortaDor
 * set isSelect on all entries sharing a uid. SwashLengthProviders looks up one package, falling
 * back to the cache. MenLargerReusable schedules a delayed reset while the app is in the
 * background. The uid-based methods find nothing until the cache has been filled.
 */
package com.mellador.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.mellador.vpn.common.bean.LocalAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstalledAppLoader {

    /**
     * Returns the cache object itself when it already has entries, and otherwise a sorted copy of
     * a freshly built cache. Only the rebuild path sets AppProxyHelper.totalAppCount. If the
     * PackageManager is null or the query throws, it returns null and leaves an empty cache, so
     * the next call tries again.
     */
    public static List<LocalAppInfo> CoderSortedColleague(Context context) {
        // 数据已经被收集并初始化
        if (MenLargerReusable_4 != null && MenLargerReusable_4.size() > 0) {
            for (LocalAppInfo app : MenLargerReusable_4) {
                app.isSelect = true;
            }
            return MenLargerReusable_4;
        }
        MenLargerReusable_4 = new ArrayList<LocalAppInfo>();

        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }
        List<ApplicationInfo> installedApplications;

        try {
            // The flag also lists packages that were uninstalled but kept their data directories.
            installedApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            return null;
        }

        for (int i=0 ; i<installedApplications.size() ; i++) {
            ApplicationInfo appInfo = installedApplications.get(i);
            if (appInfo == null) {
                continue;
            }
            LocalAppInfo app = PanesInvertThumbnail(appInfo, packageManager);
            // Entries whose conversion gave null, the excluded package and empty package names are
            // skipped.
            if (app != null && !TextUtils.equals(app.mAppPkg, "com.world.wonder.vpn") && !TextUtils.isEmpty(app.mAppPkg)) {
                app.isSelect = true;
                MenLargerReusable_4.add(app);
            }
        }
        DateUnsavedRomanian(MenLargerReusable_4);
        // Adding to or removing from the returned copy leaves the cache's list unchanged, but the
        // LocalAppInfo objects are shared with it.
        List<LocalAppInfo> copyData = new ArrayList<>();
        copyData.addAll(MenLargerReusable_4);
        AppProxyHelper.totalAppCount = copyData.size();
        return copyData;
    }

    /**
     * Gives null unless the label, icon and package name are all present, or when loading the
     * label or icon runs out of memory.
     */
    public static LocalAppInfo PanesInvertThumbnail(ApplicationInfo appInfo, PackageManager pm) {
        try {
            LocalAppInfo app = new LocalAppInfo();
            app.mName = appInfo.loadLabel(pm).toString();
            app.mUid = appInfo.uid;
            app.mAppIcon = appInfo.loadIcon(pm);
            app.mAppPkg = appInfo.packageName;

            if (!TextUtils.isEmpty(app.mName) && app.mAppIcon != null && !TextUtils.isEmpty(app.mAppPkg)) {
                return app;
            }
        } catch (OutOfMemoryError ignored) {

        }
        return null;
    }


    /**
     * Apps sharing a uid change together. For example, two cached packages with uid 10123 both
     * come back, updated, when either one is passed. With no cache the result is empty.
     */
    public static List<LocalAppInfo> LorleLio(LocalAppInfo app, boolean select) {

        List<LocalAppInfo> appList = new ArrayList<LocalAppInfo>();
        if (MenLargerReusable_4 == null) {
            return appList;
        }
        for (LocalAppInfo info : MenLargerReusable_4) {
            if (app.mUid == info.mUid) {
                info.isSelect = select;
                appList.add(info);
            }
        }
        DateUnsavedRomanian(appList);
        return appList;
    }

    /**
     * 获取收集的打开代理应用的包名
     */
    public static List<String> NortaDor(LocalAppInfo app, boolean select) {

        List<String> appList = new ArrayList<>();
        if (MenLargerReusable_4 == null) {
            return appList;
        }
        // Same uid match as LorleLio, but returns package names in cache order,
        // unsorted.
        for (LocalAppInfo info : MenLargerReusable_4) {
            if (app.mUid == info.mUid) {
                info.isSelect = select;
                appList.add(info.mAppPkg);
            }
        }
        return appList;
    }

    /**
     * The resulting order is whatever LocalAppInfo.compareTo defines.
     */
    public static void DateUnsavedRomanian(List<LocalAppInfo> appList) {
        // 升序排列
        Collections.sort(appList, new Comparator<LocalAppInfo>() {
            @Override
            public int compare(LocalAppInfo o1, LocalAppInfo o2) {
                return o1.compareTo(o2);
            }
        });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a looper thread. One
     * second later, if the app is not in the foreground, the cache is emptied, so the next
     * CoderSortedColleague call rebuilds it.
     */
    public static void MenLargerReusable() {
        Handler handler = new Handler();
        Runnable delayed = new Runnable() {
            @Override
            public void run() {
                if (com.blankj.utilcode.util.AppUtils.isAppForeground() || MenLargerReusable_4 == null) {
                    return;
                }
                // Clearing also empties any list returned by CoderSortedColleague's cached branch,
                // since that is this same object.
                MenLargerReusable_4.clear();
                MenLargerReusable_4 = new ArrayList<LocalAppInfo>();
            }
        };
        handler.postDelayed(delayed, 1000);
    }


    public static ArrayList<LocalAppInfo> MenLargerReusable_4 = new ArrayList<LocalAppInfo>();

    /**
     * Builds a fresh entry, marked selected. Unlike PanesInvertThumbnail, it does not reject an
     * empty label or a null icon.
     */
    public static LocalAppInfo SwashLengthProviders(String pkg, Context context) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            if (appInfo == null || packageInfo == null) {
                return null;
            }
            LocalAppInfo app = new LocalAppInfo();
            app.mAppIcon = appInfo.loadIcon(packageManager);
            app.mUid = appInfo.uid;
            app.mAppPkg = pkg;
            app.mName = appInfo.loadLabel(packageManager).toString();
            app.isSelect = true;
            return app;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package is not installed; the cache may still hold an entry for it
        // that was loaded earlier.
        if (MenLargerReusable_4 == null) {
            return null;
        }
        for (LocalAppInfo app : MenLargerReusable_4) {
            if (app.mAppPkg.equals(pkg)) {
                return app;
            }
        }
        return null;
    }
}
