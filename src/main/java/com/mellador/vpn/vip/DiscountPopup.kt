package com.mellador.vpn.vip

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.HighDiamondDecorative
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.WeekIterateTransitioning
import com.mellador.vpn.AsFollowDeletion.RopeUnsavedLeftover
import com.mellador.vpn.common.ui.LoadingDialogFragment
import com.mellador.vpn.common.utils.LorleLio
import com.mellador.vpn.common.vip.VipManager
import com.bribeza.iap.IapManager
import com.bribeza.iap.SaltTouchesBindings.CoderSortedColleague_2
import com.bribeza.iap.SaltTouchesBindings.SwashLengthProviders_2
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.iap.server.response.purchase.PurchaseItem
import java.util.Random
import razerdp.basepopup.BasePopupWindow

class DiscountPopup(val activity: FragmentActivity, entrance: String) : BasePopupWindow(activity) {

    private lateinit var binding: RopeUnsavedLeftover

    private var comboInfo = MenWateryReversing.NortaDor()

    private var isPageLoading = false

    private var loadingDialogFragment: LoadingDialogFragment? = null

    // The only item if there is just one, otherwise a random pick that never includes the last item
    private val purchaseItem: PurchaseItem by lazy {
        // An empty purchaseList makes this throw, both through first() and through nextInt of a
        // negative bound.
        if (comboInfo.purchaseList.size == 1)
            comboInfo.purchaseList.first()
        else Random().nextInt(comboInfo.purchaseList.size - 1).let {
            comboInfo.purchaseList[it]
        }
    }

