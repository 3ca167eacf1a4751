/*
 * Builds an InstallInfoBean from a conversion-data map for Facebook-type attribution and tests
 * whether a media_source value looks like Facebook or a related network. The builder reads adset
 * and adgroup keys instead of the af_-prefixed ones and writes fixed source values, so it does not
 * depend on media_source at all. isFacebookSource is the method that inspects that key. Both
 * methods are static and stateless.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.Map;

public class FacebookInstallInfo {

    /**
     * build InstallInfoBean to generate campaign name.
     *
     * @param conversionData conversion data
     * @return return InstallInfoBean
     */
    public static InstallInfoBean buildInstallInfo(@NonNull Map<String, Object> conversionData) {
        try {
            Object campaign_id = conversionData.get("campaign_id");
            Object campaign = conversionData.get("campaign");
            Object adset_id = conversionData.get("adset_id");
            Object adset = conversionData.get("adset");
            Object adgroup_id = conversionData.get("adgroup_id");
            Object adgroup = conversionData.get("adgroup");
            String af_dp = "attribution=" + conversionData.toString();
            InstallInfoBean mBean = new InstallInfoBean();
            // Channel and source are hard-coded to "Facebook", whatever the map's media_source
            // says.
            mBean.setCnl("Facebook");
            mBean.setUtmSource("Facebook");
            mBean.setUtmCampaign(campaign_id == null ? "" : campaign_id.toString());
            // campaign name
            mBean.setUtmCampaignName(campaign == null ? "" : campaign.toString());
            // ad set id
            mBean.setUtmMedium(adset_id == null ? "" : adset_id.toString());
            // ad set name
            mBean.setUtmMediumName(adset == null ? "" : adset.toString());
            mBean.setInfoSource("appsflyer");
            mBean.setReferrerUrl(af_dp);
            mBean.setAfReferrer(af_dp);
            // Ad group id and name fill the creative fields, e.g. an adgroup_id of 123 gives a
            // creative id of "123".
            mBean.setUtmCreativeId(adgroup_id == null ? "" : adgroup_id.toString());
            mBean.setUtmCreativeName(adgroup == null ? "" : adgroup.toString());
            return mBean;
        } catch (Throwable t) {
            // Any Throwable, such as a NullPointerException from a null map, is printed and an
            // empty bean is returned instead.
            t.printStackTrace();
        }
        return new InstallInfoBean();
    }

    /**
     * check is facebook ads from appsflyer.
     *
     * @param conversionData conversion data
     * @return whether user is facebook ad or not
     */
    public static boolean isFacebookSource(Map<String, Object> conversionData) {
        if (null == conversionData) {
            return false;
        }
        Object media_source = conversionData.get("media_source");
        if (null == media_source || TextUtils.isEmpty(media_source.toString())) {
            return false;
        }
        String source = media_source.toString().toLowerCase();
        // Lowercased substring tests make the check broad: "Facebook Ads", "instagram_feed" and
        // any source containing "fb" or "face" all return true.
        if (source.contains("facebook") ||
                source.contains("fb") ||
                source.contains("face") ||
                source.contains("instagram") ||
                source.contains("audience")
                || source.contains("messenger")) {
            return true;
        }
        return false;
    }

}
