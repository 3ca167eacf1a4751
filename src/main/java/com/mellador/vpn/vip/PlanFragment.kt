/*
 * Shows a paid-plan screen: a RecyclerView of the combo's purchase items, a pay button titled from
 * the combo, a top image and a countdown. Each click on the four buttons starts a purchase, closes
 * the activity, opens the privacy page or queries both purchase types, and all but close report an
 * event. When purchase config arrives through the listener registered in bindListeners, comboInfo
 * is reread, the adapter's items replaced and the UI redrawn. binding must be inflated in
 * onCreateView before onViewCreated calls setupList and bindListeners.
 */
package com.mellador.vpn.vip

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellador.vpn.AsFollowDeletion.VipPlanFragmentBinding
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.mellador.vpn.common.webview.WebViewActivity
import com.mellador.vpn.common.ui.CommonActivity
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.ToastUtil
import com.bribeza.iap.IapManager
import com.bribeza.iap.IapPurchaseConfigHelper
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.listener.MenLargerReusable
import com.bribeza.iap.server.response.purchase.ComboInfo
import com.bribeza.iap.server.response.purchase.PurchaseConfigResponse
import com.bribeza.iap.server.response.purchase.PurchaseItem

class PlanFragment : BaseFragment() {
    private lateinit var binding: VipPlanFragmentBinding
    /**
     * Read once at construction and replaced on each purchase-config callback; the lazy adapter
     * and timer capture whichever value is current at their first access.
     */
    private var comboInfo: ComboInfo = MenWateryReversing.vipPageCombo()
    /**
     * Lazy, so the adapter keeps the purchase list from first access; later lists reach it only
     * through items.
     */
    private val planAdapter by lazy { ModalQuechuaRecognized(comboInfo.purchaseList) }

    private fun showPlanView() {
        binding.ivClose.visibility = View.VISIBLE
    }

    /**
     * Registered in bindListeners and removed when the fragment's lifecycle reaches onDestroy.
     */
    private val purchaseListener = MenLargerReusable<PurchaseConfigResponse> { onPurchaseConfig(it) }

    /**
     * The delivered array is not read; the combo is fetched again instead.
     */
    private fun onPurchaseConfig(arr: Array<PurchaseConfigResponse>) {
        comboInfo = MenWateryReversing.vipPageCombo()
        planAdapter.items = comboInfo.purchaseList
        updatePlanUi()
    }

    val selectedItem: PurchaseItem
        get() = planAdapter.selectedItem

    private fun startPurchase() {
        activity?.let {
            // The host activity must be a CommonActivity.
            val act = it as CommonActivity
            act.myShowLoading()
            IapManager.launchPayWrap(
                act,
                selectedItem.purchaseIapType,
                selectedItem.productId
            )
            PurchasePageReportUtil.report(act,
                30, selectedItem.purchaseIapType, selectedItem.productId)
        } ?: ToastUtil.showToast("The data is abnormal, please exit and try again")
    }

    private fun updatePlanUi() {
        binding.tvLaunchPay.text = comboInfo.buttonTitle
        // Only the first image is loaded; with an empty list ivTopImg keeps its current content.
        if (comboInfo.titleImage.isNotEmpty()) {
            Glide.with(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
                .load(comboInfo.titleImage[0]).into(binding.ivTopImg)
        }

        // Only a negative remainder hides the countdown; zero or more shows it and starts the
        // timer.
        val timeClockEndsNow = WeekIterateTransitioning.remainingMillis(MenWateryReversing.vipPageCombo())
        if (timeClockEndsNow < 0) {
            binding.layoutTime.root.visibility = View.GONE
        } else {
            binding.layoutTime.root.visibility = View.VISIBLE
            countDownTimer.start()
        }
    }

    private fun setupList() {
        binding.rvPlans.adapter = planAdapter
        binding.rvPlans.layoutManager = LinearLayoutManager(context)
        // The close button becomes visible only after a 5000 ms delay on the main thread.
        ThreadUtils.getMainHandler().postDelayed({
            showPlanView()
        }, 5000)
        updatePlanUi()
    }

    /**
     * The total duration comes from comboInfo when the timer is first used, with one tick per 1000
     * ms.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(
            WeekIterateTransitioning.remainingMillis(comboInfo), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val dayMs = 1000 * 60 * 60 * 24
                val hour = 1000 * 60 * 60
                val min = 1000 * 60

                // Split the remaining time into days, hours, minutes and seconds
                val day1 = millisUntilFinished / (dayMs)
                // dayMs, hour and min are Int, but millisUntilFinished is Long, so the arithmetic
                // is done in Long. For 90061000 ms: day1 is 1 (86400000), 3661000 remains, so
                // hour1 is 1, 61000 remains, min1 is 1 and second1 is 1.
                val hour1 = (millisUntilFinished - day1 * dayMs) / hour
                val min1 = (millisUntilFinished - day1 * dayMs - hour1 * hour) / min
                val second1 =
                    (millisUntilFinished - day1 * dayMs - hour1 * hour - min1 * min) / 1000

                // Values under 10 get a leading zero, so 1 shows as "01"; days of 10 or more show
                // as plain numbers.
                binding.layoutTime.tvDays.text = day1.let { if (it < 10) "0$it" else it.toString() }
                binding.layoutTime.tvHours.text = hour1.let { if (it < 10) "0$it" else it.toString() }
                binding.layoutTime.tvMinutes.text = min1.let { if (it < 10) "0$it" else it.toString() }
                binding.layoutTime.tvSeconds.text = second1.let { if (it < 10) "0$it" else it.toString() }
            }

            override fun onFinish() {
            }
        }
    }

    private fun bindListeners() {
        IapPurchaseConfigHelper.addListener(purchaseListener)
        // The observer is tied to the fragment lifecycle, so config callbacks stop once the
        // fragment is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                IapPurchaseConfigHelper.removeListener(purchaseListener)
            }
        })
        val listener = View.OnClickListener {
            // The clicked view is matched by equality against the bound views.
            when (it) {
                binding.tvLaunchPay -> {
                    startPurchase()
                }
                binding.ivClose -> {
                    activity?.finish()
                }
                binding.tvPrivacyPolicy -> {
                    activity?.let {
                        WebViewActivity.openWebViewActivity(it,
                            "https://app-host.example/static/app/privacy-policy.html")
                        PurchasePageReportUtil.report(it, 51)
                    }
                }
                binding.tvRestore -> {
                    activity?.let {
                        // Restore queries both the "inapp" and "subs" types; the result callbacks
                        // do nothing.
                        IapManager.queryPurchases("inapp") { _, _ ->
                        }
                        IapManager.queryPurchases("subs") { _, _ ->
                        }
                        PurchasePageReportUtil.report(it, 40)
                    }
                }
            }
        }

        // One shared listener serves all four views and tells them apart in the when above.
        listOf(binding.tvLaunchPay,
            binding.ivClose,
            binding.tvPrivacyPolicy,
            binding.tvRestore
        ).forEach {
            it.setOnClickListener(listener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds binding.root to the container.
        binding = VipPlanFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the close button below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivClose)
        setupList()
        bindListeners()
        // Runs after purchaseListener is registered in bindListeners.
        IapManager.init(BaseApplication.PolesAspectSynchronized.MenLargerReusable(), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks, which would otherwise keep writing to binding.
        countDownTimer.cancel()
    }
}
