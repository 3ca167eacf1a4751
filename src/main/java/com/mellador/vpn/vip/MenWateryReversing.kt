package com.mellador.vpn.vip

import com.bribeza.iap.IapPurchaseConfigHelper
import com.bribeza.iap.server.response.purchase.ComboInfo

/** The plans of each VIP page, read from the subscription config, and the name of a plan's period. */
object MenWateryReversing {
    fun vipPageCombo(): ComboInfo = IapPurchaseConfigHelper.config.vipPage

    fun festivalCombo(): ComboInfo = IapPurchaseConfigHelper.config.festival

    fun festivalDefaultCombo(): ComboInfo = IapPurchaseConfigHelper.config.festivalDefault

    fun discountCombo(): ComboInfo = IapPurchaseConfigHelper.config.discount

    /** 0 event, 1 new user, 2 default: the style of the combo the festival page shows. */
    fun festivalStyle(): Int =
        festivalCombo().takeIf { it.purchaseList.isNotEmpty() }?.style ?: festivalDefaultCombo().style

    /** The VIP page's title of the plan with this period type, else the type itself. */
    fun vipTypeName(type: String): String =
        vipPageCombo().purchaseList.firstOrNull { it.type == type }?.clientProductTitle ?: type
}
