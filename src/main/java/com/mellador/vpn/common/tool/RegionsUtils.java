/*
 * Fills a server row's views from a ServerGroup: a flag image chosen by ISO code, the description
 * text and a VIP badge. The flag is found at runtime by building the mipmap name flag_ plus the
 * lowercased code. The code auto maps to a dedicated smart icon, and codes with no matching
 * resource fall back to the flag_auto image from the com.github.shadowsocks.core resources.
 */
package com.mellador.vpn.common.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;

import java.util.Locale;

/**
 * 做一个国旗加载的简单工具类
 */
public class RegionsUtils {


    /**
     * Each view may be null and is then skipped on its own, so a layout without a badge still gets
     * its flag and name.
     */
    public static void setRegions(@Nullable TextView nameView, @Nullable ImageView regionView, @Nullable ImageView vipView, ServerGroup group) {
        if (null == group) {
            return;
        }
        setRegionsIcon(regionView, group.isoCode, group.serverItemType);
        setName(nameView, group.desc);
        setVipIcon(vipView, group.isVipServer());
    }


    private static void setVipIcon(ImageView view, boolean b) {
        if (null == view) {
            return;
        }
        if (b) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a non-VIP row gives up the badge's space in the
            // layout.
            view.setVisibility(View.GONE);
        }
    }


    private static void setName(@Nullable TextView view, String name) {
        if (null == view) {
            return;
        }
        view.setText(name);
    }


    public static void setRegionsIcon(ImageView view, String isoCode) {
        if (view == null || TextUtils.isEmpty(isoCode)) {
            return;
        }
        // getIdentifier returns 0 when no such resource exists; for "US" it looks up flag_us.
        // Locale.ROOT keeps the lowercasing independent of the device language.
        int flagResId = view.getResources().getIdentifier("flag_" + isoCode.toLowerCase(Locale.ROOT), "mipmap", view.getContext().getPackageName());
        if (TextUtils.equals(isoCode.toLowerCase(Locale.ROOT), "auto")) {
            flagResId = R.mipmap.wonder_ic_smart;
        }
        if (flagResId == 0) {
            //如果找不到指定的资源，加载默认的国旗资源。
            flagResId = com.github.shadowsocks.core.R.mipmap.flag_auto;
        }
        view.setImageResource(flagResId);
    }

    public static void setRegionsIcon(ImageView view, String isoCode, int serverItemType) {
        if (view == null || TextUtils.isEmpty(isoCode)) {
            return;
        }
        int flagResId = view.getResources().getIdentifier("flag_" + isoCode.toLowerCase(Locale.ROOT), "mipmap", view.getContext().getPackageName());
        if (TextUtils.equals(isoCode.toLowerCase(Locale.ROOT), "auto")) {
            flagResId = R.mipmap.wonder_ic_smart;
        }

        if (flagResId == 0) {
            //如果找不到指定的资源，加载默认的国旗资源。
            flagResId = com.github.shadowsocks.core.R.mipmap.flag_auto;
        }
        view.setImageResource(flagResId);
    }
}
