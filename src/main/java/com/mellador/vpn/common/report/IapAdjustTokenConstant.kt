/*
 * Binds nine purchase, subscription and funnel event names to short opaque token strings; the
 * constants use lowercase names rather than the usual Kotlin constant style.
 */
package com.mellador.vpn.common.report

object IapAdjustTokenConstant {

    const val uac_launch_purchase_flow = "wwmssb"
    const val uac_show_purchase_2      = "d1nzir"
    const val uac_pay                  = "x9izdr"
    const val uac_purchase             = "z6g8f3"
    const val ud_funnel                = "bprged"
    const val ud_sub                   = "cew8m8"
    const val ud_iap                   = "iwfn8x"
    const val ud_purchase_page         = "vvm0q3"
    const val ud_purchase_flow         = "wq9sa0"
}
