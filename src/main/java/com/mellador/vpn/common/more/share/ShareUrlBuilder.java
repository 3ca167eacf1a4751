/*
 * Builds the link used when sharing the app: both overloads end in the three-argument method,
 * which returns the Play Store details URL for the running app's package name.
 */
package com.mellador.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ShareUrlBuilder {

    /**
     * The package name is appended directly after "id=", so a package "com.example.app" yields the
     * prefix followed by "com.example.app".
     */
    public static final String PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    private static final boolean SHARE_ENABLED = true;
    public static String shareHost = "links.example";

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String shareChannelName) {
        return getShareUrl(context, shareChannelName, null);
    }

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String shareChannelName,
            @Nullable String utmCampaign) {
        // Joins the channel and the campaign with an underscore: channel "whatsapp" with campaign
        // "home" gives "whatsapp_home", while a null or empty campaign gives just "whatsapp".
        String utm_source = shareChannelName + (TextUtils.isEmpty(utmCampaign) ? "" : "_" + utmCampaign);
        try {
            return PLAY_STORE_URL_PREFIX + context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return PLAY_STORE_URL_PREFIX + context.getPackageName();
    }
}
