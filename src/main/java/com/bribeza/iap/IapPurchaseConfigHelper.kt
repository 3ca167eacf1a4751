/*
 * Supplies the purchase config, preferring the JSON last saved from the server and otherwise
 * parsing the bundled asset. updatePurchaseConfigFromServer posts to the purchase-config URL,
 * saves a successful reply as JSON under one CacheHelper key and hands it to each registered
 * listener. The config getter re-reads that key on every access, so reads after a successful reply
 * see it.
 */
package com.bribeza.iap

import android.content.Context
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bribeza.iap.listener.MenLargerReusable
import com.bribeza.iap.server.IapHttpUrlConstants
import com.bribeza.iap.server.response.purchase.PurchaseConfigResponse
import com.bribeza.iap.utils.openAssetConfig
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestManager
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The subscription config (plans of each VIP page): the server's copy, stored, else the one the
 * app ships in iap_purchase_config.json.
 */
object IapPurchaseConfigHelper {
    private const val KEY_PURCHASE_CONFIG = "sp_key_vip_purchase_products"
    private const val DEFAULT_CONFIG = "iap_purchase_config.json"

    /**
     * Copy-on-write, so listeners may be added or removed while a reply is being delivered.
     */
    private val listeners = CopyOnWriteArrayList<MenLargerReusable<PurchaseConfigResponse>>()

    /**
     * Parses on every access and keeps no parsed copy. An empty stored string counts as absent and
     * falls back to the asset.
     */
    val config: PurchaseConfigResponse
        get() = CacheHelper.getString(KEY_PURCHASE_CONFIG, "")?.takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, PurchaseConfigResponse::class.java) }
            ?: GsonUtils.fromJson(Utils.getApp().openAssetConfig(DEFAULT_CONFIG), PurchaseConfigResponse::class.java)

    /** Product ids of the one-time (lifetime) plans that a restore may bring back. */
    val lifeTimePurchaseToken: Collection<String>
        get() = config.lifeTimeProducts

    fun addListener(listener: MenLargerReusable<PurchaseConfigResponse>) {
        // addIfAbsent keeps one registration per equal listener, so repeated adds still deliver
        // only once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: MenLargerReusable<PurchaseConfigResponse>) {
        listeners.remove(listener)
    }

    fun updatePurchaseConfigFromServer(context: Context) {
        RequestManager.getInstance().doHttpPost(IapHttpUrlConstants.getBaseUrl(IapHttpUrlConstants.PURCHASE_CFG), BaseRequest(),
            PurchaseConfigResponse::class.java, OnCompleteListener<PurchaseConfigResponse> { task ->
                val response = task.result
                // A failed call or null result leaves the stored config untouched and notifies
                // nobody.
                if (task.isSuccessful && response != null) {
                    CacheHelper.put(KEY_PURCHASE_CONFIG, GsonUtils.toJson(response))
                    // Each listener receives a one-element array holding the reply.
                    listeners.forEach { it.onResult(arrayOf(response)) }
                }
            })
    }
}
