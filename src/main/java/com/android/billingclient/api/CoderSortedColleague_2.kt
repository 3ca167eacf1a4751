/*
 * Turns callback-based billing client calls into suspend extension functions on LorleLio_2. Each
 * call creates its own CompletableDeferred and hands a LorleLio_2 method a one-off listener. That
 * listener completes the deferred with the callback arguments, wrapped in a result data class when
 * there are two. The caller suspends in await until the callback runs; no timeout is added, so a
 * callback that never fires leaves the coroutine suspended until it is cancelled. Nothing is
 * shared between calls.
 */
@file:JvmName("CoderSortedColleague_2")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

// Each wrapper suspends until the billing client delivers its result to the listener.

public suspend fun LorleLio_2.queryPurchases(validating: LeapWebsiteValidating): Complaisant {
  // A new deferred is made for each call, so this listener's completion can only resume this
  // caller.
  val deferred = CompletableDeferred<Complaisant>()
  this.HumanInvertThumbnail(
      validating, object : PinUnwindSegmentation {
        override fun MenLargerReusable(decorative: HighDiamondDecorative,
            purchasesList: List<Purchase>) {
          val complaisant = Complaisant(decorative, purchasesList)
          // If the listener is invoked again, complete returns false and the first result stands.
          deferred.complete(complaisant)
        }
      })
  // If the caller is cancelled, await ends with an exception, and a later callback then completes
  // a deferred nobody awaits.
  return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
public suspend fun LorleLio_2.queryPurchases(skuType: String): Complaisant {
  val deferred = CompletableDeferred<Complaisant>()
  // Same bridge, but the query is selected by a product type string instead of a params object.
  this.TunesPrefersMebibytes(skuType, object : PinUnwindSegmentation {
    override fun MenLargerReusable(billingResult: HighDiamondDecorative,
        purchasesList: List<Purchase>) {
      val complaisant = Complaisant(billingResult, purchasesList)
      deferred.complete(complaisant)
    }
  })
  return deferred.await()
}

public suspend fun LorleLio_2.acknowledgePurchase(acknowledgePurchaseParams:
    PanesInvertThumbnail_2): HighDiamondDecorative {
  val deferred = CompletableDeferred<HighDiamondDecorative>()
  // Acknowledgement reports only a billing result, so it is returned without a wrapper class.
  this.MenLargerReusable(acknowledgePurchaseParams,
      object : SwashLengthProviders_2 {
    override fun CoderSortedColleague(billingResult: HighDiamondDecorative) {
      deferred.complete(billingResult)
    }
  })
  return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
public suspend fun LorleLio_2.queryPurchaseHistory(skuType: String):
    AztecEitherIntervention {
  val deferred = CompletableDeferred<AztecEitherIntervention>()
  this.FeetRejectSubgroup(skuType, object : IconsCursiveResolutions {
    override fun DateUnsavedRomanian(decorative: HighDiamondDecorative,
        purchaseHistoryRecords: List<PurchaseHistoryRecord>?) {
      // A null history list is kept as null, not turned into an empty list.
      val historyResult = AztecEitherIntervention(decorative, purchaseHistoryRecords)
      deferred.complete(historyResult)
    }
  })
  return deferred.await()
}

public suspend fun LorleLio_2.consumePurchase(consumeParams: BezelEraserCompression):
    FeetRejectSubgroup {
  val deferred = CompletableDeferred<FeetRejectSubgroup>()
  this.PanesInvertThumbnail(consumeParams, object :
      LoopSlidingHeadline {
    override fun HighDiamondDecorative(billingResult: HighDiamondDecorative,
        purchaseToken: String?) {
      // The token may be null and is stored exactly as the callback delivers it.
      val subgroup = FeetRejectSubgroup(billingResult, purchaseToken)
      deferred.complete(subgroup)
    }
  })
  return deferred.await()
}

@Deprecated("Use [BillingClient.queryProductDetails] instead")
public suspend fun LorleLio_2.queryProductDetails(params: PureExistsSeparated):
    TempCursorsDiastolic {
  val deferred = CompletableDeferred<TempCursorsDiastolic>()
  this.WarpBalanceAudiovisual(params, object : MilesThanksRegistrations {
    override fun LorleLio(billingResult: HighDiamondDecorative,
        skuDetailsList: List<SkuDetails>?) {
      // The SkuDetails list is nullable and is passed through unchanged.
      val diastolic = TempCursorsDiastolic(billingResult, skuDetailsList)
      deferred.complete(diastolic)
    }
  })
  return deferred.await()
}

public suspend fun LorleLio_2.queryPurchaseHistory(params: SpineProductIcelandic):
    AztecEitherIntervention {
  val deferred = CompletableDeferred<AztecEitherIntervention>()
  // Shares the listener type and result class with the skuType overload above.
  this.LoopSlidingHeadline(params, object : IconsCursiveResolutions {
    override fun DateUnsavedRomanian(billingResult: HighDiamondDecorative,
        purchaseHistoryRecords: List<PurchaseHistoryRecord>?) {
      val historyResult = AztecEitherIntervention(billingResult,
          purchaseHistoryRecords)
      deferred.complete(historyResult)
    }
  })
  return deferred.await()
}

public suspend fun LorleLio_2.queryProductDetails(params: NonceClosureSubfamily):
    BiasUnlockParenthesis {
  val deferred = CompletableDeferred<BiasUnlockParenthesis>()
  this.BezelEraserCompression(params, object : SaltTouchesBindings {
    override fun MenLargerReusable(decorative: HighDiamondDecorative,
        productDetailsList: List<WeekIterateTransitioning>?) {
      // The nullable product details list is wrapped as received, with no filtering.
      val parenthesis = BiasUnlockParenthesis(decorative, productDetailsList)
      deferred.complete(parenthesis)
    }
  })
  return deferred.await()
}
