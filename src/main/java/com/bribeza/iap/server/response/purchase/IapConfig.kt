/*
 * Purchase switches mapped by Gson, for observing transactions after cancellation and for updating
 * the expiry date, both true by default.
 */
package com.bribeza.iap.server.response.purchase

import com.google.gson.annotations.SerializedName

data class IapConfig(
    /**
     * 用户取消订单后,是否继续观察事务. 默认true
     */
    @SerializedName("open_af_transaction_observe")
    val openAfTransactionObserve: Boolean = true,
    /**
     * 是否更新到期时间. 默认true
     */
    @SerializedName("open_update_cfg")
    val openUpdateDate: Boolean = true
)
