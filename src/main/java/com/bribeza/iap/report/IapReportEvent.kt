package com.bribeza.iap.report

import com.mellador.vpn.common.report.IapAdjustTokenConstant

/** Adjust event tokens of the IAP reports, by event name. */
object IapReportEvent {
    val adjustEventTokenMap: Map<String, String> = mapOf(
        "uac_launch_purchase_flow" to IapAdjustTokenConstant.uac_launch_purchase_flow,
        "uac_show_purchase_2" to IapAdjustTokenConstant.uac_show_purchase_2,
        "ud_purchase_page" to IapAdjustTokenConstant.ud_purchase_page,
        "ud_purchase_flow" to IapAdjustTokenConstant.ud_purchase_flow
    )
}
