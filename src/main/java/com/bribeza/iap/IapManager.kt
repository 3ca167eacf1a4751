/*
 * IapManager is a singleton that drives Play Billing purchases and hands their outcomes to callers
 * through one shared BillingClient. A purchase starts at launchPayWrap, which connects if needed
 * and then calls launchPay. launchPay first looks for an owned purchase of the product: if one
 * exists it is finished, otherwise product details are queried and the billing flow is opened.
 * Results arrive in purchasesUpdatedListener, which sends each purchase to billingOneTimePurchase
 * (consume) or billingSubsPurchase (acknowledge). Both end by notifying currentListener through
 * PayListenerWrapper or, when no listener is registered, by handing the order to
 * IapVipStatusHelper. The fields mCurrentProductId and mCurrentProductType are set only when a
 * flow is launched and are read by every later callback and report, so init must run first and the
 * fields always describe the most recent launch.
 */
package com.bribeza.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.bribeza.iap.helper.AppsflyerHelper
import com.bribeza.iap.helper.ConfigHelper
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.iap.listener.WeakPurchasesUpdatedListener
import com.bribeza.iap.report.BaseReportUtils
import com.bribeza.iap.report.PurchaseFlowReportUtil
import com.bribeza.iap.server.request.VerifySubRequest
import com.bribeza.iap.server.response.purchase.PurchaseItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object IapManager {

    val TAG = IapManager::class.java.simpleName

    /**
     * The single client that every query, consume, acknowledge and launch goes through. It is
     * built lazily by init or queryLocalPrice. While it is null, the safe calls turn most methods
     * into silent no-ops that never invoke their listener.
     */
    private var mBillingClient: BillingClient? = null

    /**
     * Decides whether purchasesUpdatedListener consumes a purchase (INAPP) or acknowledges it
     * (anything else). It stays INAPP until launchBillingWithQueriedPurchase sets it, so a
     * purchase update that arrives before any launch is handled as a one-time purchase.
     */
    private var mCurrentProductType = BillingClient.ProductType.INAPP

    /**
     * Holds the product id of the last launched flow, or the empty string before any launch. It is
     * passed to failure callbacks and reports even when the purchase being handled belongs to
     * another product.
     */
    private var mCurrentProductId = ""

    internal var mBillingClientDisconnected = false

    /**
     * Holds the details of the product whose billing flow was last prepared; it is overwritten on
     * every launch attempt, including attempts that are later abandoned.
     */
    private var mCurrentProductDetails: ProductDetails? = null

    /**
     * The listener that receives all purchase callbacks, kept equal to the last entry of
     * payListeners. When it is null, successful consumes and acknowledgements go to
     * IapVipStatusHelper instead of a listener.
     */
    internal var currentListener: IapPayListener? = null

    /**
     * Registered listeners in registration order; only the last one is ever notified.
     */
    private val payListeners: ArrayList<IapPayListener> = ArrayList()

    /**
     * Billing callbacks are posted here before they touch listeners or launch UI, so that work
     * runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var executor: ExecutorService? = null

    /**
     * The pool is created on first read as a fixed pool of two threads and then reused; assigning
     * a new executor replaces the one every later read returns.
     */
    var executorService: ExecutorService
        get() {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2)
            }
            return executor!!
        }
        set(value) {
            executor = value
        }

    /**
     * Set only by init. Any path that reads it earlier, such as the purchase listener's reports or
     * queryLocalPrice building a client, throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * The client delivers launchBillingFlow results here. Each purchase's package, order id and
     * token is reported as a debug event first, then a failure report is sent for any non-OK code,
     * and only then is the code dispatched.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { purchasesBillingResult, purchases ->
            purchases?.forEach { purchase ->
                val bundle = Bundle()
                bundle.putString("pkg", purchase.packageName)
                bundle.putString("order_id", purchase.orderId)
                bundle.putString("token", purchase.purchaseToken)
                BaseReportUtils.report(application, "debug_purchase_info", bundle, "")
            }
            // Uses firstOrNull so that the report still works when the list is null or empty,
            // which is common for error codes.
            if (purchasesBillingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                PurchaseFlowReportUtil.reportClientPurchaseFail(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchases?.firstOrNull()?.purchaseToken,
                    purchases?.firstOrNull()?.orderId,
                    purchasesBillingResult.responseCode,
                    purchasesBillingResult.debugMessage
                )
            }
            val responseCode = purchasesBillingResult.responseCode
            val debugMessage = purchasesBillingResult.debugMessage
            // Most error codes map to handlePurchasesUpdate, which forwards only the code and the
            // debug message; the error name and user text chosen here are not passed on. Codes
            // with no branch, such as NETWORK_ERROR, fall into the empty else and notify nobody.
            when (responseCode) {
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "SERVICE_TIMEOUT", "Google Play error.please try again"
                    )
                }
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "FEATURE_NOT_SUPPORTED", "Please upgrade Google Play and try again"
                    )
                }
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "SERVICE_DISCONNECTED", "Google Play error.please try again"
                    )
                }
                BillingClient.BillingResponseCode.OK -> {
                    // An OK result with a null list returns without any callback or report, so the
                    // listener is never told how the flow ended.
                    if (purchases == null) {
                        return@PurchasesUpdatedListener
                    }
                    // The purchase type is not checked here, so the listener receives both the
                    // subscription and the one-time failure callbacks with code 6 for the same
                    // empty result.
                    if (purchases.size == 0) {
                        currentListener?.onSubsFailure(
                            6,
                            "purchases size is zero",
                            mCurrentProductId
                        )
                        currentListener?.onOneTimePurchaseFailure(
                            6,
                            "purchases size is zero",
                            mCurrentProductId
                        )
                        PurchaseFlowReportUtil.reportClientPurchaseFail(
                            application,
                            mCurrentProductType,
                            mCurrentProductId,
                            purchases.firstOrNull()?.purchaseToken,
                            purchases.firstOrNull()?.orderId,
                            responseCode,
                            "purchases size is 0"
                        )
                        return@PurchasesUpdatedListener
                    }
                    // Purchases from another package are skipped without notice. The handling is
                    // chosen by mCurrentProductType rather than by the purchase itself, and every
                    // purchase is treated as NEW.
                    for (purchase in purchases) {
                        if (purchase.packageName == application.packageName) {
                            if (mCurrentProductType == BillingClient.ProductType.INAPP) {
                                billingOneTimePurchase(purchase, IapManager.PurchaseType.NEW)
                            } else {
                                billingSubsPurchase(purchase, IapManager.PurchaseType.NEW)
                            }
                        }
                    }
                }
                // A cancel skips the shared failure helper and goes straight to notifyFailure with
                // Play's own code.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    PayListenerWrapper.notifyFailure(
                        currentListener,
                        mCurrentProductType,
                        mCurrentProductId,
                        responseCode,
                        debugMessage
                    )
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "SERVICE_UNAVAILABLE",
                        "Network unavailable! Please check your network and try again"
                    )
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "BILLING_UNAVAILABLE", "Please upgrade Google Play and try again"
                    )
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "ITEM_UNAVAILABLE", "Please upgrade Google Play and try again"
                    )
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "DEVELOPER_ERROR", "Please upgrade APP and try again"
                    )
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "ERROR", "Google Play error.please try again"
                    )
                }
                // An owned item is finished as an OLD purchase, so an earlier unconsumed or
                // unacknowledged buy is completed instead of failing. An empty list is reported as
                // a failure.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    if (!purchases.isNullOrEmpty()) {
                        for (purchase in purchases) {
                            if (purchase.packageName == application.packageName) {
                                if (mCurrentProductType == BillingClient.ProductType.INAPP) {
                                    billingOneTimePurchase(purchase, IapManager.PurchaseType.OLD)
                                } else {
                                    billingSubsPurchase(purchase, IapManager.PurchaseType.OLD)
                                }
                            }
                        }
                    } else {
                        PayListenerWrapper.notifyFailure(
                            currentListener,
                            mCurrentProductType,
                            mCurrentProductId,
                            responseCode,
                            debugMessage
                        )
                    }
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    handlePurchasesUpdate(
                        mCurrentProductId, responseCode, debugMessage,
                        "ITEM_NOT_OWNED", "Google Play error.please try again"
                    )
                }
                else -> {
                }
            }
        }

    /**
     * The newest listener becomes current at once. Adding the same listener twice leaves two
     * entries, and both must be removed before it stops being current.
     */
    fun registerListener(listener: IapPayListener) {
        payListeners.add(listener)
        currentListener = listener
    }

    /**
     * remove drops only the first matching entry, and current always falls back to the last
     * remaining entry. For example, after registering A then B, removing A keeps B current, while
     * removing B makes A current again.
     */
    fun unregisterListener(listener: IapPayListener) {
        payListeners.remove(listener)
        currentListener = if (payListeners.isNotEmpty()) payListeners.last() else null
    }

    // errorName and userMessage are accepted but only the failure itself is forwarded
    private fun handlePurchasesUpdate(
        productId: String,
        responseCode: Int,
        debugMessage: String,
        errorName: String,
        userMessage: String
    ) {
        // The type comes from the last launch, not from the purchase that produced this result.
        PayListenerWrapper.notifyFailure(
            currentListener,
            mCurrentProductType,
            productId,
            responseCode,
            debugMessage
        )
    }

    /**
     * Marks String parameters that carry NEW or OLD. Kotlin does not check the value passed, so
     * any string compiles.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PurchaseType {
        companion object {
            /**
             * 新订单交易
             */
            const val NEW = "new"

            /**
             * 历史订单交易
             */
            const val OLD = "old"
        }
    }

    /**
     * The client is built once with pending purchases enabled, so PENDING states can reach
     * billingSubsPurchase and billingOneTimePurchase. Calling init again only refreshes
     * application and the config.
     */
    fun init(context: Application, isTest: Boolean) {
        this.application = context
        ConfigHelper.init(context)
        //init GP connection object
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener).enablePendingPurchases()
                .build()
        }
        if (ConfigHelper.config.openAfTransactionObserve) {
            AppsflyerHelper.observeTransactions(context)

        }
        // When the client is already connected, unfinished purchases are replayed and the method
        // returns early. Because of that return, the server config update below runs only on calls
        // that have to start a connection.
        if (mBillingClient?.isReady == true) {
            queryUnfinishedPurchases(context)
            return
        } else {
            startGooglePlayConnection(
                isTest, InitConnectionListener(context)
            )
        }
        if (ConfigHelper.config.openUpdateDate) {
            IapPurchaseConfigHelper.updatePurchaseConfigFromServer(context)
        }
    }

    /**
     * Both queries are asynchronous, so SUBS and INAPP results can arrive in either order, and the
     * local check below starts before either has returned.
     */
    internal fun queryUnfinishedPurchases(context: Context) {
        queryUnfinishedPurchasesWithProductType(BillingClient.ProductType.SUBS)
        queryUnfinishedPurchasesWithProductType(BillingClient.ProductType.INAPP)
        IapVipStatusHelper.checkUnNotifyServerOrderFromLocal(context)
    }

    /**
     * Every owned purchase of the type is processed again as OLD, and the type comes from the
     * parameter rather than mCurrentProductType. Unlike purchasesUpdatedListener, this path does
     * not compare package names.
     */
    private fun queryUnfinishedPurchasesWithProductType(productType: String) {
        PurchaseFlowReportUtil.reportQueryUnfinishedPurchase(application, productType)
        queryPurchases(
            productType
        ) { result, purchaseList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchaseList.size > 0) {
                    for (purchase in purchaseList) {
                        if (productType == BillingClient.ProductType.INAPP) {
                            billingOneTimePurchase(purchase, IapManager.PurchaseType.OLD)
                        } else {
                            billingSubsPurchase(purchase, IapManager.PurchaseType.OLD)
                        }
                    }
                } else {
                    PurchaseFlowReportUtil.reportQueryUnfinishedPurchaseNoResult(
                        application, productType
                    )
                    return@queryPurchases
                }
            } else {
                PurchaseFlowReportUtil.reportQueryUnfinishedPurchaseFail(
                    application, result.responseCode, result.debugMessage, productType
                )
            }
        }
    }

    /**
     * Fills localFormattedPrice and googleProductName in place on the given items, and index is
     * passed through unchanged. Failed queries recurse while retryCount is at most 2, so one call
     * issues at most four queries: retryCount 0 fails, then 1, 2 and 3 run, and 3 stops.
     */
    fun queryLocalPrice(
        purchaseItem: List<PurchaseItem>,
        index: Int = 0,
        retryCount: Int = 0,
        listener: OnQueryLocalPriceListener
    ) {
        // An empty list reports -1 without touching the client.
        if (purchaseItem.isEmpty()) {
            listener.onQueryLocalPrice(-1, "empty purchaseItem")
            return
        }

        val productList: MutableList<QueryProductDetailsParams.Product> =
            ArrayList()
        productList.addAll(purchaseItem.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId)
                .setProductType(it.purchaseIapType).build()

        })
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
        // The recursive call sees the new client, which is not yet connected, so it takes the
        // startGooglePlayConnection branch below.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(application.applicationContext)
                .setListener(purchasesUpdatedListener).enablePendingPurchases()
                .build()
            queryLocalPrice(purchaseItem, index, retryCount, listener)
            return
        }
        if (mBillingClient?.isReady == true) {
            mBillingClient?.queryProductDetailsAsync(
                queryProductDetailsParams.build()
            ) { result, productDetailList ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    if (retryCount <= 2) {
                        queryLocalPrice(purchaseItem, index, retryCount + 1, listener)
                    }
                } else {
                    for (productDetails in productDetailList) {
                        // The match uses first, so every id Play returns is expected to be among
                        // the requested items; this lookup sits outside the try below.
                        purchaseItem.first { item -> item.productId == productDetails.productId }
                            .let { billingItem ->
                                try {
                                    // A one-time item takes its one-time offer price. A
                                    // subscription takes the first offer's infinitely recurring
                                    // phase, so with phases [free trial, monthly renewal] the
                                    // monthly price is stored. When no phase matches, first throws
                                    // and the catch leaves the item unchanged.
                                    val formattedPrice =
                                        if (billingItem.purchaseIapType == BillingClient.ProductType.INAPP) {
                                            productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                        } else {
                                            productDetails.subscriptionOfferDetails?.first()
                                                ?.pricingPhases?.pricingPhaseList?.first {
                                                    it.recurrenceMode == ProductDetails
                                                        .RecurrenceMode.INFINITE_RECURRING
                                                }?.formattedPrice
                                        }
                                    // A null or blank price keeps whatever price and name the item
                                    // already had.
                                    if (!formattedPrice.isNullOrBlank()) {
                                        billingItem.localFormattedPrice = formattedPrice
                                        billingItem.googleProductName = productDetails.name
                                    }
                                } catch (e: Throwable) {
                                    // a price that can't be read leaves the item unchanged
                                }
                            }

                    }
                    // The listener is called once, after all returned products are processed, with
                    // Play's response code.
                    listener.onQueryLocalPrice(result.responseCode, result.debugMessage)
                }
            }
        } else {
            // The connection listener carries the original arguments so the query can run again
            // once connected.
            startGooglePlayConnection(
                true,
                QueryLocalPriceConnectionListener(index, purchaseItem, retryCount, listener)
            )
        }
    }

    /**
     * Does nothing while the client is null, and then the listener is never invoked.
     */
    private fun startGooglePlayConnection(
        needReQueryData: Boolean,
        listener: OnBillingResultCallBackListener
    ) {
        mBillingClient?.startConnection(GooglePlayConnectionListener(needReQueryData, listener))
    }

    /**
     * query all purchases of specific product type
     * please use when connected successfully
     * @param productType (BillingClient.ProductType.SUBS || BillingClient.ProductType.INAPP)
     * @param listener
     */
    fun queryPurchases(productType: String, listener: PurchasesResponseListener) {
        // A client that exists but is not connected makes this return with no callback, so callers
        // such as the restore methods receive nothing. A non-OK result also skips the listener and
        // instead sends onSubsFailure with code 6 to currentListener, even for INAPP queries.
        if (mBillingClient != null && !mBillingClient!!.isReady) {
            return
        }
        val queryPurchasesParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()
        mBillingClient?.queryPurchasesAsync(queryPurchasesParams) { responseCode, purchaseList ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                listener.onQueryPurchasesResponse(responseCode, purchaseList)
            } else {
                currentListener?.onSubsFailure(
                    6,
                    responseCode.debugMessage
                )
            }
        }
    }

    /**
     * query purchase history
     * @param productType (BillingClient.ProductType.SUBS || BillingClient.ProductType.INAPP)
     * @param listener
     */
    fun queryHistoryPurchase(productType: String, listener: PurchaseHistoryResponseListener) {
        // The same readiness guard as queryPurchases applies here; when it returns early, the
        // listener is never called.
        if (mBillingClient != null && !mBillingClient!!.isReady) {
            return
        }
        val purchaseHistoryParams = QueryPurchaseHistoryParams
            .newBuilder()
            .setProductType(productType)
            .build()
        mBillingClient?.queryPurchaseHistoryAsync(purchaseHistoryParams, listener)
    }

    /**
     * launch Google Play dialog for purchase products
     * @param productId (sub product id || inapp product id)
     * @param productType (SUBS || INAPP)
     * @param activity
     */
    fun launchPayWrap(activity: Activity, productType: String, productId: String) {
        // The connection state picks the path. With no client, init builds one and the caller is
        // told at once that the connection failed, so the purchase has to be started again. With a
        // client that is not ready, the connection is restarted and LaunchPayWrapListener keeps
        // the arguments. With a ready client, launchPay runs.
        when {
            mBillingClient == null -> {//GP is not available
                init(activity.application, false)
                currentListener?.onGPConnectionFailure(
                    productType,
                    productId
                )
            }
            !mBillingClient!!.isReady -> {//redo GP connection
                startGooglePlayConnection(
                    needReQueryData = true,
                    listener = LaunchPayWrapListener(
                        activity,
                        productType,
                        productId
                    )
                )
            }
            else -> {//launch buy dialog of GP
                launchPay(activity, productType, productId)
            }
        }
    }

    /**
     * Owned purchases are queried before anything is bought, so an existing purchase of the same
     * product is finished instead of being bought twice. The result is posted to the main thread
     * because the next steps may open the billing UI for the activity.
     */
    internal fun launchPay(activity: Activity, productType: String, productId: String) {
        PurchaseFlowReportUtil.reportQueryUnfinishedPurchase(application, productType)
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        mBillingClient?.queryPurchasesAsync(
            params,
            WeakPurchasesUpdatedListener { result, queryPurchaseList ->
                mainHandler.post {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        launchBillingWithQueriedPurchase(
                            activity,
                            productType,
                            productId,
                            purchaseForProductId(queryPurchaseList, productId)
                        )
                    } else {
                        // The failure carries an empty product id, since no product has been made
                        // current yet.
                        PayListenerWrapper.notifyFailure(
                            currentListener,
                            productType,
                            "",
                            result.responseCode,
                            result.debugMessage
                        )
                        PurchaseFlowReportUtil.reportQueryUnfinishedPurchaseFail(
                            application, result.responseCode, result.debugMessage, productType
                        )
                    }
                }
            }
        )

    }

    /**
     * Consuming the token is what lets a one-time item be bought again. On success the listener is
     * notified, or IapVipStatusHelper is told when no listener exists. The reports use the current
     * launch's id and type, which can differ from the purchase when an old one is replayed.
     */
    private fun consumeOneTimePurchase(
        purchase: Purchase,
        details: ProductDetails,
        @PurchaseType purchaseType: String
    ) {
        PurchaseFlowReportUtil.reportConsumeOneTimePurchase(
            application, mCurrentProductType, mCurrentProductId, purchase.purchaseToken,
            purchase.orderId, purchaseType
        )
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
        mBillingClient?.consumeAsync(
            consumeParams
        ) { result: BillingResult, _: String ->
            mainHandler.post {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (currentListener != null) {
                        PayListenerWrapper.notifyOneTimePurchaseSuccess(
                            currentListener,
                            details, purchase, purchaseType
                        )
                    } else {
                        IapVipStatusHelper.notifyOrderToServerAndReport(
                            purchase, details, purchaseType, BillingClient.ProductType.INAPP
                        )
                    }
                    PurchaseFlowReportUtil.reportConsumeOneTimePurchaseSuccess(
                        application,
                        mCurrentProductType,
                        mCurrentProductId,
                        purchase.purchaseToken,
                        purchase.orderId,
                        purchaseType
                    )
                } else {
                    // The failure names the purchase's first product, not mCurrentProductId.
                    currentListener?.onOneTimePurchaseFailure(
                        6,
                        result.debugMessage,
                        purchase.products.first()
                    )
                    PurchaseFlowReportUtil.reportConsumeOneTimePurchaseFail(
                        application,
                        mCurrentProductType,
                        mCurrentProductId,
                        purchase.purchaseToken,
                        purchase.orderId,
                        result.responseCode,
                        result.debugMessage,
                        purchaseType
                    )
                }
            }
        }
    }


    /**
     * The subscription is acknowledged, then its details are queried so the success can carry
     * them. If acknowledging fails, the method calls itself again before sending the fail report,
     * so each failed attempt starts another acknowledgement and sends one report.
     */
    private fun acknowledgeSubsPurchaseWrap(
        purchase: Purchase,
        @PurchaseType purchaseType: String
    ) {

        PurchaseFlowReportUtil.reportAcknowledgeSubsPurchase(
            application, mCurrentProductType, mCurrentProductId, purchase.purchaseToken,
            purchase.orderId, purchaseType
        )
        acknowledgePurchase(purchase) { result ->
            mainHandler.post {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The stored purchase JSON is what billingSubsPurchase later checks. A
                    // non-empty value there lets an already acknowledged subscription be notified
                    // again instead of being rejected. The value is overwritten by every
                    // acknowledgement and is not tied to one purchase.
                    CacheHelper.put(
                            "sp_iap_notify_status",
                            purchase.originalJson
                    )
                    queryProductDetails(
                        purchase.products.first(),
                        BillingClient.ProductType.SUBS
                    ) { detailsResult, detailsList ->
                        if (detailsList.isNotEmpty()) {
                            val details = detailsList.first()
                            if (currentListener != null) {
                                PayListenerWrapper.notifySubsSuccessAndAck(
                                    currentListener,
                                    detailsResult,
                                    purchase,
                                    details,
                                    purchaseType
                                )
                            } else {
                                IapVipStatusHelper.notifyOrderToServerAndReport(
                                    purchase,
                                    details,
                                    purchaseType,
                                    BillingClient.ProductType.SUBS
                                )
                            }
                            PurchaseFlowReportUtil.reportAcknowledgeSubsPurchaseSuccess(
                                application,
                                mCurrentProductType,
                                mCurrentProductId,
                                purchase.purchaseToken,
                                purchase.orderId,
                                purchaseType
                            )
                        } else {
                            currentListener?.onSubsFailure(
                                6,
                                detailsResult?.debugMessage,
                                mCurrentProductId
                            )
                        }
                    }

                } else {
                    //if ack fail, retry purchase ack
                    acknowledgeSubsPurchaseWrap(purchase, purchaseType)
                    PurchaseFlowReportUtil.reportAcknowledgeSubsPurchaseFail(
                        application,
                        mCurrentProductType,
                        mCurrentProductId,
                        purchase.purchaseToken,
                        purchase.orderId,
                        result.responseCode,
                        result.debugMessage,
                        purchaseType
                    )
                }
            }
        }
    }

    /**
     * A thin wrapper around the client call. While the client is null, the listener is never
     * called.
     */
    private fun acknowledgePurchase(
        purchase: Purchase,
        listener: AcknowledgePurchaseResponseListener
    ) {
        val params =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        mBillingClient?.acknowledgePurchase(
            params,
            listener
        )
    }

    /**
     * A blank id returns without calling the listener, so a caller waiting on it gets no result.
     * Only one product is queried.
     */
    fun queryProductDetails(
        productId: String,
        productType: String,
        listener: ProductDetailsResponseListener
    ) {
        if (productId.isBlank()) {
            return
        }
        val productList: MutableList<QueryProductDetailsParams.Product> =
            ArrayList()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(
                    productType
                )
                .build()
        )
        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
        mBillingClient?.queryProductDetailsAsync(
            params.build(),
            listener
        )
    }

    /**
     * Builds the flow parameters for one product and opens the Play dialog. The purchase result
     * itself arrives later in purchasesUpdatedListener; this method only reports whether the
     * launch started.
     */
    private fun launchBillingWithQueriedProductDetails(
        activity: Activity, @BillingClient.ProductType productType: String,
        productDetails: ProductDetails
    ) {
        mCurrentProductDetails = productDetails
        var productDetailsParams: ProductDetailsParams? = null
        if (productType == BillingClient.ProductType.SUBS) {
            val result =
                mBillingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            // The subscription feature check fails both when Play rejects it and when the client
            // is null, and in either case the listener gets onSubsFailure.
            if (result == null || result.responseCode != BillingClient.BillingResponseCode.OK) {
                PurchaseFlowReportUtil.reportLaunchBillingFlowFail(
                    application,
                    productType,
                    productDetails.productId,
                    0,
                    "sdk not support subscribe"
                )
                currentListener?.onSubsFailure(6, result?.debugMessage, productDetails.productId)
                return
            }
            // Only the first offer is used. A null offer list leaves the parameters null, which
            // the check below reports.
            val offerToken = productDetails.subscriptionOfferDetails?.first()?.offerToken
            if (offerToken != null) {
                productDetailsParams = ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            }
        }
        // A one-time product needs no offer token. Any type other than SUBS or INAPP leaves the
        // parameters null.
        if (productType == BillingClient.ProductType.INAPP) {
            productDetailsParams = ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        }
        if (productDetailsParams == null) {
            PurchaseFlowReportUtil.reportLaunchBillingFlowFail(
                application,
                productType,
                productDetails.productId,
                0,
                "productDetailsParams is null"
            )
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams)).build()
        // The check runs after the parameters are built but before launching, because the dialog
        // needs a live activity.
        if (activity.isFinishing || activity.isDestroyed) {
            PurchaseFlowReportUtil.reportLaunchBillingFlowFail(
                application,
                productType,
                productDetails.productId,
                0,
                "activity is finishing or destroyed"
            )
            return
        }
        val billingResult = mBillingClient?.launchBillingFlow(activity, flowParams)
        if (billingResult == null) {
            PurchaseFlowReportUtil.reportLaunchBillingFlowFail(
                application,
                productType,
                productDetails.productId,
                0,
                "billingResult is null"
            )
            return
        }
        // This reports the result of opening the dialog only. Non-OK launch codes are reported but
        // not passed to the listener.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PurchaseFlowReportUtil.reportLaunchBillingFlowSuccess(
                application,
                productDetails.productType,
                productDetails.productId
            )
        } else {
            PurchaseFlowReportUtil.reportLaunchBillingFlowFail(
                application,
                productDetails.productType,
                productDetails.productId,
                billingResult.responseCode,
                billingResult.debugMessage
            )
        }
    }

    /**
     * The parameter names shadow the fields, so this. is needed to update them. This is the only
     * place the current id and type change, which makes every later callback refer to this launch.
     */
    private fun launchBillingWithQueriedPurchase(
        activity: Activity,
        @BillingClient.ProductType mCurrentProductType: String,
        mCurrentProductId: String,
        purchase: Purchase?
    ) {
        if (mCurrentProductType == BillingClient.ProductType.SUBS) {
            PayListenerWrapper.notifySubsBegin(currentListener)
        } else {
            PayListenerWrapper.notifyOneTimePurchaseBegin(currentListener)
        }
        this.mCurrentProductId = mCurrentProductId
        this.mCurrentProductType = mCurrentProductType
        // An owned purchase of the product is finished as OLD, and no billing dialog opens.
        if (purchase != null) {
            if (mCurrentProductType == BillingClient.ProductType.INAPP) {
                billingOneTimePurchase(purchase,IapManager.PurchaseType.OLD)
            } else {
                billingSubsPurchase(purchase,IapManager.PurchaseType.OLD)
            }
            return
        }
        PurchaseFlowReportUtil.reportQueryUnfinishedPurchaseNoResult(
            application,
            mCurrentProductType
        )
        PurchaseFlowReportUtil.reportQueryProductDetail(
            application,
            mCurrentProductType,
            mCurrentProductId
        )
        queryProductDetails(
            mCurrentProductId, mCurrentProductType
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                PurchaseFlowReportUtil.reportQueryProductDetailSuccess(
                    application, mCurrentProductType, mCurrentProductId
                )
            } else {
                PurchaseFlowReportUtil.reportQueryProductDetailFail(
                    application, mCurrentProductType, mCurrentProductId,
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            }
            // A null result from the lookup has already notified the listener with a failure, so
            // the run block below adds a second callback, onGPConnectionFailure.
            getProductDetailByProductId(
                billingResult,
                productDetailsList,
                mCurrentProductId,
                mCurrentProductType
            )?.let {
                PurchaseFlowReportUtil.reportLaunchBillingFlow(
                    application,
                    mCurrentProductType,
                    mCurrentProductId
                )
                launchBillingWithQueriedProductDetails(activity, mCurrentProductType, it)
            } ?: run {
                currentListener?.onGPConnectionFailure(
                    mCurrentProductType,
                    mCurrentProductId
                )
            }
        }
    }

    /**
     * An acknowledged subscription is notified as a success only if some acknowledgement has been
     * cached; otherwise it fails with the extra true flag. An unacknowledged one is acknowledged
     * when PURCHASED, and reported as a failure when PENDING or in any other state.
     */
    private fun billingSubsPurchase(purchase: Purchase,@PurchaseType purchaseType: String) {
        if (purchase.isAcknowledged) {
            // The default is the empty string, so nothing cached sends the flow to the
            // acknowledged failure branch below.
            val lastPurchase =
                    CacheHelper.getString(
                        "sp_iap_notify_status",
                        ""
                    )!!
            if (lastPurchase.isNotEmpty()) {
                queryProductDetails(
                    purchase.products[0], BillingClient.ProductType.SUBS
                ) { resultDetail, productDetailsList ->
                    if (productDetailsList.isNotEmpty()) {
                        val details = productDetailsList[0]
                        if (currentListener != null) {
                            PayListenerWrapper.notifySubsSuccessAndAck(
                                currentListener,
                                resultDetail,
                                purchase,
                                details,
                                purchaseType
                            )
                        } else {
                            IapVipStatusHelper.notifyOrderToServerAndReport(
                                purchase,
                                details,
                                purchaseType,
                                BillingClient.ProductType.SUBS
                            )
                        }
                        PurchaseFlowReportUtil.reportAcknowledgeSubsPurchaseSuccess(
                            application,
                            mCurrentProductType,
                            mCurrentProductId,
                            purchase.purchaseToken,
                            purchase.orderId,
                            purchaseType
                        )
                    } else {
                        currentListener?.onSubsFailure(
                            6,
                            resultDetail?.debugMessage, mCurrentProductId
                        )
                    }
                }
            } else {
                currentListener?.onSubsFailure(
                    6,
                    "purchase has been acknowledged", purchase.products.first(), true
                )
                PurchaseFlowReportUtil.reportClientPurchaseFail(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    0,
                    "purchase has been acknowledged"
                )
            }
        } else {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                PurchaseFlowReportUtil.reportClientPurchaseSuccessPurchased(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    purchaseType
                )
                acknowledgeSubsPurchaseWrap(purchase, purchaseType)
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                PurchaseFlowReportUtil.reportClientPurchaseSuccessPending(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    purchaseType
                )
                // A pending subscription is reported through the one-time failure callback, not
                // onSubsFailure.
                currentListener?.onOneTimePurchaseFailure(
                    6,
                    "purchase state is pending", purchase.products.first()
                )
            } else {
                currentListener?.onSubsFailure(
                    6,
                    "purchase state is not Purchase.PurchaseState.PURCHASED", purchase.products.first()
                )
                PurchaseFlowReportUtil.reportClientPurchaseFail(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    0,
                    "purchase state is ${purchase.purchaseState}"
                )
            }
        }
    }

    /**
     * A PURCHASED item gets its details looked up and is then consumed on the main thread. If no
     * details match, the lookup has already notified a failure and the purchase is left
     * unconsumed. A PENDING item only notifies the listener and sends no report.
     */
    private fun billingOneTimePurchase(purchase: Purchase, @PurchaseType purchaseType: String) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                PurchaseFlowReportUtil.reportClientPurchaseSuccessPurchased(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    purchaseType
                )
                queryProductDetails(
                    purchase.products.first(),
                    BillingClient.ProductType.INAPP
                ) { result, productDetailsList ->
                    getProductDetailByProductId(
                        result, productDetailsList,
                        purchase.products.first(), BillingClient.ProductType.INAPP
                    )?.let {
                        mainHandler.post {
                            consumeOneTimePurchase(purchase, it,purchaseType)
                        }
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> {
                currentListener?.onOneTimePurchaseFailure(
                    6,
                    "purchase state is pending", purchase.products.first()
                )
            }
            else -> {
                currentListener?.onOneTimePurchaseFailure(
                    6,
                    "purchase state is ${purchase.purchaseState}", purchase.products.first()
                )
                PurchaseFlowReportUtil.reportClientPurchaseFail(
                    application,
                    mCurrentProductType,
                    mCurrentProductId,
                    purchase.purchaseToken,
                    purchase.orderId,
                    0,
                    "purchase state is ${purchase.purchaseState}"
                )
            }
        }
    }

    /**
     * Returns the details whose id matches, or null after notifying a failure with code 6 instead
     * of Play's code. That happens in three cases: an empty list, a non-OK response, or no id
     * match. Emptiness is checked first, so a non-OK result with an empty list takes the first
     * branch.
     */
    private fun getProductDetailByProductId(
        result: BillingResult,
        productDetailsList: List<ProductDetails>?,
        productId: String,
        productType: String
    ): ProductDetails? {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        if (productDetailsList.isNullOrEmpty()) {
            PayListenerWrapper.notifyFailure(
                currentListener,
                productType,
                productId,
                6,
                debugMessage
            )
            return null
        } else {
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                PayListenerWrapper.notifyFailure(
                    currentListener,
                    productType,
                    productId,
                    6,
                    debugMessage
                )
                return null
            }
            val details = productDetailsList.firstOrNull {
                it.productId == productId
            }
            return if (details == null) {
                PayListenerWrapper.notifyFailure(
                    currentListener,
                    productType,
                    productId,
                    6,
                    debugMessage
                )
                null
            } else {
                details
            }
        }
    }

    /**
     * Only the first product of each purchase is compared. A null list gives null, which makes the
     * caller start a new purchase.
     */
    private fun purchaseForProductId(queryPurchaseList: List<Purchase>?, productId: String) =
        queryPurchaseList?.firstOrNull {
            it.products[0] == productId
        }


    /**
     * Receives the outcome of a startGooglePlayConnection call.
     */
    interface OnBillingResultCallBackListener {
        fun onBillingResult(result: BillingResult)
    }

    /**
     * The code is -1 for an empty item list and Play's response code otherwise.
     */
    interface OnQueryLocalPriceListener {
        fun onQueryLocalPrice(responseCode: Int, debugMessage: String)
    }


    //query product details info
    fun queryProductDetailsInfo(type: String, idList: List<String>, listener: ProductDetailsResponseListener) {
        // All ids share one product type. While the client is null, the listener is never called.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        idList.forEach {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(type).build()
            productList.add(product)
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        mBillingClient?.queryProductDetailsAsync(queryProductDetailsParams, listener)
    }

    //check GooglePaly status
    fun gpIsReady(): Boolean {
        // Returns false while no client has been built, as well as while a built client is
        // disconnected.
        return mBillingClient?.isReady ?: false
    }

    //GooglePaly jump to subscription page
    fun jumpGpSubscription(context: Context) {
        // With exactly one owned subscription, the Play subscriptions page is opened for that
        // product and this package. With zero or several, the general subscriptions page opens. If
        // queryPurchases returns early, nothing is opened.
        val intent = Intent(Intent.ACTION_VIEW)
        queryPurchases(BillingClient.ProductType.SUBS) { reposonce, purchases ->
            if (purchases.size == 1) {
                val url =  String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s",purchases[0].products[0],context.packageName)
                intent.data =
                    Uri.parse(
                        url
                    )
            }else{
                intent.data =
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions"
                    )
            }
            context.startActivity(intent)
        }
    }

    //restoreGpOrder
    fun restoreGpOrder(onCompleteUpdate: (isUpdate: Boolean) -> Unit, productType: String) {
        // Any type other than SUBS is restored as an in-app purchase.
        if (productType == BillingClient.ProductType.SUBS) {
            restoreSubscription(onCompleteUpdate)
        } else {
            restoreInApp(onCompleteUpdate)
        }
    }

    //GPSubscription manage
    fun restoreSubscription(onCompleteUpdate: (isUpdate: Boolean) -> Unit) {
        // Only the first owned subscription is checked. A purchased but unacknowledged one returns
        // false and is left to the acknowledge flow. Otherwise the server is sent the first
        // pricing phase of the first offer, which can be a trial price, whereas queryLocalPrice
        // picks the recurring phase.
        queryPurchases(BillingClient.ProductType.SUBS) { reposonce, purchases ->
            if (purchases.isNotEmpty()) {
                val purchase = purchases[0]
                queryProductDetails(purchase.products[0], BillingClient.ProductType.SUBS) { queryResult, deresult ->
                    if (deresult.isNotEmpty()) {
                        val details = deresult[0]
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            onCompleteUpdate.invoke(false)
                        } else if (details.subscriptionOfferDetails != null) {
                            val verifySubRequest = VerifySubRequest(purchase.products[0], purchase.purchaseToken,
                                details.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice,
                            purchase.orderId?:"",0)
                            IapVipStatusHelper.notifyOrderToServer(application, verifySubRequest, details, BillingClient.ProductType.SUBS)
                            onCompleteUpdate.invoke(true)
                        } else {
                            onCompleteUpdate.invoke(false)
                        }
                    } else {
                        onCompleteUpdate.invoke(false)
                    }
                }
            } else {
                onCompleteUpdate.invoke(false)
            }
        }
    }

    //InApp manage
    fun restoreInApp(onCompleteUpdate: (isUpdate: Boolean) -> Unit) {
        // Each owned purchase whose first product id appears in lifeTimePurchaseToken is sent to
        // the server, and the callback runs once per purchase. For example, with one listed and
        // one unlisted purchase, the callback gets false right away and true later. A purchased
        // item without one-time offer details triggers no callback at all.
        queryPurchases(BillingClient.ProductType.INAPP) { reposonce, purchases ->
            if (reposonce != null && reposonce.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    if (IapPurchaseConfigHelper.lifeTimePurchaseToken.contains(purchase.products[0])) {
                        queryProductDetails(purchase.products[0], BillingClient.ProductType.INAPP) { queryResult, deresult ->
                            if (deresult.isNotEmpty()) {
                                val details = deresult[0]
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    if (details.oneTimePurchaseOfferDetails != null) {
                                        // Built like the subscription request, except that the
                                        // last argument is 1 where restoreSubscription passes 0.
                                        val verifySubRequest = VerifySubRequest(
                                            purchase.products[0], purchase.purchaseToken,
                                            details.oneTimePurchaseOfferDetails!!.formattedPrice, purchase.orderId?:"",1
                                        )
                                        IapVipStatusHelper.notifyOrderToServer(application, verifySubRequest, details, BillingClient.ProductType.INAPP)
                                        onCompleteUpdate.invoke(true)
                                    }
                                } else {
                                    onCompleteUpdate.invoke(false)
                                }
                            } else {
                                onCompleteUpdate.invoke(false)
                            }
                        }
                    } else {
                        onCompleteUpdate.invoke(false)
                    }
                }
            } else {
                onCompleteUpdate.invoke(false)
            }
        }

    }

}
