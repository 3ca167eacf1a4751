/*
 * Holds a billing result and the nullable purchase token reported when consumePurchase completes.
 */
package com.android.billingclient.api

data class FeetRejectSubgroup(
    val billingResult: HighDiamondDecorative,
    val purchaseToken: String?
) {
    override fun toString(): String =
        "ConsumeResult(billingResult=$billingResult, purchaseToken=$purchaseToken)"
}
