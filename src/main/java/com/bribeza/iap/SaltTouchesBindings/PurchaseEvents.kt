/*
 * Reports steps of the purchase flow as one event named "ud_purchase_flow", where each step is
 * told apart only by the integer action code taken from PurchaseAction. Every public method is a
 * thin wrapper that chooses an action code, fills any field it does not use with an empty string
 * or 0, and calls sendPurchaseEvent. sendPurchaseEvent builds a Bundle and passes it to
 * MenLargerReusable.MenLargerReusable together with the token that LorleLio_2.MenLargerReusable()
 * returns for the event name. Methods that take purchaseType pick between paired "new" and "old"
 * codes. No state is kept between calls, so the methods may be called in any order.
 */
package com.bribeza.iap.SaltTouchesBindings

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.StringUtils

object PurchaseEvents {
    /**
     * Bundle keys for the flow event; each call sets all of them except the two token keys, which
     * are set only when a token is present.
     */
    object PurchaseKeys {
        const val PURCHASE_ACTION = "purchase_action"
        const val PRODUCT_TYPE = "product_type"
        const val PRODUCT_ID = "product_id"
        /**
         * A purchase token is never sent whole: its first half goes under this key and the rest
         * under purchase_token_2.
         */
        const val PURCHASE_TOKEN_1 = "purchase_token_1"
        const val PURCHASE_TOKEN_2 = "purchase_token_2"
        const val ORDER_ID = "order_id"
        const val PURCHASE_ERROR = "purchase_error"
        const val PURCHASE_ERROR_MSG = "purchase_error_msg"
    }

    // Purchase Action values
    object PurchaseAction {
        // ========== 基础购买流程 (1xx) ==========
        const val LOG_PURCHASE_START = 110           // 开始购买
        /**
         * Every action code in this object is distinct, and every event shares one name, so this
         * integer is the only thing that tells steps apart.
         */
        const val LOG_PURCHASE_ERROR = 111           // 购买错误
        const val LOG_PURCHASE_ERROR_CODE = 112          // 购买错误(带错误码)
        const val LOG_PURCHASE_CANCEL = 120          // 购买取消

        // ========== 产品查询相关 (2xx) ==========
        const val LOG_PRODUCT_OPEN = 200             // 打开产品页面
        const val LOG_PRODUCT_DETAILS = 201          // 查询商品详情
        const val LOG_PRODUCT_ERROR = 202            // 查询错误
        const val LOG_PRODUCT_AVAILABLE = 210        //商品有效
        const val LOG_PRODUCT_UNAVAILABLE = 211         //商品无效
        const val LOG_PRODUCT_INFO = 212            //具体无效信息

        // 购买成功事件 (22x) - 新版记录
        const val LOG_SUBSCRIPTION_PURCHASE_NEW = 221   //新版订阅购买成功
        /**
         * This code has no old counterpart; logPurchaseComplete always sends it, whatever path the
         * purchase took.
         */
        const val LOG_PURCHASE_COMPLETE = 222           //新版购买完成, 笼统记录

        const val LOG_IN_APP_PURCHASE_NEW  = 223         //新版一次性商品购买完成

        // 订阅相关事件 (23x) - 新版记录
        const val LOG_SUBSCRIPTION_RENEWAL_NEW = 230     //新版续订事件
        /**
         * For the 23x to 25x groups, each old code is the matching new code plus 80 (230 becomes
         * 310, 252 becomes 332), but the purchase-success pairs do not follow this (221 pairs with
         * 302, and 223 with 304).
         */
        const val LOG_SUBSCRIPTION_STATE_NEW = 231       //新版订阅状态
        const val LOG_SUBSCRIPTION_ERROR_NEW = 232       //新版订阅错误


        // Restore相关 (24x) - 新版记录
        const val LOG_RESTORE_NEW = 240                  //新版恢复购买
        const val LOG_RESTORE_ERROR_NEW = 241            //恢复购买发生错误
        const val LOG_RESTORE_DETAIL_NEW = 242            //新版恢复购买详情记录

        const val LOG_DOWNGRADE_NEW = 250                //新版降级记录
        const val LOG_UPGRADE_NEW = 251                  //新版升级记录
        const val LOG_UPGRADE_RESULT_NEW = 252          //升级结果记录


