/*
 * Sends analytics events for the purchase page. report builds one "ud_purchase_page" Bundle from
 * an action code plus the page context that callers set beforehand in the mutable fields. Two
 * actions first fire side events through BaseReportUtils. The second show counted through
 * CacheHelper sends "uac_show_purchase_2" while hadReportedShowPage is false, and a purchase click
 * sends "uac_launch_purchase_flow".
 */
package com.bribeza.iap.report

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper

object PurchasePageReportUtil {
    /**
     * Read and written through CacheHelper under "sp_iap_show_purchase_page_count", so each access
     * goes to CacheHelper and not the backing field; it is 0 when nothing is stored.
     */
    private var openPurchasePageCount: Int = 0
        get() = CacheHelper.getInt("sp_iap_show_purchase_page_count", 0)
        set(count) {
            CacheHelper.put("sp_iap_show_purchase_page_count", count)
            field = count
        }

    /**
     * Held only in memory, unlike the count; it keeps the second-show event from being sent twice.
     */
    var hadReportedShowPage = false

    var currentOpenPurchaseSource = ""
    var pageKind = ""
    var pageEvent = ""
    /**
     * Copied into every report until clearExtraParams is called; added last, so a key equal to a
     * Param name overwrites that value.
     */
    val extraParams = mutableMapOf<String, String>()
    fun addExtraParams(key: String, value: String) {
        extraParams[key] = value
    }

    fun clearExtraParams() {
        extraParams.clear()
    }

    /**
     * Action codes differ from the label prefixes, e.g. PAGE_ACTION_PURCHASE_SUCCESS (31) becomes
     * "40_purchase_success"; codes with no entry, such as 21, 33, 35 and 53, send no "action" key.
     */
    val actionParams = mutableMapOf<Int, String>().apply {
        put(Action.PAGE_ACTION_SHOW, "10_page_show")
        put(Action.PAGE_ACTION_SELECT_PRODUCT, "20_change_product")
        put(Action.PAGE_ACTION_CLICK_PURCHASE, "30_click_purchase")
        put(Action.PAGE_ACTION_PURCHASE_SUCCESS, "40_purchase_success")
        put(Action.PAGE_ACTION_PURCHASE_FAILED, "41_purchase_fail")
        put(Action.PAGE_ACTION_PURCHASE_CANCEL, "42_user_cancel")
        put(Action.PAGE_ACTION_RESTORE, "50_click_restore")
        put(Action.PAGE_ACTION_RESTORE_SUCCESS, "51_restore_success")
        put(Action.PAGE_ACTION_RESTORE_FAILED, "52_restore_fail")
        put(Action.PAGE_ACTION_PRIVACY_PAGE, "60_click_policy")
        put(Action.PAGE_ACTION_TERM_SERVICE, "61_click_user_terms")
        put(Action.PAGE_ACTION_EXIT, "70_close_page")
    }

    fun report(
        context: Context,
        pageAction: Int,
        productType: String = "",
        productId: String? = "",
        pageError: Int = -1,
        pageErrorMsg: String? = ""
    ) {
        val params = Bundle().apply {
            putInt(Param.PAGE_ACTION, pageAction)
            if (pageAction == Action.PAGE_ACTION_SHOW) {
                // Reads the stored count, adds one and writes it back; a stored 1 becomes 2 and
                // triggers the side event below.
                openPurchasePageCount++
                if (openPurchasePageCount == 2 && !hadReportedShowPage) {
                    reportShowPurchasePage2(context)
                    hadReportedShowPage = true
                }
            }
            // Side events are sent while the Bundle is still being built, so they go out before
            // ud_purchase_page.
            if (pageAction == Action.PAGE_ACTION_CLICK_PURCHASE) {
                reportClickPurchase(context, productId)
            }
            putString(Param.PAGE_ENTRANCE, currentOpenPurchaseSource)
            putString(Param.PAGE_KIND, pageKind)
            putString(Param.PAGE_EVENT, pageEvent)
            actionParams[pageAction]?.let {
                if (it.isNotEmpty()) {
                    putString(Param.ACTION, it)
                }
            }
            // Both product fields are written when either is non-empty; TextUtils.isEmpty treats
            // null as empty.
            if (!TextUtils.isEmpty(productType) || !TextUtils.isEmpty(productId)) {
                putString(Param.PRODUCT_TYPE, productType)
                putString(Param.PRODUCT_ID, productId)
            }
            // The default pageError of -1 means no code; a message alone still writes page_error
            // as -1, and a code of 1 or more is written even with an empty message.
            if (!TextUtils.isEmpty(pageErrorMsg) || pageError > 0) {
                putInt(Param.PAGE_ERROR, pageError)
                putString(Param.PAGE_ERROR_MSG, pageErrorMsg)
            }
            if (extraParams.isNotEmpty()) {
                for (entry in extraParams.entries) {
                    putString(entry.key, entry.value)
                }
            }
        }
        BaseReportUtils.report(context, "ud_purchase_page", params)
    }

