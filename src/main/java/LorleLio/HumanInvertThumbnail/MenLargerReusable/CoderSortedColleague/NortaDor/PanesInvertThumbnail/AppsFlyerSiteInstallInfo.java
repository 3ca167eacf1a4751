/*
 * Builds an InstallInfoBean from an attribution conversion-data map in the same way as the
 * AppsFlyer builder, but with a different key set. The site id fills the medium, the ad id and ad
 * name fill the creative fields, and no medium name is set.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.NortaDor.PanesInvertThumbnail;

import androidx.annotation.NonNull;

import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.Map;

public class AppsFlyerSiteInstallInfo {

    public static InstallInfoBean buildInstallInfo(@NonNull Map<String, Object> conversionData) {
        try {
            Object media_source = conversionData.get("media_source");
            Object campaign_id = conversionData.get("campaign_id");
            Object campaign = conversionData.get("campaign");
            Object af_siteid = conversionData.get("af_siteid");
            Object af_ad_id = conversionData.get("af_ad_id");
            Object af_ad = conversionData.get("af_ad");
            // The full map text is kept as both referrer values, so unmapped keys are not lost.
            String af_dp = "attribution=" + conversionData.toString();
            InstallInfoBean mBean = new InstallInfoBean();
            mBean.setUtmSource(media_source == null ? "" : media_source.toString());
            mBean.setUtmCampaign(campaign_id == null ? "" : campaign_id.toString());
            mBean.setUtmCampaignName(campaign == null ? "" : campaign.toString());
            mBean.setUtmMedium(af_siteid == null ? "" : af_siteid.toString());
            mBean.setReferrerUrl(af_dp);
            mBean.setAfReferrer(af_dp);
            mBean.setInfoSource("appsflyer");
            mBean.setCnl(media_source == null ? "" : media_source.toString());
            mBean.setUtmCreativeId(af_ad_id == null ? "" : af_ad_id.toString());
            mBean.setUtmCreativeName(af_ad == null ? "" : af_ad.toString());
            return mBean;
        } catch (Throwable t) {
            // On any Throwable, including one from a null map, the trace is printed and an empty
            // bean is returned.
            t.printStackTrace();
        }
        return new InstallInfoBean();
    }
}
