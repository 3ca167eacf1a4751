/*
 * Turns purchase-flow events from the in-app billing code into analytics reports. Each public
 * report function picks an integer action code from Action and passes it, with product, token,
 * order and error details, to one shared private builder. The builder packs these into a Bundle
 * under the Param keys and hands it to BaseReportUtils.report under the event name
 * "ud_purchase_flow". Many functions take a purchaseType string and choose between a pair of
 * actions: "new" selects the code for a purchase made in the current flow, and any other value
 * selects the matching code for a purchase found by the unfinished-purchase query. Several
 * functions have empty bodies and send nothing, and the verify-fail path builds its own Bundle
 * under a different event name. No state is kept between calls, so the functions do not depend on
 * call order.
 */
package com.bribeza.iap.report

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils

/**
 * 购买流程打点
 */
object PurchaseFlowReportUtil {

    /**
     * 购买流程事件参数
     */
    object Param {
        /**
         * The integer action code is stored under this key, so one event name carries every step
         * and the step is told apart only by this value.
         */
        const val PURCHASE_ACTION = "purchase_action" //购买流程action
        const val PRODUCT_TYPE = "product_type"  //订阅或内购
        const val PRODUCT_ID = "product_id"  //商品id
        /**
         * Both token keys are written only when the token is non-empty; the token is cut at length
         * / 2, with the first half stored here and the rest under PURCHASE_TOKEN_2.
         */
        const val PURCHASE_TOKEN_1 = "purchase_token_1"  //token前一半
        const val PURCHASE_TOKEN_2 = "purchase_token_2"  //token后一半
        const val ORDER_ID = "order_id" // 订单id
        /**
         * Written with putInt on every report, so functions that pass no error still send a value,
         * the builder's default 0.
         */
        const val PURCHASE_ERROR = "purchase_error" //购买错误码
        const val PURCHASE_ERROR_MSG = "purchase_error_msg" //购买错误信息
    }

    /**
     * 购买流程事件Action
     */
    object Action {
        // 连接Google Play打点
        const val CONNECT_GOOGLE_PLAY = 110 //连接GooglePlay
        /**
         * Codes are grouped per step: for most steps the base value marks the start, base + 1
         * success and base + 2 failure, e.g. 250, 251 and 252 for consuming a one-time product.
         */
        const val CONNECT_GOOGLE_PLAY_SUCCESS = 111 //连接GooglePlay成功
        const val CONNECT_GOOGLE_PLAY_FAIL = 112 //连接GooglePlay失败
        const val CONNECT_GOOGLE_PLAY_RETRY = 120 //连接GooglePlay重试

        // 查询商品详情打点
        const val QUERY_PRODUCT_DETAIL = 200 //查询商品详情
        const val QUERY_PRODUCT_DETAIL_SUCCESS = 201 //查询商品详情成功
        const val QUERY_PRODUCT_DETAIL_FAIL = 202 //查询商品详情失败

        // 拉起支付打点
        const val LAUNCH_BILLING_FLOW = 210  //拉起支付
        const val LAUNCH_BILLING_FLOW_SUCCESS = 211  //拉起支付成功
        const val LAUNCH_BILLING_FLOW_FAIL = 212  //拉起支付失败

        // 支付完成打点
        const val CLIENT_PURCHASE_SUCCESS_PURCHASED = 221  //用户支付成功
        /**
         * The pending code 223 is numbered after the fail code 222, so numeric order does not
         * follow success, pending, fail.
         */
        const val CLIENT_PURCHASE_SUCCESS_PENDING = 223  //用户支付pending
        const val CLIENT_PURCHASE_FAIL = 222  //用户支付失败

        // 通知服务端校验订阅归属打点
        const val VERIFY_WITH_SERVER_API = 230  //通知服务端校验订阅归属
        const val VERIFY_WITH_SERVER_API_SUCCESS = 231  //通知服务端校验订阅归属成功
        const val VERIFY_WITH_SERVER_API_FAIL = 232  //通知服务端校验订阅归属失败

        // 确认订阅打点
        const val ACKNOWLEDGE_SUBS_PURCHASE = 240  //确认订阅
        const val ACKNOWLEDGE_SUBS_PURCHASE_SUCCESS = 241  //确认订阅成功
        const val ACKNOWLEDGE_SUBS_PURCHASE_FAIL = 242  //确认订阅失败

        // 消除普通商品归属打点
        const val CONSUME_ONE_TIME_PURCHASE = 250  //消除普通商品
        const val CONSUME_ONE_TIME_PURCHASE_SUCCESS = 251  //消除普通商品成功
        const val CONSUME_ONE_TIME_PURCHASE_FAIL = 252  //消除普通商品失败

