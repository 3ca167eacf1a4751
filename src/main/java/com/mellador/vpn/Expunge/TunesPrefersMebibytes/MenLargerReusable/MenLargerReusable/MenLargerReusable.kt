/*
 * Open base whose mSkuId is empty unless a subclass overrides it.
 */
package com.mellador.vpn.Expunge.TunesPrefersMebibytes.MenLargerReusable.MenLargerReusable

open class MenLargerReusable {
    open val mSkuId: String
        get() = ""
}
