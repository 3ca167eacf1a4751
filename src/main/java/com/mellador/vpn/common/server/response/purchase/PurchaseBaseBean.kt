/*
 * Open base for purchase beans; subclasses override mSkuId, which is empty here.
 */
package com.mellador.vpn.common.server.response.purchase

open class PurchaseBaseBean{
    open val mSkuId: String = ""
}
