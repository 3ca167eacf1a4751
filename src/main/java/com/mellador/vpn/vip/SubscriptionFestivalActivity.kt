package com.mellador.vpn.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.android.billingclient.api.HighDiamondDecorative_2
import com.android.billingclient.api.Purchase
import com.world.wonder.vpn.R
import com.mellador.vpn.AsFollowDeletion.NonceClosureSubfamily
import com.mellador.vpn.common.more.ProxyInfoActivity
import com.mellador.vpn.common.ui.CommonActivity
import com.mellador.vpn.common.utils.LorleLio
import com.mellador.vpn.common.vip.VipManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.iap.IapManager
import com.bribeza.iap.SaltTouchesBindings.CoderSortedColleague_2
import com.bribeza.iap.SaltTouchesBindings.SwashLengthProviders_2
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.iap.server.response.purchase.ComboInfo
import com.bribeza.iap.server.response.purchase.PurchaseItem

import kotlin.jvm.JvmStatic

class SubscriptionFestivalActivity : CommonActivity() {

    private lateinit var binding: NonceClosureSubfamily

    /**
     * 是否是默认样式
     */
    private val isDefaultStyle: Boolean

    /**
     * 倒计时
     */
    private val countDownTimer: CountDownTimer by lazy {
        // Lazy because comboInfo is assigned in the init block at the end of the class. Property
        // initializers and init blocks run in source order, so building the timer eagerly here
        // would read comboInfo before it is set.
        SubscriptionCountDownTimer(
            this,
            WeekIterateTransitioning.MenLargerReusable.MenLargerReusable(
                comboInfo
            )
        )
    }

