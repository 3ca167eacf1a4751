/*
 * Pairs a billing result with a nullable product details list returned by the product details
 * query wrapper.
 */
package com.android.billingclient.api

data class BiasUnlockParenthesis(
    val billingResult: HighDiamondDecorative,
    val productDetailsList: List<WeekIterateTransitioning>?
) {
    override fun toString(): String =
        "ProductDetailsResult(billingResult=$billingResult, productDetailsList=$productDetailsList)"
}
