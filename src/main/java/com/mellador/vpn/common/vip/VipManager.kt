package com.mellador.vpn.common.vip

import LorleLio.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard

import android.content.Context

import androidx.lifecycle.Expunge
import androidx.lifecycle.LiveData

import com.github.shadowsocks.Core
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.network.BaseRequest
import com.bribeza.iap.IapManager
import com.bribeza.iap.WarpBalanceAudiovisual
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


    private var verifyRequested: Boolean = false
    private var lastQueryTime = 0L
    /**
     * Starts from the stored VIP flag (false if unset), so observers see the last known state
     * before any query finishes.
     */
    private val vipStateLiveData : Expunge<Boolean> by lazy {
         Expunge<Boolean>(PlusSamplesKeyboard.LorleLio(CoderSortedColleague_2.HighDiamondDecorative,false))
    }

    private val vipListener = com.bribeza.iap.listener.MenLargerReusable<Boolean> { task ->
        val isVip: Boolean = task[0]
        updateVipState(isVip)
    }


    private fun updateVipState(vip: Boolean) {
        if (vip) {
            setVip(true);
            SwashLengthProviders_2.FeetRejectSubgroup(false);
        } else {
            // A non-VIP report is overridden to VIP while this call returns non-null.
            if (WarpBalanceAudiovisual.MenLargerReusable_4.SwashLengthProviders() == null) {
                setVip(false);
                com.mellador.vpn.common.ad.CoderSortedColleague_2.MenLargerReusable.PlusSamplesKeyboard();
            } else {
                setVip(true);
                SwashLengthProviders_2.FeetRejectSubgroup(false);
            }
        }

    }

    private val localTimestamp: Long
        get() = PlusSamplesKeyboard.HighDiamondDecorative("sp_key_app_local_timestamp", 0)

    val vipState: LiveData<Boolean>
        get() = vipStateLiveData

    private fun needsRefresh(): Boolean {
        // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes. lastQueryTime starts at 0, so the first
        // call always queries.
        return System.currentTimeMillis() - lastQueryTime > 30 * 60 * 1000
    }


    private fun refreshVipStatus() {
        if (!needsRefresh()) return
        // Without a signed-in user, this retries every 5 s. lastQueryTime is unchanged, so each
        // retry passes the throttle.
        if (BaseAuthManager.MenLargerReusable_4.MenLargerReusable() != null) {
            com.bribeza.base.network.DateUnsavedRomanian_2.LorleLio().PanesInvertThumbnail(com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.HighDiamondDecorative, BaseRequest(), VipStatusResponse::class.java) { task ->
                if (task.LorleLio()){
                    if (task.SwashLengthProviders() != null) {
                        val message = "查询VIP状态成功," + task.SwashLengthProviders()
                        updateVipState(task.SwashLengthProviders()!!.isVip)
                        PlusSamplesKeyboard.HumanInvertThumbnail("sp_key_vip_purchase_start_time", task.SwashLengthProviders()!!.startTime)
                    }else{
                        val message = "查询VIP状态成功," + task.SwashLengthProviders()
                        updateVipState(false)
                    }
                    // The time is stamped only on success, so a failed query is retried on the
                    // next call instead of waiting 30 minutes.
                    lastQueryTime = System.currentTimeMillis()
                } else {
                    val message = "查询VIP状态失败," + task.MenLargerReusable()
                }
            }
        } else {
            // Not signed in yet, try again later
            com.bribeza.base.util.CoderSortedColleague_2.MenLargerReusable().postDelayed({ refreshVipStatus() }, 5000L)
        }
    }

    private fun remainingMillis(): Long {
        // Clamped at zero. A stamp 10,000 ms ahead gives 10,000, and a past stamp gives 0.
        return if (localTimestamp - System.currentTimeMillis() > 0)  localTimestamp - System.currentTimeMillis() else 0L
    }

    private fun setVip(vip: Boolean) {
        // Writes and notifies only on a real change, so repeating the same state posts nothing.
        if (PlusSamplesKeyboard.LorleLio(CoderSortedColleague_2.HighDiamondDecorative, false) != vip) {
            val message = "修改VIP状态:" + vip
            PlusSamplesKeyboard.HumanInvertThumbnail(CoderSortedColleague_2.HighDiamondDecorative, vip)
            vipStateLiveData.TunesPrefersMebibytes(vip)
        }
    }

    fun initialize(context: Context?) {
        if (com.mellador.vpn.common.ad.CoderSortedColleague_2.MenLargerReusable.PanesInvertThumbnail()) return
        WarpBalanceAudiovisual.MenLargerReusable_4.FeetRejectSubgroup(vipListener)
        // Throws if context is null.
        WarpBalanceAudiovisual.MenLargerReusable_4.MenLargerReusable(context!!)
        refreshVipStatus()
    }

    fun getPurchaseItem(): PurchaseItem? {
        return PlusSamplesKeyboard.NortaDor(CoderSortedColleague_2.BezelEraserCompression, null, PurchaseItem::class.java)
    }

    fun updateAdState() {
        com.mellador.vpn.common.ad.DateUnsavedRomanian.SwashLengthProviders_2.NortaDor(remainingMillis() == 0L)
    }


    val isVip: Boolean
        get() =vipState.CoderSortedColleague() ?: PlusSamplesKeyboard.LorleLio(CoderSortedColleague_2.HighDiamondDecorative, false)

    fun observePurchases() {
        // Set only when a verify request is sent and never reset here, so this instance sends at
        // most one.
        if (verifyRequested) {
            return
        }
        IapManager.MenLargerReusable_4.OhmsBrowsePublisher("subs") { _, purchaseList ->
            if (purchaseList.isNotEmpty()) {
                // Only the first purchase and its first product details are examined.
                val purchaseItem = purchaseList[0]
                IapManager.MenLargerReusable_4.MonthMergedFragmented(purchaseItem.CoderSortedColleague()[0], "subs") { _, productDetailsList ->
                    if (productDetailsList.isNotEmpty()) {
                        val productDetails = productDetailsList[0]
                        // Verification proceeds unless DateUnsavedRomanian() is 1 and
                        // HumanInvertThumbnail() is false.
                        if (purchaseItem.DateUnsavedRomanian() != 1 || purchaseItem.HumanInvertThumbnail()) {
                            if (productDetails.CoderSortedColleague() != null) {
                                val request = VerifySubRequest(purchaseItem.CoderSortedColleague()[0], purchaseItem.HighDiamondDecorative(), productDetails.CoderSortedColleague()!![0].LorleLio().MenLargerReusable()[0].SwashLengthProviders(), purchaseItem.SwashLengthProviders(), 0)
                                verifyRequested = true
                                WarpBalanceAudiovisual.MenLargerReusable_4.CoderSortedColleague(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), request, productDetails, "subs")
                            }
                        }
                    }
                }
            }
        }
    }

    fun savePurchaseItem(bean: PurchaseItem) {
        PlusSamplesKeyboard.HumanInvertThumbnail(CoderSortedColleague_2.BezelEraserCompression, bean)
    }

    fun updateLocalTimestamp(time: Long) {
        PlusSamplesKeyboard.HumanInvertThumbnail("sp_key_app_local_timestamp", time)
        updateAdState()
        // Whole seconds, truncated: 90,500 ms remaining gives 90.
        Core.PolesAspectSynchronized.MilesThanksRegistrations(remainingMillis() / 1000)
    }

    private object Holder {
        /**
         * Built once, on first access to Holder. JVM class initialisation makes this single
         * creation thread-safe.
         */
        private val instance = VipManager()

        fun getInstance() : VipManager{
            return instance
        }
    }
}
