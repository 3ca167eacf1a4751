/*
 * Holds a billing result and a non-null purchase list built by both queryPurchases wrappers.
 */
package com.android.billingclient.api

data class Complaisant(
    val billingResult: HighDiamondDecorative,
    val purchasesList: List<Purchase>
) {
    override fun toString(): String =
        "PurchasesResult(billingResult=$billingResult, purchasesList=$purchasesList)"
}
