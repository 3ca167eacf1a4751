/*
 * Verifies purchases with the server and keeps two CacheHelper entries: a JSON list of orders
 * still awaiting an answer, and the last VIP answer. Each send first adds its order to the pending
 * list, replacing any order with the same token, and only a successful reply removes it, so
 * checkUnNotifyServerOrderFromLocal can resend whatever is left. Every successful reply reaches
 * the VIP listeners as a one-element array. A VIP reply is also saved for verifiedVip and passed
 * to the PayListener.
 */
package com.bribeza.iap

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.blankj.utilcode.util.GsonUtils
import com.bribeza.iap.listener.MenLargerReusable
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.server.IapHttpUrlConstants
import com.bribeza.iap.server.request.VerifySubRequest
import com.bribeza.iap.server.response.VipStatusResponse
import com.bribeza.networklibrary.http.librequest.RequestManager
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends orders to the server for verification and tells the VIP listeners the server's answer.
 * An order the server has not answered stays stored and is sent again at the next start.
 */
object IapVipStatusHelper {
    private const val KEY_UN_NOTIFY_ORDERS = "sp_iap_un_notify_orders"
    private const val KEY_VERIFIED_VIP = "sp_iap_verified_vip"

    /**
     * Copy-on-write, so a listener added during a broadcast does not disturb that broadcast.
     */
    private val vipListeners = CopyOnWriteArrayList<MenLargerReusable<Boolean>>()
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun addVipListener(listener: MenLargerReusable<Boolean>) {
        vipListeners.addIfAbsent(listener)
    }

    /** The server's last verified VIP answer while it has not expired, else null. */
    fun verifiedVip(): VipStatusResponse? =
        CacheHelper.get<VipStatusResponse?>(KEY_VERIFIED_VIP, null, VipStatusResponse::class.java)
            ?.takeIf { it.isVip && it.expireTime > System.currentTimeMillis() }

    fun checkUnNotifyServerOrderFromLocal(context: Context) {
        // Each pending order is resent as an "old" purchase with no product details or listener,
        // so a VIP answer reaches only vipListeners and the stored status.
        pendingOrders().forEach { notifyOrderToServer(context, it, null, "old", null) }
    }

    fun notifyOrderToServerAndReport(purchase: Purchase, details: ProductDetails, purchaseType: String, productType: String) {
        // The price text is the one-time offer price, or the first pricing phase of the first
        // subscription offer; it is empty when the details lack these. For an offer that starts
        // with a trial phase, that phase's price is sent.
        val price = if (productType == BillingClient.ProductType.INAPP) {
            details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        } else {
            details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
        }
        // Report code 31 is used for a "new" purchase and 41 for any other purchaseType.
        PurchasePageReportUtil.report(IapManager.application, if (purchaseType == "new") 31 else 41, productType, details.productId)
        // The request marks one-time products as 1 and subscriptions as 0.
        val type = if (productType == BillingClient.ProductType.INAPP) 1 else 0
        // Only the purchase's first product is sent, and a missing orderId becomes empty. No
        // PayListener is passed, so onServerVerified is not called on this path.
        notifyOrderToServer(IapManager.application,
            VerifySubRequest(purchase.products.first(), purchase.purchaseToken, price, purchase.orderId ?: "", type),
            details, purchaseType, null)
    }

    fun notifyOrderToServer(context: Context, request: VerifySubRequest, details: ProductDetails?, productType: String) {
        notifyOrderToServer(context, request, details, "old", null)
    }

    fun notifyOrderToServer(context: Context, request: VerifySubRequest, details: ProductDetails?, purchaseType: String, listener: PayListener?) {
        // Saved before the request so the order stays pending until a successful reply. Filtering
        // by token keeps one entry per token. Example: pending [A, B] and a resend of A give [B,
        // A].
        savePendingOrders(pendingOrders().filter { it.token != request.token } + request)
        RequestManager.getInstance().doHttpPost(IapHttpUrlConstants.getBaseUrl(IapHttpUrlConstants.PURCHASE_VERIFY), request,
            VipStatusResponse::class.java, OnCompleteListener<VipStatusResponse> { task ->
                val status = task.result
                // A failed call or null result keeps the order pending and notifies nobody.
                if (!task.isSuccessful || status == null) return@OnCompleteListener
                // Re-reads the list at reply time instead of reusing the copy saved before the
                // request, so orders added by other sends in the meantime are kept.
                savePendingOrders(pendingOrders().filter { it.token != request.token })
                // A non-VIP answer neither overwrites the stored status nor calls the PayListener,
                // but still reaches vipListeners as false.
                if (status.isVip) {
                    CacheHelper.put(KEY_VERIFIED_VIP, status)
                    listener?.onServerVerified(details, null, purchaseType)
                }
                vipListeners.forEach { it.onResult(arrayOf(status.isVip)) }
            })
    }

    private fun pendingOrders(): List<VerifySubRequest> =
        CacheHelper.getString(KEY_UN_NOTIFY_ORDERS, "")?.takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson<Array<VerifySubRequest>>(it, Array<VerifySubRequest>::class.java).toList()
        } ?: emptyList()

    private fun savePendingOrders(orders: List<VerifySubRequest>) {
        CacheHelper.put(KEY_UN_NOTIFY_ORDERS, GsonUtils.toJson(orders))
    }
}
