/*
 * Tracks whether the user is VIP, keeping the flag in a cache and mirroring it into LiveData. The
 * flag changes through the IAP helper's listener and through a server status query, and both feed
 * updateVipState. initialize registers the listener and starts the query, which runs at most once
 * per 30 minutes and is retried every 5 seconds until a user is signed in. A stored local
 * timestamp separately drives ad availability and the forced-disconnect time.
 */
package com.mellador.vpn.common.vip

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.shadowsocks.Core
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.blankj.utilcode.util.ThreadUtils
import com.bribeza.iap.IapManager
import com.bribeza.iap.IapVipStatusHelper
import com.bribeza.iap.server.IapHttpUrlConstants
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestManager
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener
import com.mellador.vpn.common.ad.UserLimitHandler
import com.telsavio.telsavio.TelsavioAdSdk
import com.bribeza.iap.server.request.VerifySubRequest
import com.bribeza.iap.server.response.VipStatusResponse
import com.bribeza.iap.server.response.purchase.PurchaseItem

class VipManager {
    companion object {
        const val TAG = "wonder_vip"

        @JvmStatic
        fun getInstance(): VipManager {
            return Holder.getInstance()
        }
    }


    /**
     * Once true, observePurchases returns at once for the rest of this instance's life.
     */
    private var verifyRequested: Boolean = false
    /**
     * Starts at 0, so the first query always runs; only successful responses update it.
     */
    private var lastQueryTime = 0L
    /**
     * Seeded from the cache so observers see the last persisted state before any query returns.
     */
    private val vipStateLiveData : MutableLiveData<Boolean> by lazy {
         MutableLiveData<Boolean>(CacheHelper.getBoolean(VipConstants.KEY_IS_SUBSCRIBE_VIP,false))
    }

    /**
     * The first element of the task carries the VIP flag.
     */
    private val vipListener = com.bribeza.iap.listener.MenLargerReusable<Boolean> { task ->
        val isVip: Boolean = task[0]
        updateVipState(isVip)
    }


    /**
     * A false report is overridden while the helper still holds a verified VIP record; only when
     * none exists is the flag cleared and the ad state reinitialised.
     */
    private fun updateVipState(vip: Boolean) {
        if (vip) {
            setVip(true);
            TelsavioAdSdk.setAdAvailable(false);
        } else {
            if (IapVipStatusHelper.verifiedVip() == null) {
                setVip(false);
                UserLimitHandler.initAdState();
            } else {
                setVip(true);
                TelsavioAdSdk.setAdAvailable(false);
            }
        }

    }

    private val localTimestamp: Long
        get() = CacheHelper.getLong("sp_key_app_local_timestamp", 0)

    val vipState: LiveData<Boolean>
        get() = vipStateLiveData

    private fun needsRefresh(): Boolean {
        // 30 * 60 * 1000 = 1,800,000 ms; a query 10 minutes ago gives 600,000, which is not
        // greater, so no refresh.
        return System.currentTimeMillis() - lastQueryTime > 30 * 60 * 1000
    }


    private fun refreshVipStatus() {
        // The throttle is also checked on each delayed retry.
        if (!needsRefresh()) return
        if (BaseAuthManager.currentUser != null) {
            RequestManager.getInstance().doHttpPost(IapHttpUrlConstants.getBaseUrl(IapHttpUrlConstants.PURCHASE_VIP_STATUS), BaseRequest(), VipStatusResponse::class.java, OnCompleteListener<VipStatusResponse> { task ->
                if (task.isSuccessful){
                    // A successful response with no body is treated as not VIP, though
                    // updateVipState may still keep VIP from a verified record.
                    if (task.result != null) {
                        val message = "查询VIP状态成功," + task.result
                        updateVipState(task.result!!.isVip)
                        CacheHelper.put("sp_key_vip_purchase_start_time", task.result!!.startTime)
                    }else{
                        val message = "查询VIP状态成功," + task.result
                        updateVipState(false)
                    }
                    // Failures leave this unchanged, so the next call queries again.
                    lastQueryTime = System.currentTimeMillis()
                } else {
                    val message = "查询VIP状态失败," + task.msg
                }
            })
        } else {
            // Not signed in yet, try again later
            ThreadUtils.getMainHandler().postDelayed({ refreshVipStatus() }, 5000L)
        }
    }

