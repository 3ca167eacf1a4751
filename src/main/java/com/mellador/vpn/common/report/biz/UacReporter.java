/*
 * Sends parameterless events, each with an empty Bundle, for milestones such as connecting the
 * VPN, showing ads, getting normal or VIP time, clicking reward-video, interstitial or native ads,
 * clicking regions and unlocking VIP servers. Each method maps to one fixed event name and carries
 * no data, so the event name alone identifies the milestone.
 */
package com.mellador.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.report.ReportUtils;

/**
 * uac 相关的埋点上报
 */
public class UacReporter {

    /**
     * Every method here needs only a context; nothing is read from stored state.
     */
    public static void uacConnectVpnReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_connect_vpn",new Bundle());
    }

    public static void uacAdShowReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_ad_show",new Bundle());
    }

    public static void uacGetNormalTimeReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_get_normal_time",new Bundle());
    }

    public static void uacGetVipTimeReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_get_vip_time",new Bundle());
    }

    public static void uacClickRewardVideoReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_ad_click_reward_video",new Bundle());
    }

    public static void uacClickInterstitialReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_ad_click_interstitial",new Bundle());
    }

    public static void uacClickNativeReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_ad_click_native",new Bundle());
    }

    public static void uacClickRegionsReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_click_regions",new Bundle());
    }

    public static void uacUnlockedVipServersReport(@NonNull Context context){
        ReportUtils.report(context,"ud_uac_unlocked_vip_servers",new Bundle());
    }

}
