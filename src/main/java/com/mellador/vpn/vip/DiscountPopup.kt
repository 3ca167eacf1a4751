/*
 * Shows a centred discount popup for one purchase item picked from the discount combo, and runs
 * the purchase of that item. Tapping outside does not close it. Construction fills the views from
 * the item, wires the close and pay buttons and registers payListener with IapManager. Tapping pay
 * opens a loading dialog and launches billing. The billing callbacks then hide the dialog and
 * either report failure codes or save the item, dismiss the popup and open the success screen.
 * onDestroy unregisters the listener, so registration and removal bracket the popup's lifetime,
 * and PurchasePageReportUtil gets report codes at show, click, destroy and on several purchase
 * results.
 */
package com.mellador.vpn.vip

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.mellador.vpn.AsFollowDeletion.VipDiscountPopupBinding
import com.mellador.vpn.common.ui.LoadingDialogFragment
import com.mellador.vpn.common.utils.isFastClick
import com.mellador.vpn.common.vip.VipManager
import com.bribeza.iap.IapManager
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.iap.server.response.purchase.PurchaseItem
import java.util.Random
import razerdp.basepopup.BasePopupWindow

class DiscountPopup(val activity: FragmentActivity, entrance: String) : BasePopupWindow(activity) {

    private lateinit var binding: VipDiscountPopupBinding

    /**
     * Read once per popup; purchaseItem and the button title both come from this combo.
     */
    private var comboInfo = MenWateryReversing.discountCombo()

    /**
     * True while the loading dialog is up, so a second pay tap cannot stack another showNow on
     * top.
     */
    private var isPageLoading = false

    private var loadingDialogFragment: LoadingDialogFragment? = null

    // The only item if there is just one, otherwise a random pick that never includes the last item
    private val purchaseItem: PurchaseItem by lazy {
        // With three items, nextInt(2) yields index 0 or 1. Being lazy, the pick happens on first
        // access in initView, so the item displayed is the same one later charged and saved.
        if (comboInfo.purchaseList.size == 1)
            comboInfo.purchaseList.first()
        else Random().nextInt(comboInfo.purchaseList.size - 1).let {
            comboInfo.purchaseList[it]
        }
    }

    private val payListener = object : IapPayListener() {
        // An errorCode of 1 is reported with code 34. Any other code is reported with code 32, but
        // only when the user is not VIP.
        override fun onSubsFailure(errorCode: Int, errorMsg: String?, productId: String, syncServer: Boolean) {
            super.onSubsFailure(errorCode, errorMsg, productId, syncServer)
            // Every success and failure callback hides the loading dialog opened by the pay click,
            // so the popup is not left blocked.
            hideLoading()

            if (errorCode == 1) {
                PurchasePageReportUtil.report(activity, 34, "subs", productId, errorCode, errorMsg)
            } else if (!VipManager.getInstance().isVip) {
                PurchasePageReportUtil.report(
                    activity,
                    32,
                    "subs",
                    productId,
                    errorCode,
                    errorMsg
                )
            }
        }

        override fun onSubsSuccessAndAck(
            skuDetail: BillingResult?,
            purchase: Purchase,
            transitioning: ProductDetails,
            purchaseType: String
        ) {
            // purchaseType "new" reports 31 and "old" reports 41; any other value reports nothing
            // here.
            super.onSubsSuccessAndAck(skuDetail, purchase, transitioning, purchaseType)
            hideLoading()
            purchaseSuccess()
            onPaySuccessReport()
            if (purchaseType == "new") {
                PurchasePageReportUtil.report(
                    activity,
                    31,
                    "subs",
                    transitioning?.productId
                )
            } else if (purchaseType == "old") {
                PurchasePageReportUtil.report(
                    activity,
                    41,
                    "subs",
                    transitioning?.productId
                )
            }
        }

        // Sends the same 31/41 codes as onSubsSuccessAndAck, but neither hides the loading dialog
        // nor completes the purchase.
        override fun onServerVerified(transitioning: ProductDetails?, purchase: Purchase?, purchaseType: String) {
            super.onServerVerified(transitioning, purchase, purchaseType)

            if (purchaseType == "new") {
                PurchasePageReportUtil.report(
                    activity,
                    31,
                    "subs",
                    transitioning?.productId
                )
            } else if (purchaseType == "old") {
                PurchasePageReportUtil.report(
                    activity,
                    41,
                    "subs",
                    transitioning?.productId
                )
            }
        }

        // Completes like a subscription success but sends no PurchasePageReportUtil code.
        override fun onOneTimePurchaseSuccess(transitioning: ProductDetails, purchase: Purchase, purchaseType: String) {
            super.onOneTimePurchaseSuccess(transitioning, purchase, purchaseType)
            hideLoading()
            purchaseSuccess()
            onPaySuccessReport()
        }


        // Mirrors onSubsFailure, including the "subs" label in the report.
        override fun onOneTimePurchaseFailure(errorCode: Int, errorMsg: String, productId: String) {
            super.onOneTimePurchaseFailure(errorCode, errorMsg, productId)
            hideLoading()
            if (errorCode == 1) {
                PurchasePageReportUtil.report(activity, 34, "subs", productId, errorCode, errorMsg)
            } else if (!VipManager.getInstance().isVip) {
                PurchasePageReportUtil.report(
                    activity,
                    32,
                    "subs",
                    productId,
                    errorCode,
                    errorMsg
                )
            }
        }

    }

