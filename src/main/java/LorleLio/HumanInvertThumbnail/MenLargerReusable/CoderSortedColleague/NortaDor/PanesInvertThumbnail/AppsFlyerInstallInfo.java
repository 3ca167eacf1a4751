/*
 * Turns an attribution conversion-data map into an InstallInfoBean by reading fixed keys and
 * storing each value's string form, with an absent key becoming an empty string. It also tells
 * from the media_source value whether the install came from a Google-type campaign. Both methods
 * are static, read the map without changing it and share no state.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.Map;

public class AppsFlyerInstallInfo {

    public static InstallInfoBean buildInstallInfo(@NonNull Map<String, Object> conversionData) {
        try {
            Object media_source = conversionData.get("media_source");
            Object campaign_id = conversionData.get("campaign_id");
            Object campaign = conversionData.get("campaign");
            Object af_adset_id = conversionData.get("af_adset_id");
            Object af_adset = conversionData.get("af_adset");
            Object af_channel = conversionData.get("af_channel");
            Object af_ad_id = conversionData.get("af_ad_id");
            // The whole map's toString, prefixed with "attribution=", goes into both referrer
            // fields below, so keys that are not mapped to a field still travel with the bean.
            String af_dp = "attribution=" + conversionData.toString();
            InstallInfoBean mBean = new InstallInfoBean();
            mBean.setUtmSource(media_source == null ? "" : media_source.toString());
            mBean.setUtmCampaign(campaign_id == null ? "" : campaign_id.toString());
            mBean.setUtmCampaignName(campaign == null ? "" : campaign.toString());
            mBean.setUtmMedium(af_adset_id == null ? "" : af_adset_id.toString());
            mBean.setUtmMediumName(af_adset == null ? "" : af_adset.toString());
            mBean.setReferrerUrl(af_dp);
            mBean.setAfReferrer(af_dp);
            mBean.setInfoSource("appsflyer");
            mBean.setCnl(media_source == null ? "" : media_source.toString());
            mBean.setUtmCreativeId(af_channel == null ? "" : af_channel.toString());
            mBean.setUtmCreativeName(af_ad_id == null ? "" : af_ad_id.toString());
            return mBean;
        } catch (Throwable t) {
            // Any Throwable is printed and the method falls through to return an empty bean rather
            // than throw. A NullPointerException from a null map passed in spite of @NonNull is
            // one such case.
            t.printStackTrace();
        }
        return new InstallInfoBean();
    }

    /**
     * checks whether the af media source is a google campaign.
     *
     * @param conversionData conversion data
     * @return whether user is from a google campaign or not
     */
    public static boolean isGoogleSource(Map<String, Object> conversionData) {
        if (null == conversionData) {
            return false;
        }
        Object media_source = conversionData.get("media_source");
        // A missing or empty media_source counts as not Google.
        if (null == media_source || TextUtils.isEmpty(media_source.toString())) {
            return false;
        }
        // Lowercasing makes the match case-insensitive, and contains makes it a substring test, so
        // "GoogleAdWords_int" or "UAC_x" both count as Google.
        String source = media_source.toString().toLowerCase();
        if (source.toLowerCase().contains("google") ||
                source.contains("adwords") ||
                source.contains("uac")) {
            return true;
        }
        return false;
    }
}
