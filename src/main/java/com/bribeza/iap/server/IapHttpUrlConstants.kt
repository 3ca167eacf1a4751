/*
 * Holds in-app purchase endpoint paths and Play Store subscription links, and joins paths onto the
 * hosts from HttpConfigManager.
 */
package com.bribeza.iap.server

import com.bribeza.networklibrary.initializer.config.HttpConfigManager

object IapHttpUrlConstants {
    /**
     * 付费配置
     */
    const val PURCHASE_CFG = "/prod/api/subscription/cfg"

    /**
     * 内购接口地址
     */
    var PURCHASE_VERIFY = "/pay/gp"

    const val PURCHASE_VIP_STATUS = "/vip/status"

    /**
     * Formatted with the product first and the package second.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?product=%s&package=%s"

    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"

    /**
     * Plain concatenation, so path must begin with "/" to form a valid URL.
     */
    fun getCommonBaseUrl(path:String): String {
        return HttpConfigManager.commonHost + path
    }

    fun getBaseUrl(path: String): String {
        return HttpConfigManager.businessHost + path
    }

    /**
     * Values without "/pay/gp" are ignored and the current path stays.
     */
    fun setPurchaseVerifyUrl(newPurchaseVerify: String) {
        if (newPurchaseVerify.contains("/pay/gp")) {
            PURCHASE_VERIFY = newPurchaseVerify
        }
    }
}
