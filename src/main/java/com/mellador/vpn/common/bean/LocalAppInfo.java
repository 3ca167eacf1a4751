/*
 * Describes one installed app (uid, label, package, icon, selection flag defaulting to true) and
 * orders instances by label.
 */
package com.mellador.vpn.common.bean;

import android.graphics.drawable.Drawable;

public class LocalAppInfo implements Comparable<LocalAppInfo> {
    public int mUid;
    public String mName;
    public String mAppPkg;
    public Drawable mAppIcon;
    public boolean isSelect = true;

    public void printInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("mAppName==").append(mName)
                .append(";;mAppPackageName==").append(mAppPkg);
    }

    /**
     * Case-insensitive label order, so "maps" sorts before "Music"; a null mName throws.
     */
    @Override
    public int compareTo(LocalAppInfo other) {
        return mName.compareToIgnoreCase(other.mName);
    }
}
