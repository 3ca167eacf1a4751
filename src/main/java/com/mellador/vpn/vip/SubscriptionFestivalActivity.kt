/*
 * Shows a single-offer subscription popup and runs its purchase flow. The init block picks the
 * festival combo when its purchase list is non-empty, else the default combo, and later steps
 * treat the first entry of that list as the product. onCreate inflates the binding, registers
 * payListener with IapManager, fills the views, starts the countdown when time remains, and logs a
 * show event chosen by MenWateryReversing.festivalStyle(); onDestroy unregisters the listener and
 * cancels the timer. A buy tap shows loading and launches payment, and the listener callbacks hide
 * it and, on success, save the item and open the pay-success screen. PurchasePageReportUtil.report
 * codes go out at each step: 10 on create, 30 on buy, 40 on restore, 50 on destroy and 51 on the
 * privacy link.
 */
package com.mellador.vpn.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.world.wonder.vpn.R
import com.mellador.vpn.AsFollowDeletion.SubscriptionFestivalActivityBinding
import com.mellador.vpn.common.ui.CommonActivity
import com.mellador.vpn.common.utils.isFastClick
import com.mellador.vpn.common.webview.WebViewActivity
import com.mellador.vpn.common.vip.VipManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.iap.IapManager
import com.bribeza.base.util.ActivityUtils
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.iap.server.response.purchase.ComboInfo
import com.bribeza.iap.server.response.purchase.PurchaseItem

import kotlin.jvm.JvmStatic

class SubscriptionFestivalActivity : CommonActivity() {

    /**
     * Assigned in onCreate before setupViews. bindingOf hands it to SubscriptionCountDownTimer,
     * and the timer is only started from setupViews, after this assignment.
     */
    private lateinit var binding: SubscriptionFestivalActivityBinding

    /**
     * 是否是默认样式
     */
    private val isDefaultStyle: Boolean

    /**
     * 倒计时
     */
    private val countDownTimer: CountDownTimer by lazy {
        // Built lazily on first access, after init has set comboInfo. Its duration comes from
        // WeekIterateTransitioning.remainingMillis(comboInfo), and it ticks every 1000 ms.
        SubscriptionCountDownTimer(
            this,
            WeekIterateTransitioning.remainingMillis(comboInfo)
        )
    }

    /**
     * 买单信息
     */
    private val comboInfo: ComboInfo
    /**
     * Registered in onCreate and unregistered in onDestroy. Its callbacks hide the loading that
     * onBuyClick shows and report each purchase outcome.
     */
    private val payListener = object : IapPayListener() {
        override fun onServerVerified(
            purchase: ProductDetails?,
            details: Purchase?,
            type: String
        ) {
            super.onServerVerified(purchase, details, type)
            // A type of "new" reports 31 and "old" reports 41; any other type reports nothing.
            if (type == "new") {
                PurchasePageReportUtil.report(
                    baseContext,
                    31,
                    "subs",
                    purchase?.productId
                )
            } else if (type == "old") {
                PurchasePageReportUtil.report(
                    baseContext,
                    41,
                    "subs",
                    purchase?.productId
                )
            }
        }

        // Ends the same way as a subscription success, but sends no 31 or 41 report from here.
        override fun onOneTimePurchaseSuccess(bean: ProductDetails, purchase: Purchase, purchaseType: String) {
            super.onOneTimePurchaseSuccess(bean, purchase, purchaseType)
            myHideLoading()
            onPurchaseSuccess()
            trackPaidEvent()
        }

        override fun onSubsSuccessAndAck(
            billingResult: BillingResult?,
            purchase: Purchase,
            sku: ProductDetails,
            type: String
        ) {
            super.onSubsSuccessAndAck(billingResult, purchase, sku, type)
            myHideLoading()
            onPurchaseSuccess()
            trackPaidEvent()
            // Uses the same new/old to 31/41 mapping as onServerVerified, but takes the product id
            // from sku.
            if (type == "new") {
                PurchasePageReportUtil.report(
                    baseContext,
                    31,
                    "subs",
                    sku.productId
                )
            } else if (type == "old") {
                PurchasePageReportUtil.report(
                    baseContext,
                    41,
                    "subs",
                    sku.productId
                )
            }
        }

        override fun onOneTimePurchaseFailure(code: Int, msg: String, productId: String) {
            super.onOneTimePurchaseFailure(code, msg, productId)
            myHideLoading()
            // Code 1 is reported as 34. Other codes are reported as 32, unless the user is VIP, in
            // which case nothing is reported.
            if (code == 1) {
                PurchasePageReportUtil.report(
                    baseContext,
                    34,
                    "subs",
                    productId,
                    code,
                    msg
                )
            } else {
                if (VipManager.getInstance().isVip) {
                    return
                }
                PurchasePageReportUtil.report(
                    baseContext,
                    32,
                    "subs",
                    productId,
                    code,
                    msg
                )
            }
        }

        override fun onSubsFailure(
            errCode: Int,
            errMsg: String?,
            productId: String,
            syncServer: Boolean
        ) {
            super.onSubsFailure(errCode, errMsg, productId, syncServer)
            val message = "google订阅失败，" + "errorCode:" + errCode + ",errorMsg:" + errMsg
            myHideLoading()
            // Same mapping as onOneTimePurchaseFailure: 1 gives 34, otherwise 32 unless the user
            // is VIP.
            if (errCode == 1) {
                PurchasePageReportUtil.report(
                    baseContext,
                    34,
                    "subs",
                    productId,
                    errCode,
                    errMsg
                )
            } else {
                if (VipManager.getInstance().isVip) {
                    return
                }
                PurchasePageReportUtil.report(
                    baseContext,
                    32,
                    "subs",
                    productId,
                    errCode,
                    errMsg
                )
            }
        }
    }

