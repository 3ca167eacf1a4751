/*
 * Builds the share link as the app store details URL for the calling app's package. The
 * two-argument overload delegates to the three-argument one with a null campaign.
 */
package com.mellador.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ShareLinkBuilder {

    private static final boolean ENABLE_UTM = true;

    public static final String PLAY_STORE_PREFIX = "https://play.google.com/store/apps/details?id=";

    public static String baseHost = "links.example";
    /**
     * 生成分享链接（应用商店地址）
     *
     * @param context 全局上下文
     * @param channel 投放平台
     * @return 分享链接
     */
    @NonNull
    public static String buildLink(@NonNull Context context, @NonNull String channel) {
        // A null campaign takes the same path as an empty one.
        return buildLink(context, channel, null);
    }

    /**
     * 生成分享链接（应用商店地址）
     *
     * @param context      全局上下文
     * @param channel      投放平台
     * @param campaignName 活动名称
     * @return 分享链接
     */
    @NonNull
    public static String buildLink(@NonNull Context context, @NonNull String channel, @Nullable String campaignName) {
        StringBuilder builder = new StringBuilder().append(channel).append(TextUtils.isEmpty(campaignName) ? "" : "_" + campaignName);
        String referString = null;
        try {
            // Example: package "a.b" gives PLAY_STORE_PREFIX followed by "a.b"; channel and
            // campaign do not change the returned string.
            referString = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
            referString = "https://play.google.com/store/apps/details?id=" + context.getPackageName();

        }
        return referString;
    }
}
