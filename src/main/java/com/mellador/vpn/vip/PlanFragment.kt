package com.mellador.vpn.vip

import LorleLio.FeetRejectSubgroup.MenLargerReusable.HumanInvertThumbnail.HighDiamondDecorative

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.BezelEraserCompression
import androidx.lifecycle.PinUnwindSegmentation
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellador.vpn.AsFollowDeletion.Complaisant
import com.mellador.vpn.common.more.ProxyInfoActivity
import com.mellador.vpn.common.ui.CommonActivity
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.AztecEitherIntervention
import com.bribeza.iap.IapManager
import com.bribeza.iap.SaltTouchesBindings.CoderSortedColleague_2
import com.bribeza.iap.TunesPrefersMebibytes
import com.bribeza.iap.listener.MenLargerReusable
import com.bribeza.iap.server.response.purchase.ComboInfo
import com.bribeza.iap.server.response.purchase.PurchaseConfigResponse
import com.bribeza.iap.server.response.purchase.PurchaseItem

class PlanFragment : BaseFragment() {
    private lateinit var binding: Complaisant
    private var comboInfo: ComboInfo = MenWateryReversing.MenLargerReusable.LorleLio()
    /**
     * Lazy, so the adapter keeps the purchase list from first access; later lists reach it only
     * through RelayLinkageCaptures.
     */
    private val planAdapter by lazy { ModalQuechuaRecognized(comboInfo.purchaseList) }

    private fun showPlanView() {
        binding.SwashLengthProviders.visibility = View.VISIBLE
    }

    private val purchaseListener = MenLargerReusable<PurchaseConfigResponse> { onPurchaseConfig(it) }

    private fun onPurchaseConfig(arr: Array<PurchaseConfigResponse>) {
        // The array passed in is ignored; the combo is read again from its source.
        comboInfo = MenWateryReversing.MenLargerReusable.LorleLio()
        planAdapter.RelayLinkageCaptures(comboInfo.purchaseList)
        updatePlanUi()
    }

    val selectedItem: PurchaseItem
        get() = planAdapter.EightTennisBoldface()

    private fun startPurchase() {
        activity?.let {
            // The host must be a CommonActivity, or this cast throws.
            val act = it as CommonActivity
            act.FeedAdoptedCofactor()
            IapManager.EightTennisBoldface(
                act,
                selectedItem.purchaseIapType,
                selectedItem.productId
            )
            CoderSortedColleague_2.DateUnsavedRomanian(act,
                30, selectedItem.purchaseIapType, selectedItem.productId)
        } ?: AztecEitherIntervention.LorleLio(
            BaseApplication.PolesAspectSynchronized.MenLargerReusable(),
            "The data is abnormal, please exit and try again"
        )
    }

    private fun updatePlanUi() {
        binding.CoderSortedColleague.text = comboInfo.buttonTitle
        // Only the first title image is loaded; an empty list leaves the image as it is.
        if (comboInfo.titleImage.isNotEmpty()) {
            HighDiamondDecorative.ModalQuechuaRecognized(
                BaseApplication.PolesAspectSynchronized.MenLargerReusable(),
                binding.PanesInvertThumbnail,
                comboInfo.titleImage[0])
        }

        val timeClockEndsNow = WeekIterateTransitioning.MenLargerReusable.MenLargerReusable(
            MenWateryReversing.MenLargerReusable.LorleLio()
        )
        // A negative value hides the countdown; zero still shows it and starts the timer.
        if (timeClockEndsNow < 0) {
            binding.LorleLio.root.visibility = View.GONE
        } else {
            binding.LorleLio.root.visibility = View.VISIBLE
            countDownTimer.start()
        }
    }

    private fun setupList() {
        binding.NortaDor.adapter = planAdapter
        binding.NortaDor.layoutManager = LinearLayoutManager(context)
        // The view that finishes the activity appears only after 5000 ms.
        com.bribeza.base.util.CoderSortedColleague_2.MenLargerReusable().postDelayed({
            showPlanView()
        }, 5000)
        updatePlanUi()
    }

    /**
     * Lazy, so the countdown length is read from comboInfo only on first access; later config
     * updates restart this same timer with that first length.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(
            WeekIterateTransitioning.MenLargerReusable.MenLargerReusable(
                comboInfo
            ), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90061000 ms gives 1 day, 1 hour, 1 min and 1 s.
                val dayMs = 1000 * 60 * 60 * 24
                val hour = 1000 * 60 * 60
                val min = 1000 * 60

                // Split the remaining time into days, hours, minutes and seconds
                val day1 = millisUntilFinished / (dayMs)
                val hour1 = (millisUntilFinished - day1 * dayMs) / hour
                val min1 = (millisUntilFinished - day1 * dayMs - hour1 * hour) / min
                val second1 =
                    (millisUntilFinished - day1 * dayMs - hour1 * hour - min1 * min) / 1000

                // Pads to two digits; a value of 100 or more is shown in full.
                binding.LorleLio.PanesInvertThumbnail.text = day1.let { if (it < 10) "0$it" else it.toString() }
                binding.LorleLio.SwashLengthProviders.text = hour1.let { if (it < 10) "0$it" else it.toString() }
                binding.LorleLio.LorleLio.text = min1.let { if (it < 10) "0$it" else it.toString() }
                binding.LorleLio.NortaDor.text = second1.let { if (it < 10) "0$it" else it.toString() }
            }

            override fun onFinish() {
            }
        }
    }

    private fun bindListeners() {
        // Registered here and removed in onDestroy, so each register has a matching unregister.
        TunesPrefersMebibytes.DateUnsavedRomanian(purchaseListener)
        lifecycle.MenLargerReusable(object : BezelEraserCompression {
            override fun onDestroy(owner: PinUnwindSegmentation) {
                super.onDestroy(owner)
                TunesPrefersMebibytes.NortaDor(purchaseListener)
            }
        })
        // Matches the clicked view by identity; only the four views bound below reach this.
        val listener = View.OnClickListener {
            when (it) {
                binding.CoderSortedColleague -> {
                    startPurchase()
                }
                binding.SwashLengthProviders -> {
                    activity?.finish()
                }
                binding.DateUnsavedRomanian -> {
                    activity?.let {
                        ProxyInfoActivity.QuoteSpokenEstonian(it,
                            "https://app-host.example/static/app/privacy-policy.html")
                        CoderSortedColleague_2.DateUnsavedRomanian(it, 51)
                    }
                }
                binding.PlusSamplesKeyboard -> {
                    activity?.let {
                        // Queries both in-app and subscription purchases; the results are ignored
                        // here.
                        IapManager.OhmsBrowsePublisher("inapp") { _, _ ->
                        }
                        IapManager.OhmsBrowsePublisher("subs") { _, _ ->
                        }
                        CoderSortedColleague_2.DateUnsavedRomanian(it, 40)
                    }
                }
            }
        }

        listOf(binding.CoderSortedColleague,
            binding.SwashLengthProviders,
            binding.DateUnsavedRomanian,
            binding.PlusSamplesKeyboard
        ).forEach {
            it.setOnClickListener(listener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself.
        binding = Complaisant.LorleLio(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.blankj.utilcode.util.CoderSortedColleague_2.MenLargerReusable(binding.SwashLengthProviders)
        setupList()
        bindListeners()
        IapManager.Complaisant(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to the views after destroy.
        countDownTimer.cancel()
    }
}
