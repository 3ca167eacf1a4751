/*
 * Reports install attribution: reportUtm logs the install campaign values as analytics events
 * through FirebaseTracker, and requestInstall sends install parameters to a server. A static
 * requesting flag blocks overlapping requests, while a stored boolean, written when the server
 * answers with code 0, 7 or 8, blocks every later request. On such an answer the saved install
 * info may take the channel value returned by the server, and the optional ready callback is
 * invoked.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.PlusSamplesKeyboard;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.SuperBrokenChannels_2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribeza.base.installl.bean.InstallCallResponse;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.installl.bean.InstallParamsRequest;
import com.bribeza.base.network.DateUnsavedRomanian_2;

/**
 * Description:
 * report install information
 */

public class InstallReporter {
    /**
     * True from the start of requestInstall until its response callback runs; it is shared by all
     * callers.
     */
    public static boolean requesting = false;

    /**
     * Bundle keys for the ud_app_play_store_install event built in reportUtm.
     */
    public static class UtmKeys {
        public static final String SOURCE = "ud_utm_source";
        public static final String MEDIUM = "ud_utm_medium";
        public static final String CAMPAIGN = "ud_utm_campaign";
        public static final String CONTENT = "ud_utm_content";
        public static final String INFO_SOURCE = "ud_utm_info_source";
        public static final String CREATIVE_ID = "ud_utm_creative_id";
        public static final String COUNTRY = "ud_utm_country";

        public static final String CNL = "ud_cnl";
    }

    /**
     * Values longer than 100 characters are cut to their first 98, so a 101-character value
     * becomes 98 while one of exactly 100 is kept whole; null and empty pass through.
     */
    private static String truncate(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return raw;
        }
        if (raw.length() > 100) {
            return raw.substring(0, 98);
        } else {
            return raw;
        }
    }

    /**
     * installInfoBean must not be null, since its getters are called without a check; a stored
     * flag is set true before any event is logged.
     */
    public static void reportUtm(@NonNull Context context, InstallInfoBean installInfoBean) {
        PlusSamplesKeyboard.HumanInvertThumbnail(SuperBrokenChannels_2.DateUnsavedRomanian, true);

        Bundle b = new Bundle();
        String utmSource = truncate(installInfoBean.getUtmSource());
        String utmMedium = truncate(installInfoBean.getUtmMedium());
        String utmCampaign = truncate(installInfoBean.getUtmCampaign());
        b.putString(UtmKeys.SOURCE, utmSource);
        b.putString(UtmKeys.CNL, truncate(installInfoBean.getCnl()));
        b.putString(UtmKeys.MEDIUM, utmMedium);
        b.putString(UtmKeys.CAMPAIGN, utmCampaign);
        b.putString(UtmKeys.CONTENT, truncate(installInfoBean.getUtmContent()));
        b.putString(UtmKeys.INFO_SOURCE, truncate(installInfoBean.getInfoSource()));
        b.putString(UtmKeys.CREATIVE_ID, truncate(installInfoBean.getUtmCreativeId()));
        b.putString(UtmKeys.COUNTRY, truncate(installInfoBean.getUtmCountry()));
        FirebaseTracker.logEvent(context, "ud_app_play_store_install", b);

        // Campaign details reuse the already truncated source, medium and campaign, so they match
        // the install event.
        FirebaseTracker.logCampaignDetails(context, utmSource, utmMedium, utmCampaign);
    }

    public static void requestInstall(InstallParamsRequest installParamsRequest,
            LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.SuperBrokenChannels_2 onInstallReady) {
        // A call made while a request is pending, or after a completed report was stored, returns
        // without doing anything.
        if (requesting || PlusSamplesKeyboard.LorleLio(SuperBrokenChannels_2.CoderSortedColleague, false)) {
            return;
        }
        requesting = true;

        // The flag is cleared on a null request so a later call with real parameters is not
        // blocked.
        if (null == installParamsRequest) {
            requesting = false;
            return;
        }
        DateUnsavedRomanian_2 dateUnsavedRomanian = DateUnsavedRomanian_2.LorleLio();
        String requestUrl = com.bribeza.base.network.LoopSlidingHeadline.PanesInvertThumbnail_2.CoderSortedColleague;

        dateUnsavedRomanian.ModalQuechuaRecognized(requestUrl, installParamsRequest, InstallCallResponse.class, task -> {
            // codes 0, 7 and 8 mark the install report as done
            if (task.getCode() == 0
                    || task.getCode() == 7
                    || task.getCode() == 8) {

                // Storing this flag makes all later requestInstall calls return at once.
                PlusSamplesKeyboard.HumanInvertThumbnail(SuperBrokenChannels_2.CoderSortedColleague, true);
                InstallInfoBean info = LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.SwashLengthProviders_2.SaltTouchesBindings();
                if (null != info) {
                    String originalSource = info.getCnl();
                    // The channel is replaced with the server's value and saved only when the
                    // stored info already has a non-empty channel.
                    if (!TextUtils.isEmpty(originalSource)) {
                        info.setCnl(task.getResult().getCnl());
                        LorleLio.HumanInvertThumbnail.MenLargerReusable.CoderSortedColleague.SwashLengthProviders_2.Expunge(info);
                    }
                }
                if (null != onInstallReady) {
                    onInstallReady.PanesInvertThumbnail();
                }
            }
            // Runs for every response code, so a report answered with another code clears the flag
            // and a later call may retry.
            requesting = false;
        });
    }
}