        // ========== 验证相关 (30x) ==========
        const val LOG_PURCHASE_QUERY = 300              // 本地记录成功购买
        /**
         * 302 and 304 sit between 301 and 303 but are old purchase-success codes, so the hundreds
         * and tens digits alone don't identify the group.
         */
        const val LOG_PURCHASE_VERIFY = 301             // 服务端验证
        const val LOG_PURCHASE_REFUND = 303             // 退款事件

        // 成功购买事件 (30x) - 老版
        const val LOG_SUBSCRIPTION_PURCHASE_OLD = 302   // 老版订阅购买成功
        const val LOG_IN_APP_PURCHASE_OLD  = 304        // 老版非订阅购买成功


        // 订阅相关事件 (31x) - 老版
        const val LOG_SUBSCRIPTION_RENEWAL_OLD = 310    //老版续订
        const val LOG_SUBSCRIPTION_STATE_OLD = 311
        const val LOG_SUBSCRIPTION_ERROR_OLD = 312


        // Restore相关 (32x) - 老版
        const val LOG_RESTORE_OLD = 320                   // 老版恢复购买
        const val LOG_RESTORE_ERROR_OLD = 321             // 恢复购买错误
        const val LOG_RESTORE_DETAIL_OLD = 322            // 恢复购买详情记录

        const val LOG_DOWNGRADE_OLD = 330                 // 老版降级记录
        const val LOG_UPGRADE_OLD = 331                   // 老版升级记录
        const val LOG_UPGRADE_RESULT_OLD = 332            // 升级结果记录
    }

    /**
     * Every field except the token halves is put in even when it is null or empty, so the receiver
     * always sees those keys; a null String is stored as a null value.
     */
    private fun sendPurchaseEvent(
        context: Context,
        action: Int,
        productType: String?,
        productId: String?,
        purchaseToken: String?,          // 上报时拆为前后两半
        orderId: String?,
        error: Int,
        errorMsg: String?
    ) {
        val params = Bundle().apply {
            putInt(PurchaseKeys.PURCHASE_ACTION, action)
            putString(PurchaseKeys.PRODUCT_TYPE, productType)
            putString(PurchaseKeys.PRODUCT_ID, productId)

            // The token keys are written only when
            // StringUtils.isEmpty(purchaseToken) is false. Otherwise neither
            // purchase_token_1 nor purchase_token_2 is set.
            if (!StringUtils.isEmpty(purchaseToken)) {
                // Splits at length / 2 with integer division, so for a 9-character token the first
                // 4 characters go to purchase_token_1 and the last 5 to purchase_token_2; joining
                // the two halves gives back the whole token.
                putString(PurchaseKeys.PURCHASE_TOKEN_1, purchaseToken?.substring(0, purchaseToken.length / 2))
                putString(PurchaseKeys.PURCHASE_TOKEN_2, purchaseToken?.substring(purchaseToken.length / 2))
            }

            putString(PurchaseKeys.ORDER_ID, orderId)
            putInt(PurchaseKeys.PURCHASE_ERROR, error)
            putString(PurchaseKeys.PURCHASE_ERROR_MSG, errorMsg)
        }

        // The event name is fixed, and the second lookup falls back to an empty token string when
        // LorleLio_2.MenLargerReusable() has no entry for it.
        MenLargerReusable.MenLargerReusable(
            context,
            "ud_purchase_flow",
            params,
            LorleLio_2.MenLargerReusable()["ud_purchase_flow"] ?: ""
        )
    }

    // ========== ========== ========== 基础购买流程 (1xx) ========== ========== ==========
    fun logPurchaseStart(context: Context){
        // The product, order and error fields are blank, and because the token is "" the event
        // carries neither token key.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_START,
            productType = "",
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }


    /**
     * Same fields as logPurchaseErrorCode, which differs only by sending 112 instead of 111; the
     * caller's code and message are passed through unchanged.
     */
    fun logPurchaseError(context: Context,error_code:Int,purchaseErrorMsg:String){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_ERROR,
            productType = "",
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = error_code,
            errorMsg = purchaseErrorMsg
        )
    }


    /**
     * Sends code 112 with the caller's error code and message, and with every product and order
     * field blank.
     */
    fun logPurchaseErrorCode(context: Context,error_code:Int,purchaseErrorMsg:String){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_ERROR_CODE,
            productType = "",
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = error_code,
            errorMsg = purchaseErrorMsg
        )
    }


    /**
     * A cancel carries no error code or message, only action 120 with blank fields.
     */
    fun logPurchaseCancel(context: Context){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_CANCEL,
            productType = "",
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }


    // ========== ========== ========== 产品查询相关 (2xx) ========== ========== ==========
    // 打开产品页面事件记录
    // 上报productType和productDetailsID
    fun logProductOpen(context: Context,productType: String,productDetailsId: String) {
        // productDetailsId is written under the product_id key; no token or order is attached.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_OPEN,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }


    /**
     * productType : 商品类型
     */
    fun logProductDetails(
        context: Context,
        productType: String,
        productDetailsId: String?
    ) {
        // productDetailsId may be null, and it is then stored as a null product_id.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_DETAILS,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }

    /**
     * The only 2xx method besides logProductInfo that sends a caller-supplied error code and
     * message.
     */
    fun logProductError(context: Context,productType: String,productDetailsId: String?,errorCode:Int,errorMsg:String?) {
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_ERROR,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = errorCode,
            errorMsg = errorMsg
        )
    }


    /**
     * Availability is told only by the action code (210 here, 211 for unavailable); both send the
     * same fields.
     */
    fun logProductAvailable(context: Context,productType: String,productDetailsId: String?){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_AVAILABLE,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }
    /**
     * Carries the error code and message under action 212, alongside the type and id.
     */
    fun logProductInfo(context: Context,productType: String,productDetailsId: String?,errorCode: Int,errorMsg:String?){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_INFO,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = errorCode,
            errorMsg = errorMsg
        )
    }

    /**
     * Identical fields to logProductAvailable, with 211 as the action code.
     */
    fun logProductUnavailable(context: Context,productType: String,productDetailsId: String?){
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PRODUCT_UNAVAILABLE,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }

    // ========== ========== ========== 购买成功事件 (22x) ========== ========== ==========
    /**
     * 订阅购买
     * @param productType     商品类型
     * @param productDetailsId 商品详情ID
     * @param purchaseToken   购买token
     * @param orderId        订单ID
     * @param purchaseType    发起支付类型 new/old
     */
    fun logSubscriptionPurchase(
        context: Context,
        productType: String,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Only the exact, case-sensitive string "new" selects the new code; "old", an empty string
        // or any other value all send the old code 302.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_PURCHASE_NEW,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_PURCHASE_OLD,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }


    /**
     * 支付完成
     * @param productType     商品类型
     * @param productDetailsId 商品详情ID
     * @param purchaseToken   购买token
     * @param orderId        订单ID
     * @param errorCode      错误码
     * @param errorMsg       错误信息
     */
    fun logPurchaseComplete(
        context: Context,
        productType: String,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Unlike the purchase methods around it, this sends a single code with no new/old split,
        // and it carries the token, the order id and the caller's error values together.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_COMPLETE,
            productType = productType,
            productId = productDetailsId,
            purchaseToken = purchaseToken,
            orderId = orderId,
            error = errorCode,
            errorMsg = errorMsg
        )
    }

    /**
     * 非订阅 - 支付完成
     * @param productType     商品类型
     * @param productId       商品ID
     * @param purchaseToken   购买token
     * @param orderId        订单ID
     * @param purchaseType    发起支付类型 new/old
     */
    fun logInAppPurchase(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String,
    ){
        // "new" sends 223, and every other purchaseType sends 304; both carry the token halves and
        // the order id.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_IN_APP_PURCHASE_NEW,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_IN_APP_PURCHASE_OLD,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }


    // ========== ========== ========== 订阅相关事件 (23x) ========== ========== ==========
    /**
     * 订阅 - 续订
     * @param productType     商品类型
     * @param productDetailsId 商品详情ID
     * @param purchaseToken   购买token
     * @param orderId        订单ID
     * @param purchaseType    发起支付类型 new/old
     */
    fun logSubscriptionRenewal(
        context: Context,
        productType: String,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Chooses 230 for "new" and 310 otherwise, and sends no error values in either case.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_RENEWAL_NEW,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_RENEWAL_OLD,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }


    fun logSubscriptionState(
        context: Context,
        productType: String?,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // productType is nullable here, unlike in the renewal method; "new" sends 231, and other
        // values send 311.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_STATE_NEW,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_STATE_OLD,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }



    fun logSubscriptionError(
        context: Context,
        productType: String?,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // The "new" branch sends action 232 with the caller's error code and message.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_ERROR_NEW,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = errorCode,
                errorMsg = errorMsg
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_SUBSCRIPTION_ERROR_OLD,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    // ========== ========== ========== Restore相关 (24x) ========== ========== ==========
    fun logRestore(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Chooses 240 for "new" and 320 otherwise, and sends the product, token and order id.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_NEW,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_OLD,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    fun logRestoreError(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Takes no error parameters, so both branches (241 and 321) send an error of 0 and an
        // empty message.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_ERROR_NEW,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_ERROR_OLD,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }


    fun logRestoreDetail(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // The "new" branch sends action 242 with the caller's error code and message.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_DETAIL_NEW,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = errorCode,
                errorMsg = errorMsg
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_RESTORE_DETAIL_OLD,
                productType = productType,
                productId = productId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    // ========== ========== ========== 本地记录成功购买 (300) ========== ========== ==========
    fun logPurchaseQuery(
        context: Context,
        productType: String,
    ) {
        // Only the product type is filled in; with no token, the event carries neither token key.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_QUERY,
            productType = productType,
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }

    // ========== ========== ========== 服务端验证 (301) ========== ========== ==========
    fun logPurchaseVerify(
        context: Context,
        productType: String,
    ) {
        // Same shape as logPurchaseQuery, with action 301 instead of 300.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_VERIFY,
            productType = productType,
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = 0,
            errorMsg = ""
        )
    }


    // ========== ========== ========== 降级 ========== ========== ==========
    /** 降级记录
     * @param productType     商品类型
     * @param newProductId    产品ID
     * @param newPurchaseToken  购买token
     * @param orderId        订单ID
     * @param purchaseType    发起支付类型 new/old
     */
    fun logDowngrade(
        context: Context,
        productType: String,
        newProductId: String?,
        newPurchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ){
        // newProductId and newPurchaseToken are written under the plain product_id and token keys,
        // so the event does not mark them as the new product; "new" sends 250, and other values
        // send 330.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_DOWNGRADE_NEW,
                productType = productType,
                productId = newProductId,
                purchaseToken = newPurchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_DOWNGRADE_OLD,
                productType = productType,
                productId = newProductId,
                purchaseToken = newPurchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    /**
     * 升级结果记录
     * @param productType     商品类型
     * @param productDetailsId 商品详情ID
     * @param purchaseToken   购买token
     * @param orderId        订单ID
     * @param errorCode      错误码
     * @param errorMsg       错误信息
     * @param purchaseType    发起支付类型 new/old
     */
    fun logUpgradeResult(
        context: Context,
        productType: String,
        productDetailsId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?, purchaseType: String
    ) {
        // The "new" branch sends 252 with the caller's error code and message.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_UPGRADE_RESULT_NEW,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = errorCode,
                errorMsg = errorMsg
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_UPGRADE_RESULT_OLD,
                productType = productType,
                productId = productDetailsId,
                purchaseToken = purchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    // ========== ========== ========== 升级 ========== ========== ==========

    /**
     * 升级事件记录
     * @param productType     商品类型
     * @param newProductId    产品ID
     * @param newPurchaseToken  购买token
     * @param orderId        订单ID
     * @param purchaseType    发起支付类型 new/old
     */
    fun logUpgrade(
        context: Context,
        productType: String,
        newProductId: String?,
        newPurchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // Chooses 251 for "new" and 331 otherwise, and the token is split into halves like every
        // other token.
        if(purchaseType == "new"){
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_UPGRADE_NEW,
                productType = productType,
                productId = newProductId,
                purchaseToken = newPurchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }else{
            sendPurchaseEvent(
                context = context,
                action = PurchaseAction.LOG_UPGRADE_OLD,
                productType = productType,
                productId = newProductId,
                purchaseToken = newPurchaseToken,
                orderId = orderId,
                error = 0,
                errorMsg = ""
            )
        }
    }

    // ========== ========== ==========退款==========
    fun logPurchaseRefund(
        context: Context,
        errorCode: Int,
        errorMsg: String?,
        productType: String?,
    ) {
        // Only the type and the error fields are filled in; product id, token and order are blank,
        // so the event has no token keys.
        sendPurchaseEvent(
            context = context,
            action = PurchaseAction.LOG_PURCHASE_REFUND,
            productType = productType,
            productId = "",
            purchaseToken = "",
            orderId = "",
            error = errorCode,
            errorMsg = errorMsg
        )
    }
}