        // 查询未完成支付的打点
        const val QUERY_UNFINISHED_PURCHASE = 300  //查询未完成支付
        /**
         * Codes 301 to 304 are outcomes of the unfinished-purchase query; 302 is also sent by
         * reportClientPurchaseSuccessPurchased whenever purchaseType is not "new".
         */
        const val QUERY_UNFINISHED_PURCHASE_NO_RESULT = 301  //查询未完成支付未查询到结果
        const val QUERY_UNFINISHED_PURCHASE_HAVE_RESULT_PURCHASED = 302  //查询未完成支付查询到PURCHASED结果
        const val QUERY_UNFINISHED_PURCHASE_FAIl = 303  //查询未完成支付失败
        const val QUERY_UNFINISHED_PURCHASE_HAVE_RESULT_PENDING = 304  //查询未完成支付查询到PENDING结果

        // 通知服务端校验未完成订阅归属打点
        const val NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE = 310  //通知服务端校验未完成订阅归属
        /**
         * Codes 310 to 332 are the unfinished-purchase counterparts of 230 to 252, chosen by the
         * functions below whenever purchaseType is not "new".
         */
        const val NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE_SUCCESS = 311  //通知服务端校验未完成订阅归属成功
        const val NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE_FAIL = 312  //通知服务端校验未完成订阅归属失败

        // 消除未完成的订阅归属打点
        const val ACK_UNFINISHED_SUBS_PURCHASE = 320  //消除未完成的订阅
        const val ACK_UNFINISHED_SUBS_PURCHASE_SUCCESS = 321  //消除未完成的订阅成功
        const val ACK_UNFINISHED_SUBS_PURCHASE_FAIL = 322  //消除未完成的订阅失败

        // 消除未完成的普通商品归属打点
        const val CONSUME_UNFINISHED_ONE_TIME_PURCHASE = 330  //消除未完成的普通商品
        const val CONSUME_UNFINISHED_ONE_TIME_PURCHASE_SUCCESS = 331  //消除未完成的普通商品成功
        const val CONSUME_UNFINISHED_ONE_TIME_PURCHASE_FAIl = 332  //消除未完成的普通商品失败
    }

    // =====================================================================================
    // 连接Google Play打点
    // =====================================================================================

    /**
     * 首次连接Google Play
     */
    fun reportConnectGooglePlay(context: Context) {
        // 暂不打点
    }

    /**
     * 连接Google Play成功
     */
    fun reportConnectGooglePlaySuccess(context: Context, errorCode: Int, purchaseErrorMsg: String) {
        // 暂不打点
    }

    /**
     * 连接Google Play失败
     */
    fun reportConnectGooglePlayFail(context: Context, errorCode: Int, purchaseErrorMsg: String) {
        // 暂不打点
    }

    /**
     * 连接Google Play重试
     */
    fun reportConnectGooglePlayRetry(context: Context) {
        // 暂不打点
    }

    // =====================================================================================
    // 查询商品详情打点
    // =====================================================================================

    /**
     * 查询商品详情
     */
    fun reportQueryProductDetail(
        context: Context, productType: String, productId: String
    ) {
        // 暂不打点
    }

    /**
     * 查询商品详情成功
     */
    fun reportQueryProductDetailSuccess(
        context: Context, productType: String, productId: String?
    ) {
        // 暂不打点
    }

    /**
     * 查询商品详情失败
     */
    fun reportQueryProductDetailFail(
        context: Context,
        productType: String,
        productId: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // 暂不打点
    }

    // =====================================================================================
    // 拉起支付打点
    // =====================================================================================

    /**
     * 拉起支付
     */
    fun reportLaunchBillingFlow(
        context: Context, productType: String, productId: String?
    ) {
        // 暂不打点
    }

    /**
     * 拉起支付成功
     */
    fun reportLaunchBillingFlowSuccess(
        context: Context, productType: String, productId: String?
    ) {
        // 暂不打点
    }

    /**
     * 拉起支付失败
     */
    fun reportLaunchBillingFlowFail(
        context: Context,
        productType: String,
        productId: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // 暂不打点
    }

    // =====================================================================================
    // 支付完成打点
    // =====================================================================================