    private fun remainingMillis(): Long {
        // Time left until the stored timestamp, clamped at 0; a timestamp 5,000 ms ahead gives
        // 5,000, and one in the past gives 0.
        return if (localTimestamp - System.currentTimeMillis() > 0)  localTimestamp - System.currentTimeMillis() else 0L
    }

    private fun setVip(vip: Boolean) {
        // Comparing with the cached value skips writes and posts when nothing changed; postValue
        // lets this run from network callbacks off the main thread.
        if (CacheHelper.getBoolean(VipConstants.KEY_IS_SUBSCRIBE_VIP, false) != vip) {
            val message = "修改VIP状态:" + vip
            CacheHelper.put(VipConstants.KEY_IS_SUBSCRIBE_VIP, vip)
            vipStateLiveData.postValue(vip)
        }
    }

    fun initialize(context: Context?) {
        // In a limited region, nothing is registered and no query runs.
        if (UserLimitHandler.isLocalRegionsLimit()) return
        IapVipStatusHelper.addVipListener(vipListener)
        // A null context throws here.
        IapVipStatusHelper.init(context!!)
        refreshVipStatus()
    }

    fun getPurchaseItem(): PurchaseItem? {
        return CacheHelper.get(VipConstants.KEY_SUBSCRIBE_INFO, null, PurchaseItem::class.java)
    }

    fun updateAdState() {
        // Ads become available only when there is no stored timestamp or it has passed.
        TelsavioAdSdk.setAdAvailable(remainingMillis() == 0L)
    }


    val isVip: Boolean
        get() =vipState.value ?: CacheHelper.getBoolean(VipConstants.KEY_IS_SUBSCRIBE_VIP, false)

    fun observePurchases() {
        if (verifyRequested) {
            return
        }
        // Only the first subscription purchase and its first product are considered.
        IapManager.queryPurchases("subs") { _, purchaseList ->
            if (purchaseList.isNotEmpty()) {
                val purchaseItem = purchaseList[0]
                IapManager.queryProductDetails(purchaseItem.products[0], "subs") { _, productDetailsList ->
                    if (productDetailsList.isNotEmpty()) {
                        val productDetails = productDetailsList[0]
                        // Skips a purchase whose state is 1 but is not yet acknowledged.
                        if (purchaseItem.purchaseState != 1 || purchaseItem.isAcknowledged) {
                            if (productDetails.subscriptionOfferDetails != null) {
                                // The price comes from the first pricing phase of the first offer,
                                // and a missing orderId becomes an empty string.
                                val request = VerifySubRequest(purchaseItem.products[0], purchaseItem.purchaseToken, productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice, purchaseItem.orderId ?: "", 0)
                                // Set before sending, so this method never resends, even if
                                // notifying fails.
                                verifyRequested = true
                                IapVipStatusHelper.notifyOrderToServer(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), request, productDetails, "subs")
                            }
                        }
                    }
                }
            }
        }
    }

    fun savePurchaseItem(bean: PurchaseItem) {
        CacheHelper.put(VipConstants.KEY_SUBSCRIBE_INFO, bean)
    }

    fun updateLocalTimestamp(time: Long) {
        CacheHelper.put("sp_key_app_local_timestamp", time)
        updateAdState()
        // Converted to whole seconds by truncation; 90,500 ms becomes 90.
        Core.setForceDisconnectTimeInSecond(remainingMillis() / 1000)
    }

    private object Holder {
        /**
         * Built when Holder is first touched, which is the first getInstance call.
         */
        private val instance = VipManager()

        fun getInstance() : VipManager{
            return instance
        }
    }
}