    private fun reportClickPurchase(context: Context, productId: String?) {
        val params = Bundle().apply {
            putString("sku_id", productId)
        }
        val event = "uac_launch_purchase_flow"
        // The token falls back to an empty string when adjustEventTokenMap has no entry for the
        // event.
        BaseReportUtils.report(context, event, params, IapReportEvent.adjustEventTokenMap[event] ?: "")
    }

    private fun reportShowPurchasePage2(context: Context) {
        val event = "uac_show_purchase_2"
        BaseReportUtils.report(context, event, Bundle(), IapReportEvent.adjustEventTokenMap[event] ?: "")
    }

    /**
     * Code 35 has no label in actionParams, so this report carries no "action" key; an empty
     * errorMsg leaves out both error fields.
     */
    fun reportExceptionAction(context: Context, errorMsg: String) {
        report(context, Action.PAGE_ACTION_PURCHASE_EXCEPTION, pageErrorMsg = errorMsg)
    }

    object Param {
        /**页面行为 */
        const val PAGE_ACTION = "page_action"

        /**打开内购页面的入口*/
        const val PAGE_ENTRANCE = "page_entrance"

        /**页面类型 */
        const val PAGE_KIND = "page_kind"

        /**页面事件 */
        const val PAGE_EVENT = "page_event"

        /**用户行为 */
        const val ACTION = "action"

        /**购买失败的code */
        const val PAGE_ERROR = "page_error"

        /**购买失败的msg */
        const val PAGE_ERROR_MSG = "page_error_msg"

        /**商品类型*/
        const val PRODUCT_TYPE = "product_type"

        /**商品id*/
        const val PRODUCT_ID = "product_id"
    }

    object ProductType {
        /**
         * 订阅
         */
        const val PRODUCT_TYPE_SUBS = "subs"

        /**
         * 消耗品
         */
        const val PRODUCT_TYPE_IN_APP = "inapp"
    }

    object Action {
        /**付费页面展现 */
        const val PAGE_ACTION_SHOW = 10

        /**切换套餐 */
        const val PAGE_ACTION_SELECT_PRODUCT = 20

        /**vip功能点击 */
        const val PAGE_ACTION_CHECK_VIP_FUNCTION_CLICK = 21

        /**vip功能点拖动 */
        const val PAGE_ACTION_CHECK_VIP_FUNCTION_DRAG = 22

        /**点击购买 */
        const val PAGE_ACTION_CLICK_PURCHASE = 30

        /**购买成功 */
        const val PAGE_ACTION_PURCHASE_SUCCESS = 31

        /**购买失败 */
        const val PAGE_ACTION_PURCHASE_FAILED = 32

        /**购买超时 */
        const val PAGE_ACTION_PURCHASE_TIME_OUT = 33

        /**取消购买操作 */
        const val PAGE_ACTION_PURCHASE_CANCEL = 34

        /**购买异常 */
        const val PAGE_ACTION_PURCHASE_EXCEPTION = 35

        /**跳转到GP页面 */
        const val PAGE_ACTION_JUMP_GP = 53

        /**点击恢复购买 */
        const val PAGE_ACTION_RESTORE = 40

        /**恢复购买成功 */
        const val PAGE_ACTION_RESTORE_SUCCESS = 41

        /**恢复购买失败 */
        const val PAGE_ACTION_RESTORE_FAILED = 42

        /**隐私政策页面 */
        const val PAGE_ACTION_PRIVACY_PAGE = 51

        /**用户条款页面 */
        const val PAGE_ACTION_TERM_SERVICE = 52

        /**退出页面 */
        const val PAGE_ACTION_EXIT = 50
    }
}