    /**
     * 用户购买完成
     */
    fun reportClientPurchaseSuccessPurchased(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // The comparison is exact and case-sensitive: only "new" reports a fresh purchase, while
        // any other value, e.g. "New" or "restore", reports
        // QUERY_UNFINISHED_PURCHASE_HAVE_RESULT_PURCHASED, so the result lands in the 300 range of
        // the unfinished-purchase query.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.CLIENT_PURCHASE_SUCCESS_PURCHASED,
                productType,
                productId,
                purchaseToken,
                orderId,
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.QUERY_UNFINISHED_PURCHASE_HAVE_RESULT_PURCHASED,
                productType,
                productId,
                purchaseToken,
                orderId,
            )
        }
    }

    /**
     * 用户购买pending
     */
    fun reportClientPurchaseSuccessPending(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // 暂不打点
    }

    /**
     * 用户购买失败
     */
    fun reportClientPurchaseFail(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // No purchaseType is taken here, so a failed client purchase is reported as
        // CLIENT_PURCHASE_FAIL whichever flow it came from; errorCode and errorMsg are passed by
        // name into the builder's trailing optional parameters.
        reportPurchaseFlowAction(
            context,
            Action.CLIENT_PURCHASE_FAIL,
            productType,
            productId,
            purchaseToken,
            orderId,
            errorCode = errorCode,
            errorMsg = errorMsg
        )
    }

    // =====================================================================================
    // 通知服务端校验订阅归属打点
    // =====================================================================================

    /**
     * 通知服务端校验订阅归属
     */
    fun reportVerifyWithServerApi(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // "new" selects VERIFY_WITH_SERVER_API and every other value selects
        // NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE; errorCode and errorMsg are not passed, so the
        // builder sends its defaults 0 and "".
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.VERIFY_WITH_SERVER_API,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 通知服务端校验订阅归属成功
     */
    fun reportVerifyWithServerApiSuccess(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // productType is nullable here, unlike in the start reporter; a null is passed through to
        // the builder and stored in the Bundle as a null entry.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.VERIFY_WITH_SERVER_API_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            // Same split as the start reporter, so the success of a server check for a purchase
            // found by the unfinished-purchase query is reported as 311 rather than 231.
            reportPurchaseFlowAction(
                context,
                Action.NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 通知服务端校验订阅归属失败
     */
    fun reportVerifyWithServerApiFail(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {

        // The action is chosen the same way as in the paired reporters, but the result is packed
        // by this function itself instead of by reportPurchaseFlowAction.
        val action = if (purchaseType == "new") {
            Action.VERIFY_WITH_SERVER_API_FAIL
        } else {
            Action.NOTIFY_SERVER_VERIFY_UNFINISHED_PURCHASE_FAIL
        }

        // The Bundle uses the same keys and the same token split as the shared builder, so both
        // event names carry the same field layout.
        val params = Bundle().apply {
            putInt(Param.PURCHASE_ACTION, action)  //当前action
            putString(Param.PRODUCT_TYPE, productType) //商品类型
            putString(Param.PRODUCT_ID, productId)  //商品Id
            //token分两段打点
            if (!StringUtils.isEmpty(purchaseToken)) {
                // For a token of length 9, length / 2 is 4, so the first part holds characters 0
                // to 3 and the second part characters 4 to 8; an odd length puts the extra
                // character in the second part. The safe calls stay because isEmpty is a library
                // check that the compiler cannot use to smart-cast purchaseToken to non-null.
                putString(Param.PURCHASE_TOKEN_1, purchaseToken?.substring(0, purchaseToken.length / 2))
                putString(Param.PURCHASE_TOKEN_2, purchaseToken?.substring(purchaseToken.length / 2))
            }
            putString(Param.ORDER_ID, orderId)  //订单Id
            // Unlike most calls to the shared builder, the caller's errorCode and errorMsg are
            // always written here, whichever purchaseType selected the action.
            putInt(Param.PURCHASE_ERROR, errorCode)  //错误码
            putString(Param.PURCHASE_ERROR_MSG, errorMsg)  //错误信息
        }
        // Unlike the shared builder, this sends under "ud_pay_gp_error_info" and passes no event
        // token looked up from IapReportEvent.
        BaseReportUtils.report(context, "ud_pay_gp_error_info", params, "")
    }

    // =====================================================================================
    // 确认订阅打点
    // =====================================================================================

    /**
     * 确认订阅
     */
    fun reportAcknowledgeSubsPurchase(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // "new" reports ACKNOWLEDGE_SUBS_PURCHASE; any other value reports
        // ACK_UNFINISHED_SUBS_PURCHASE, the acknowledge step for a subscription picked up by the
        // unfinished-purchase query.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.ACKNOWLEDGE_SUBS_PURCHASE,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.ACK_UNFINISHED_SUBS_PURCHASE,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 确认订阅成功
     */
    fun reportAcknowledgeSubsPurchaseSuccess(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // The success pair follows the same rule, 241 for "new" and 321 otherwise, so a dashboard
        // can follow each flow's start and success codes separately.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.ACKNOWLEDGE_SUBS_PURCHASE_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.ACK_UNFINISHED_SUBS_PURCHASE_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 确认订阅失败
     */
    fun reportAcknowledgeSubsPurchaseFail(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // Failures are told apart the same way, 242 for a purchase in the current flow and 322 for
        // one found by the unfinished-purchase query.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.ACKNOWLEDGE_SUBS_PURCHASE_FAIL,
                productType,
                productId,
                purchaseToken,
                orderId,
                errorCode = errorCode,
                errorMsg = errorMsg
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.ACK_UNFINISHED_SUBS_PURCHASE_FAIL,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }

    }

    // =====================================================================================
    // 消除普通商品归属打点
    // =====================================================================================

    /**
     * 消除普通商品
     */
    fun reportConsumeOneTimePurchase(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // One-time products are consumed instead of acknowledged; "new" reports
        // CONSUME_ONE_TIME_PURCHASE and other values report CONSUME_UNFINISHED_ONE_TIME_PURCHASE.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_ONE_TIME_PURCHASE,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_UNFINISHED_ONE_TIME_PURCHASE,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 消除普通商品成功
     */
    fun reportConsumeOneTimePurchaseSuccess(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Success is 251 for "new" and 331 for any other purchaseType, matching the start codes
        // 250 and 330.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_ONE_TIME_PURCHASE_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_UNFINISHED_ONE_TIME_PURCHASE_SUCCESS,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    /**
     * 消除普通商品失败
     */
    fun reportConsumeOneTimePurchaseFail(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // Failure is 252 for "new" and 332 for any other purchaseType.
        if (purchaseType == "new") {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_ONE_TIME_PURCHASE_FAIL,
                productType,
                productId,
                purchaseToken,
                orderId,
                errorCode = errorCode,
                errorMsg = errorMsg
            )
        } else {
            reportPurchaseFlowAction(
                context,
                Action.CONSUME_UNFINISHED_ONE_TIME_PURCHASE_FAIl,
                productType,
                productId,
                purchaseToken,
                orderId
            )
        }
    }

    // =====================================================================================
    // 查询未完成支付的打点
    // =====================================================================================

    /**
     * 查询未完成支付
     */
    fun reportQueryUnfinishedPurchase(
        context: Context, productType: String
    ) {
        // The query covers a whole product type rather than one purchase, so productId,
        // purchaseToken and orderId are passed as empty strings; the empty token makes the builder
        // leave out both token keys.
        reportPurchaseFlowAction(
            context,
            Action.QUERY_UNFINISHED_PURCHASE,
            productType,
            productId = "",
            purchaseToken = "",
            orderId = ""
        )
    }

    /**
     * 查询未完成支付未查询到结果
     */
    fun reportQueryUnfinishedPurchaseNoResult(context: Context, productType: String) {
        // 暂不打点
    }

    /**
     * 查询未完成支付失败
     */
    fun reportQueryUnfinishedPurchaseFail(
        context: Context,
        errorCode: Int,
        productId: String?,
        errorMsg: String?
    ) {
        // 暂不打点
    }

    // =====================================================================================
    // 通用打点方法
    // =====================================================================================

    private fun reportPurchaseFlowAction(
        context: Context,
        action: Int,
        productType: String? = "",
        productId: String? = "",
        purchaseToken: String? = "",
        orderId: String? = "",
        errorCode: Int = 0,
        errorMsg: String? = ""
    ) {
        // Each nullable String is put as given, so a null productId or orderId becomes a null
        // entry under its key; only the token keys are left out, and only when the token is null
        // or empty. The int keys are always written, so PURCHASE_ERROR is 0 whenever the caller
        // passes no error code.
        val params = Bundle().apply {
            putInt(Param.PURCHASE_ACTION, action)  //当前action
            putString(Param.PRODUCT_TYPE, productType) //商品类型
            putString(Param.PRODUCT_ID, productId)  //商品Id
            //token分两段打点
            if (!StringUtils.isEmpty(purchaseToken)) {
                // Same split as in reportVerifyWithServerApiFail: a 10-character token gives two
                // 5-character parts, and a 1-character token gives an empty first part and the
                // whole token as the second.
                putString(Param.PURCHASE_TOKEN_1, purchaseToken?.substring(0, purchaseToken.length / 2))
                putString(Param.PURCHASE_TOKEN_2, purchaseToken?.substring(purchaseToken.length / 2))
            }
            putString(Param.ORDER_ID, orderId)  //订单Id
            putInt(Param.PURCHASE_ERROR, errorCode)  //错误码
            putString(Param.PURCHASE_ERROR_MSG, errorMsg)  //错误信息
        }

        // The event token is looked up under the same event name that is reported below. A missing
        // entry gives null, and the report then goes out with "".
        val token = IapReportEvent.adjustEventTokenMap["ud_purchase_flow"]

        // Every report built here goes out under this one event name, with the step identified
        // only by the PURCHASE_ACTION value in params.
        BaseReportUtils.report(context, "ud_purchase_flow", params, token ?: "")
    }
}
