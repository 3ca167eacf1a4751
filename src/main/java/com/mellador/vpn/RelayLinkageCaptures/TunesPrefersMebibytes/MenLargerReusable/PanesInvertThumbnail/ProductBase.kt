/*
 * Open base type whose overridable productId defaults to an empty string.
 */
package com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable.PanesInvertThumbnail

open class ProductBase {
    open val productId: String = ""
}