    /**
     * Saves the first combo item, the same one onBuyClick bought, and opens the pay-success
     * screen. finish() only asks the activity to close, so the following lines still run in this
     * call.
     */
    fun onPurchaseSuccess() {
        finish()
        VipManager.getInstance().savePurchaseItem(comboInfo.purchaseList[0] as PurchaseItem)
        VipActivity.launchPaySuccess(this)
    }

    fun trackPaidEvent() {
        // Styles 0, 1 and 2 each log their own event name; any other value logs nothing.
        when (MenWateryReversing.festivalStyle()) {
            0 -> FirebaseAnalytics.getInstance(this).logEvent("paid_event", null)
            1 -> FirebaseAnalytics.getInstance(this).logEvent("paid_newuser", null)
            2 -> FirebaseAnalytics.getInstance(this).logEvent("paid_default", null)
        }
    }

    private fun setupViews() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivClose)
        // A remaining time of zero or less hides the countdown row, and the timer is never
        // started.
        if (WeekIterateTransitioning.remainingMillis(comboInfo) <= 0) {
            binding.layoutTime.root.visibility = View.GONE
        } else {
            countDownTimer.start()
        }

        binding.tvActivityTitle.text = comboInfo.title
        binding.tvLaunchPay.text = comboInfo.buttonTitle
        binding.tvPromotionCopy.text = comboInfo.mainDesc
        binding.tvSubDec.text = comboInfo.subDesc
        //折扣
        binding.tvDiscount.text = (comboInfo.purchaseList[0] as PurchaseItem).discount

        // Glide loads the remote image asynchronously. The setImageResource call below runs right
        // away, so the bundled image shows until the download finishes and replaces it.
        if (comboInfo.titleImage.isNotEmpty()) {
            val imgPath = comboInfo.titleImage[0] as String
            Glide.with(BaseApplication.PolesAspectSynchronized.MenLargerReusable()).load(imgPath).into(binding.ivTopImg)
        }
        //设置默认图片，下发没下发都设置
        if (isDefaultStyle) {
            binding.ivTopImg.setImageResource(R.mipmap.wonder_img_pro_bg_default)
        } else {
            binding.ivTopImg.setImageResource(R.mipmap.wonder_img_pro_bg_newer)
        }
        val container = this
        // The close button is made visible 5000 ms after setup by a task posted to the main
        // handler.
        ThreadUtils.getMainHandler().postDelayed({
            showCloseButton(
                container
            )
        }, 5000)
    }

    private fun bindClickListeners() {
        // Each listener forwards to a companion function and passes this activity explicitly.
        binding.tvRestore.setOnClickListener { v: View -> onRestoreClick(this, v) }
        binding.ivClose.setOnClickListener { v: View -> closeScreen(this, v) }
        binding.tvPrivacyPolicy.setOnClickListener { v: View -> openPrivacyPolicy(this, v) }
        binding.tvLaunchPay.setOnClickListener { v: View -> onBuyClick(this, v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionFestivalActivityBinding.inflate(layoutInflater)
        IapManager.registerListener(payListener)
        setContentView(binding.root)
        setupViews()
        bindClickListeners()
        //按样式上报弹窗展示
        when (MenWateryReversing.festivalStyle()) {
            0 -> FirebaseAnalytics.getInstance(this).logEvent("show_event_dialog", null)
            1 -> FirebaseAnalytics.getInstance(this).logEvent("show_newuser_dialog", null)
            2 -> FirebaseAnalytics.getInstance(this).logEvent("show_default_dialog", null)
        }

        // A missing extra is stored as an empty string. The value is kept on
        // PurchasePageReportUtil itself, not on this page.
        intent?.let {
            val openSource = it.getStringExtra(
                OPEN_SOURCE
            ) ?: ""
            PurchasePageReportUtil.currentOpenPurchaseSource = openSource
        }

        // pageKind is set before report code 10 is sent.
        PurchasePageReportUtil.pageKind = "vip_popup"
        PurchasePageReportUtil.report(this, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        IapManager.unregisterListener(payListener)
        // Cancelling stops further onTick calls, which write into the binding.
        countDownTimer.cancel()
        PurchasePageReportUtil.report(this, 50)
    }

    companion object {
        private const val OPEN_SOURCE = "open_source"

        @JvmStatic
        fun start(context: Context, source: String) {
            val intent = Intent(context, SubscriptionFestivalActivity::class.java)
            intent.putExtra(OPEN_SOURCE, source)
            ActivityUtils.safeStartActivityWithIntent(context, intent)
        }

        @JvmStatic
        fun bindingOf(activity: SubscriptionFestivalActivity): SubscriptionFestivalActivityBinding {
            return activity.binding
        }

        private fun showCloseButton(activity: SubscriptionFestivalActivity) {
            activity.binding.ivClose.visibility = View.VISIBLE
        }

        /**
         * Starts purchase queries for "inapp" and "subs" and reports code 40 without waiting for
         * their results.
         */
        private fun onRestoreClick(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            IapManager.queryPurchases("inapp") { decorative, list ->
                onInAppQueried(
                    decorative,
                    list
                )
            }
            IapManager.queryPurchases(
                "subs"
            ) { decorative, list ->
                onSubsQueried(
                    decorative,
                    list
                )
            }
            PurchasePageReportUtil.report(subscriptionDetailActivity, 40)
        }

        private fun onInAppQueried(decorative: BillingResult, list: List<Purchase>) {}
        private fun onSubsQueried(decorative: BillingResult, list: List<Purchase>) {}
        private fun onBuyClick(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            // Returns early when isFastClick flags the tap, so nothing is logged, shown or
            // launched for that tap.
            if (view.isFastClick()) {
                return
            }
            //按样式上报按钮点击
            when (MenWateryReversing.festivalStyle()) {
                0 -> FirebaseAnalytics.getInstance(subscriptionDetailActivity).logEvent("click_event_btn", null)
                1 -> FirebaseAnalytics.getInstance(subscriptionDetailActivity).logEvent("click_newuser_btn", null)
                2 -> FirebaseAnalytics.getInstance(subscriptionDetailActivity).logEvent("click_default_btn", null)
            }
            // Buys the first combo item. Its purchaseIapType and productId choose the payment kind
            // and product, and the same pair is sent with report code 30.
            val purchaseItem = subscriptionDetailActivity.comboInfo.purchaseList[0] as PurchaseItem
            subscriptionDetailActivity.myShowLoading()
            IapManager.launchPayWrap(subscriptionDetailActivity, purchaseItem.purchaseIapType, purchaseItem.productId)
            PurchasePageReportUtil.report(
                subscriptionDetailActivity,
                30,
                purchaseItem.purchaseIapType,
                purchaseItem.productId
            )
        }

        private fun openPrivacyPolicy(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            WebViewActivity.openWebViewActivity(
                subscriptionDetailActivity,
                "https://vpn-app.example/static/privacy-policy.html"
            )
            // Code 51 is reported right after the web page is opened.
            PurchasePageReportUtil.report(subscriptionDetailActivity, 51)
        }

        private fun closeScreen(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            // Only finishes the activity; onDestroy then unregisters the listener, cancels the
            // timer and reports 50.
            subscriptionDetailActivity.finish()
        }
    }

    /**
     * This is the only place the two vals are assigned. A non-empty festival purchase list selects
     * the festival combo and the newer header image; otherwise the default combo and default image
     * are used.
     */
    init {
        val data = MenWateryReversing
        if (data.festivalCombo().purchaseList.isNotEmpty()) {
            isDefaultStyle = false
            comboInfo = data.festivalCombo()
        } else {
            isDefaultStyle = true
            comboInfo = data.festivalDefaultCombo()
        }
    }
}