    /**
     * initView and initEvent read the lateinit binding, which is only assigned in
     * onCreateContentView; reading it before then throws UninitializedPropertyAccessException.
     */
    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        initView()
        initEvent()
        FirebaseAnalytics.getInstance(activity).logEvent("show_random_discount_dialog", null)
        PurchasePageReportUtil.apply {
            // The entrance is stored on the shared PurchasePageReportUtil before report 10, and it
            // stays there for the later reports from this popup.
            currentOpenPurchaseSource = entrance
            pageKind = "random_discount"
            report(activity, 10)
        }
    }

    override fun onCreateContentView(): View {
        binding = VipDiscountPopupBinding.inflate(context.layoutInflater)
        return binding.root
    }

    private fun initView() {
        binding.tvDiscount.text = purchaseItem.discount
        binding.tvProductTitle.text = "/${purchaseItem.type}"
        binding.tvLaunchPay.text = comboInfo.buttonTitle
        // The first $ is a literal, so a price of "4.99" displays as "$4.99".
        binding.tvCurrentPrice.text = "$${purchaseItem.price}"
        val priceStrike = purchaseItem.strikeThroughPrice
        // The strike-through price takes precedence. The converted price is shown plain as a
        // fallback. If both are empty, tvOldPrice keeps its layout visibility.
        if (priceStrike.length > 0) {
            binding.tvOldPrice.visibility = View.VISIBLE
            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.tvOldPrice.text = priceStrike
        } else if (purchaseItem.convertedPrice.length > 0) {
            binding.tvOldPrice.visibility = View.VISIBLE
            binding.tvOldPrice.text = purchaseItem.convertedPrice
        }
    }

    private fun initEvent() {
        // Paired with unregisterListener in onDestroy; without it the listener would outlive the
        // popup.
        IapManager.registerListener(payListener)
        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.ivClose -> {
                        dismiss()
                    }
                    binding.tvLaunchPay -> {
                        // Taps for which isFastClick returns true are ignored, so only a single
                        // purchase launch and report 30 happen per tap burst.
                        if (!v.isFastClick()) {
                            FirebaseAnalytics.getInstance(activity).logEvent("click_random_discount_btn", null)
                            showLoading()
                            IapManager.launchPayWrap(
                                activity,
                                purchaseItem.purchaseIapType,
                                purchaseItem.productId
                            )
                            PurchasePageReportUtil.report(
                                activity,
                                30,
                                purchaseItem.purchaseIapType,
                                purchaseItem.productId
                            )
                        }
                    }
                }
            }
        }
        // The safe call skips any view in the array that is null.
        for (view in arrayOf<View?>(binding.ivClose, binding.tvLaunchPay)) {
            view?.setOnClickListener(clickListener)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        IapManager.unregisterListener(payListener)
        PurchasePageReportUtil.report(activity, 50)
    }

    fun onPaySuccessReport() {
        FirebaseAnalytics.getInstance(activity).logEvent("paid_random_discount", null)
    }

    fun showLoading() {
        // Repeated calls while loading is showing do nothing.
        if (isPageLoading) {
            return
        }

        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment()
            // Resets the flag if the dialog is closed by any path other than hideLoading; the same
            // fragment instance is reused for later shows.
            loadingDialogFragment!!.setOnDismissListener {
                isPageLoading = false
            }
        }

        loadingDialogFragment?.showNow(activity.supportFragmentManager, "")
        isPageLoading = true
    }

    fun hideLoading() {
        if (loadingDialogFragment != null && loadingDialogFragment!!.isShow()) {
            loadingDialogFragment!!.dismiss()
        }
        // The flag is cleared even when no dialog exists.
        isPageLoading = false
    }

    fun purchaseSuccess() {
        dismiss()
        // The item is saved before the success screen is launched.
        VipManager.getInstance().savePurchaseItem(purchaseItem)
        VipActivity.launchPaySuccess(activity)
    }

}
