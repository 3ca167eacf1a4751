/*
 * Holds one installed app's icon, name, package name, checked flag and index, and orders apps by
 * name ignoring case.
 */
package com.mellador.vpn.common.bean;

import android.graphics.drawable.Drawable;

/**
 * 已安装应用包装类
 */
public class AppInfo implements Comparable<AppInfo> {
    /** 应用图标 */
    public Drawable icon;
    /** 应用名称 */
    public String appName;
    /** 应用包名 */
    public String packageName;
    /** 是否已选中 */
    public boolean checked = true;
    public int index;

    /**
     * 根据应用名称进行排序（忽略大小写）
     */
    @Override
    public int compareTo(AppInfo otherApp) {
        // Throws NullPointerException if either appName is null.
        return this.appName.compareToIgnoreCase(otherApp.appName);
    }

    public void describe() {
        String str = "mAppName==" + appName + ";;mAppPackageName==" + packageName;
    }
}
