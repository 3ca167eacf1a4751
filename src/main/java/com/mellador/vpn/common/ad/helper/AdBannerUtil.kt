/*
 * Loads an AdMob banner into the given AdView only when the SDK reports ads as available and the
 * view's ad unit ID passes validation; otherwise the view is left unloaded.
 */
package com.mellador.vpn.common.ad.helper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.TelsavioAdSdk
import com.telsavio.telsavio.util.AdmobStringUtil

object AdBannerUtil {

    fun loadBanner(adView: AdView) {
        if (!TelsavioAdSdk.isAdAvailable()) return

        if (AdmobStringUtil.isAdmobUnitValid(adView.adUnitId)) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

}