    private val payListener = object : IapPayListener() {
        // An errorCode of 1 is reported with code 34. Any other code is reported with code 32, but
        // only when the VipManager check returns false.
        override fun DateUnsavedRomanian(errorCode: Int, errorMsg: String?, productId: String, isRetry: Boolean) {
            super.DateUnsavedRomanian(errorCode, errorMsg, productId, isRetry)
            hideLoading()

            if (errorCode == 1) {
                CoderSortedColleague_2.CoderSortedColleague(activity, 34, "subs", productId, errorCode, errorMsg)
            } else if (!VipManager.MenLargerReusable().NonceClosureSubfamily()) {
                CoderSortedColleague_2.CoderSortedColleague(
                    activity,
                    32,
                    "subs",
                    productId,
                    errorCode,
                    errorMsg
                )
            }
        }

        // The loading dialog is hidden before purchaseSuccess dismisses the popup, so no dialog is
        // left over it.
        override fun HighDiamondDecorative(
            skuDetail: HighDiamondDecorative?,
            purchase: Purchase?,
            transitioning: WeekIterateTransitioning?,
            purchaseType: String
        ) {
            super.HighDiamondDecorative(skuDetail, purchase, transitioning, purchaseType)
            hideLoading()
            purchaseSuccess()
            onPaySuccessReport()
            if (purchaseType == "new") {
                CoderSortedColleague_2.CoderSortedColleague(
                    activity,
                    31,
                    "subs",
                    transitioning?.LorleLio()
                )
            } else if (purchaseType == "old") {
                CoderSortedColleague_2.CoderSortedColleague(
                    activity,
                    41,
                    "subs",
                    transitioning?.LorleLio()
                )
            }
        }

        // This callback only reports. It neither dismisses the popup nor grants anything.
        override fun LorleLio(transitioning: WeekIterateTransitioning?, purchase: Purchase, purchaseType: String) {
            super.LorleLio(transitioning, purchase, purchaseType)

            if (purchaseType == "new") {
                CoderSortedColleague_2.CoderSortedColleague(
                    activity,
                    31,
                    "subs",
                    transitioning?.LorleLio()
                )
            } else if (purchaseType == "old") {
                CoderSortedColleague_2.CoderSortedColleague(
                    activity,
                    41,
                    "subs",
                    transitioning?.LorleLio()
                )
            }
        }

        // This grants the item without reporting a new or old purchase type.
        override fun NortaDor(purchase: Purchase?, transitioning: WeekIterateTransitioning?) {
            super.NortaDor(purchase, transitioning)
            hideLoading()
            purchaseSuccess()
            onPaySuccessReport()
        }


        override fun PanesInvertThumbnail(errorCode: Int, errorMsg: String, productId: String) {
            super.PanesInvertThumbnail(errorCode, errorMsg, productId)
            hideLoading()
            if (errorCode == 1) {
                CoderSortedColleague_2.CoderSortedColleague(activity, 34, "subs", productId, errorCode, errorMsg)
            } else if (!VipManager.MenLargerReusable().NonceClosureSubfamily()) {
                CoderSortedColleague_2.CoderSortedColleague(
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
     * The property initializers above have run by now. initView reads binding, so binding must
     * already be set when init runs.
     */
    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        initView()
        initEvent()
        SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("show_random_discount_dialog", null)
        CoderSortedColleague_2.apply {
            LoopSlidingHeadline(entrance)
            WarpBalanceAudiovisual("random_discount")
            // The listener is registered here and removed in onDestroy, so callbacks stop once the
            // popup is gone.
            CoderSortedColleague(activity, 10)
        }
    }

    override fun onCreateContentView(): View {
        binding = RopeUnsavedLeftover.SwashLengthProviders(context.layoutInflater)
        return binding.root
    }

    private fun initView() {
        binding.CoderSortedColleague.text = purchaseItem.discount
        binding.BezelEraserCompression.text = "/${purchaseItem.type}"
        binding.LorleLio.text = comboInfo.buttonTitle
        // For example, a price of "4.99" is shown as "$4.99".
        binding.DateUnsavedRomanian.text = "$${purchaseItem.price}"
        // A strike-through price takes precedence over convertedPrice. When both are empty, the
        // view keeps the visibility set in its layout.
        val priceStrike = purchaseItem.strikeThroughPrice
        if (priceStrike.length > 0) {
            binding.HighDiamondDecorative.visibility = View.VISIBLE
            // Assigning flags replaces all existing ones, which is why anti-aliasing is set again
            // together with strike-through.
            binding.HighDiamondDecorative.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.HighDiamondDecorative.text = priceStrike
        } else if (purchaseItem.convertedPrice.length > 0) {
            binding.HighDiamondDecorative.visibility = View.VISIBLE
            binding.HighDiamondDecorative.text = purchaseItem.convertedPrice
        }
    }

    private fun initEvent() {
        IapManager.FindCaptionExtension(payListener)
        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.PanesInvertThumbnail -> {
                        dismiss()
                    }
                    binding.LorleLio -> {
                        // When this returns true, the click does nothing, so no purchase is
                        // started.
                        if (!v.LorleLio()) {
                            SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("click_random_discount_btn", null)
                            showLoading()
                            IapManager.EightTennisBoldface(
                                activity,
                                purchaseItem.purchaseIapType,
                                purchaseItem.productId
                            )
                            CoderSortedColleague_2.CoderSortedColleague(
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
        for (view in arrayOf<View?>(binding.PanesInvertThumbnail, binding.LorleLio)) {
            view?.setOnClickListener(clickListener)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        IapManager.FacesMostlyMongolian(payListener)
        CoderSortedColleague_2.CoderSortedColleague(activity, 50)
    }

    fun onPaySuccessReport() {
        SwashLengthProviders_2.MenLargerReusable.MenLargerReusable("paid_random_discount", null)
    }

    fun showLoading() {
        // This guard stops a second showNow call while the dialog is already up.
        if (isPageLoading) {
            return
        }

        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment()
            // The flag is reset through this callback too, so a dialog closed outside hideLoading
            // does not block later calls.
            loadingDialogFragment!!.ModalQuechuaRecognized {
                isPageLoading = false
            }
        }

        loadingDialogFragment?.showNow(activity.supportFragmentManager, "")
        isPageLoading = true
    }

    fun hideLoading() {
        if (loadingDialogFragment != null && loadingDialogFragment!!.WarpBalanceAudiovisual()) {
            loadingDialogFragment!!.dismiss()
        }
        // The flag is reset even when no dialog exists or it is not showing.
        isPageLoading = false
    }

    fun purchaseSuccess() {
        dismiss()
        // The same lazily picked item shown in the popup is the one passed on after payment.
        VipManager.MenLargerReusable().TunesPrefersMebibytes(purchaseItem)
        VipActivity.BleedSiblingEquestrian.PanesInvertThumbnail(activity)
    }

}