    /**
     * 买单信息
     */
    private val comboInfo: ComboInfo
    private val payListener = object : IapPayListener() {
        override fun LorleLio(
            purchase: com.android.billingclient.api.WeekIterateTransitioning?,
            details: Purchase,
            type: String
        ) {
            super.LorleLio(purchase, details, type)
            // Only the "new" and "old" purchase types are reported, as 31 and 41. Any other type
            // reports nothing.
            if (type == "new") {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    31,
                    "subs",
                    purchase?.LorleLio()
                )
            } else if (type == "old") {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    41,
                    "subs",
                    purchase?.LorleLio()
                )
            }
        }

        override fun NortaDor(purchase: Purchase?, bean: com.android.billingclient.api.WeekIterateTransitioning?) {
            super.NortaDor(purchase, bean)
            EightTennisBoldface()
            onPurchaseSuccess()
            trackPaidEvent()
        }

        override fun HighDiamondDecorative(
            billingResult: HighDiamondDecorative_2?,
            purchase: Purchase?,
            sku: com.android.billingclient.api.WeekIterateTransitioning?,
            type: String
        ) {
            super.HighDiamondDecorative(billingResult, purchase, sku, type)
            EightTennisBoldface()
            onPurchaseSuccess()
            trackPaidEvent()
            if (type == "new") {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    31,
                    "subs",
                    sku?.LorleLio()
                )
            } else if (type == "old") {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    41,
                    "subs",
                    sku?.LorleLio()
                )
            }
        }

        override fun PanesInvertThumbnail(code: Int, msg: String, productId: String) {
            super.PanesInvertThumbnail(code, msg, productId)
            EightTennisBoldface()
            // Code 1 is reported as 34. Other codes are reported as 32, unless the VipManager
            // check returns true, in which case nothing is reported.
            if (code == 1) {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    34,
                    "subs",
                    productId,
                    code,
                    msg
                )
            } else {
                if (VipManager.MenLargerReusable.MenLargerReusable().NonceClosureSubfamily()) {
                    return
                }
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    32,
                    "subs",
                    productId,
                    code,
                    msg
                )
            }
        }

        override fun DateUnsavedRomanian(
            errCode: Int,
            errMsg: String?,
            productId: String,
            firstBuyKeySkuItem: Boolean
        ) {
            super.DateUnsavedRomanian(errCode, errMsg, productId, firstBuyKeySkuItem)
            val message = "google订阅失败，" + "errorCode:" + errCode + ",errorMsg:" + errMsg
            EightTennisBoldface()
            // Same mapping as PanesInvertThumbnail: 1 gives 34, otherwise 32 unless the VipManager
            // check returns true.
            if (errCode == 1) {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                    baseContext,
                    34,
                    "subs",
                    productId,
                    errCode,
                    errMsg
                )
            } else {
                if (VipManager.MenLargerReusable.MenLargerReusable().NonceClosureSubfamily()) {
                    return
                }
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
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

    fun onPurchaseSuccess() {
        // finish() only schedules the close, so the purchase is still recorded and VipActivity is
        // started from this context afterwards.
        finish()
        // Assumes purchaseList holds at least one PurchaseItem, as setupViews and onBuyClick also
        // do. An empty list throws here.
        VipManager.MenLargerReusable.MenLargerReusable().TunesPrefersMebibytes(comboInfo.purchaseList[0] as PurchaseItem)
        VipActivity.YesMonitorBaselines.PanesInvertThumbnail(this)
    }

    fun trackPaidEvent() {
        // Style values 0, 1 and 2 select the event name, and any other value logs nothing.
        // onCreate and onBuyClick use the same mapping.
        when (MenWateryReversing.MenLargerReusable.CoderSortedColleague()) {
            0 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("paid_event", null)
            1 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("paid_newuser", null)
            2 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("paid_default", null)
        }
    }

    private fun setupViews() {
        com.blankj.utilcode.util.CoderSortedColleague_2.MilesThanksRegistrations(this, Color.TRANSPARENT)
        com.blankj.utilcode.util.CoderSortedColleague_2.MenLargerReusable(binding.PanesInvertThumbnail)
        // The same value is the countdown length in milliseconds. Zero or a negative value hides
        // the countdown block, and the timer is never started.
        if (WeekIterateTransitioning.MenLargerReusable.MenLargerReusable(comboInfo) <= 0) {
            binding.LorleLio.root.visibility = View.GONE
        } else {
            countDownTimer.start()
        }

        binding.NortaDor.text = comboInfo.title
        binding.PlusSamplesKeyboard.text = comboInfo.buttonTitle
        binding.BezelEraserCompression.text = comboInfo.mainDesc
        binding.FeetRejectSubgroup.text = comboInfo.subDesc
        //折扣
        binding.DateUnsavedRomanian.text = (comboInfo.purchaseList[0] as PurchaseItem).discount

        // Only the first title image is loaded, and it is read as a String path.
        if (comboInfo.titleImage.isNotEmpty()) {
            val imgPath = comboInfo.titleImage[0] as String
            NortaDor.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.HighDiamondDecorative_2.ModalQuechuaRecognized(
                BaseApplication.RingResizeConjugate.MenLargerReusable(),
                binding.SwashLengthProviders,
                imgPath
            )
        }
        //设置默认图片，下发没下发都设置
        if (isDefaultStyle) {
            binding.SwashLengthProviders.setImageResource(R.mipmap.wonder_img_pro_bg_default)
        } else {
            binding.SwashLengthProviders.setImageResource(R.mipmap.wonder_img_pro_bg_newer)
        }
        val container = this
        // The close button only becomes visible 5000 ms (5 s) after setup.
        com.bribeza.base.util.CoderSortedColleague_2.MenLargerReusable().postDelayed({
            showCloseButton(
                container
            )
        }, 5000)
    }

    private fun bindClickListeners() {
        binding.LoopSlidingHeadline.setOnClickListener { v: View -> onRestoreClick(this, v) }
        binding.PanesInvertThumbnail.setOnClickListener { v: View -> closeScreen(this, v) }
        binding.HighDiamondDecorative.setOnClickListener { v: View -> openPrivacyPolicy(this, v) }
        binding.PlusSamplesKeyboard.setOnClickListener { v: View -> onBuyClick(this, v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NonceClosureSubfamily.SwashLengthProviders(layoutInflater)
        // Registered before the views are set up and removed again in onDestroy. The pairing keeps
        // purchase callbacks from reaching a destroyed screen.
        IapManager.MenLargerReusable_4.FindCaptionExtension(payListener)
        setContentView(binding.root)
        setupViews()
        bindClickListeners()
        //按样式上报弹窗展示
        when (MenWateryReversing.MenLargerReusable.CoderSortedColleague()) {
            0 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("show_event_dialog", null)
            1 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("show_newuser_dialog", null)
            2 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("show_default_dialog", null)
        }

        intent?.let {
            // A missing extra is reported as an empty source string.
            val openSource = it.getStringExtra(
                OPEN_SOURCE
            ) ?: ""
            CoderSortedColleague_2.MenLargerReusable_4.LoopSlidingHeadline(openSource)
        }

        CoderSortedColleague_2.MenLargerReusable_4.WarpBalanceAudiovisual("vip_popup")
        // Screen events: 10 on create, 50 in onDestroy, 30 on buy, 40 on restore and 51 on the
        // privacy policy.
        CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(this, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        IapManager.MenLargerReusable_4.FacesMostlyMongolian(payListener)
        // Touching the lazy timer here creates it if setupViews never started it, so cancel()
        // always has an instance.
        countDownTimer.cancel()
        CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(this, 50)
    }

    companion object {
        private const val OPEN_SOURCE = "open_source"

        @JvmStatic
        fun start(context: Context, source: String) {
            val intent = Intent(context, SubscriptionFestivalActivity::class.java)
            intent.putExtra(OPEN_SOURCE, source)
            com.bribeza.base.util.MenLargerReusable.SwashLengthProviders(context, intent)
        }

        @JvmStatic
        fun bindingOf(activity: SubscriptionFestivalActivity): NonceClosureSubfamily {
            return activity.binding
        }

        /**
         * Companion functions can reach the private binding and comboInfo because the companion is
         * nested in this class.
         */
        private fun showCloseButton(activity: SubscriptionFestivalActivity) {
            activity.binding.PanesInvertThumbnail.visibility = View.VISIBLE
        }

        private fun onRestoreClick(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            // Queries "inapp" and "subs" purchases separately, and each result goes to its own
            // handler.
            IapManager.MenLargerReusable_4.OhmsBrowsePublisher("inapp") { decorative, list ->
                onInAppQueried(
                    decorative,
                    list
                )
            }
            IapManager.MenLargerReusable_4.OhmsBrowsePublisher(
                "subs"
            ) { decorative, list ->
                onSubsQueried(
                    decorative,
                    list
                )
            }
            CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(subscriptionDetailActivity, 40)
        }

        private fun onInAppQueried(decorative: HighDiamondDecorative_2, list: List<Purchase>) {}
        private fun onSubsQueried(decorative: HighDiamondDecorative_2, list: List<Purchase>) {}
        private fun onBuyClick(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            // When this check on the clicked view returns true, the click is ignored: nothing is
            // tracked and no purchase starts.
            if (view.LorleLio()) {
                return
            }
            //按样式上报按钮点击
            when (MenWateryReversing.MenLargerReusable.CoderSortedColleague()) {
                0 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("click_event_btn", null)
                1 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("click_newuser_btn", null)
                2 -> SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("click_default_btn", null)
            }
            // Buys the first item, the same one whose discount is shown and which
            // onPurchaseSuccess records.
            val purchaseItem = subscriptionDetailActivity.comboInfo.purchaseList[0] as PurchaseItem
            subscriptionDetailActivity.FeedAdoptedCofactor()
            IapManager.MenLargerReusable_4.EightTennisBoldface(subscriptionDetailActivity, purchaseItem.purchaseIapType, purchaseItem.productId)
            CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(
                subscriptionDetailActivity,
                30,
                purchaseItem.purchaseIapType,
                purchaseItem.productId
            )
        }

        private fun openPrivacyPolicy(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            ProxyInfoActivity.QuoteSpokenEstonian(
                subscriptionDetailActivity,
                "https://vpn-app.example/static/privacy-policy.html"
            )
            CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(subscriptionDetailActivity, 51)
        }

        private fun closeScreen(subscriptionDetailActivity: SubscriptionFestivalActivity, view: View) {
            subscriptionDetailActivity.finish()
        }
    }

    /**
     * Runs during construction, before onCreate, and assigns both vals in each branch. A non-empty
     * purchase list from the first source selects that combo with the non-default style. Otherwise
     * the fallback combo is used with the default style.
     */
    init {
        val data = MenWateryReversing.MenLargerReusable
        if (data.SwashLengthProviders().purchaseList.isNotEmpty()) {
            isDefaultStyle = false
            comboInfo = data.SwashLengthProviders()
        } else {
            isDefaultStyle = true
            comboInfo = data.PanesInvertThumbnail()
        }
    }
}
