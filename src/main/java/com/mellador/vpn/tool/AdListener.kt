package com.mellador.vpn.tool

import com.telsavio.telsavio.listener.IAdShowListener

/** An ad show listener that runs the block when the ad is shown (cache id, platform type, unit id). */
fun onAdShow(block: (String, String, String) -> Unit): IAdShowListener = object : IAdShowListener {
    override fun onShow(adCacheId: String, adPlatformType: String, adUnitId: String) = block(adCacheId, adPlatformType, adUnitId)

    override fun onClick(adCacheId: String, adPlatformType: String, adUnitId: String) {}

    override fun onDismiss(adCacheId: String, adPlatformType: String, adUnitId: String) {}
}
