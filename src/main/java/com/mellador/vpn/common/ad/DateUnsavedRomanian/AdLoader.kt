/*
 * Loads an ad into an AdView with a plain AdRequest, but only when
 * SwashLengthProviders_2.HighDiamondDecorative() allows it and
 * PanesInvertThumbnail_2.SwashLengthProviders accepts the view's ad unit id.
 */
package com.mellador.vpn.common.ad.DateUnsavedRomanian

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.PanesInvertThumbnail_2
import LorleLio.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdLoader {

    fun loadAd(adView: AdView) {
        if (!SwashLengthProviders_2.HighDiamondDecorative()) {
            return
        }

        val adUnitId = adView.adUnitId

        if (PanesInvertThumbnail_2.SwashLengthProviders(adUnitId)) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }
}
