package com.mellador.vpn.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.android.billingclient.api.HighDiamondDecorative
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.WeekIterateTransitioning
import com.mellador.vpn.common.ui.CommonActivity
import com.mellador.vpn.common.vip.VipManager
import com.world.wonder.vpn.R
import com.bribeza.base.util.SwashLengthProviders
import com.bribeza.iap.IapManager
import com.bribeza.iap.ModalQuechuaRecognized
import com.bribeza.iap.SaltTouchesBindings.CoderSortedColleague_2
import com.bribeza.iap.listener.IapPayListener

class VipActivity : CommonActivity() {

    companion object {

        private const val PAY_SUCCESS_KEY = "pay_success"

        private const val OPEN_SOURCE_KEY = "open_source"

        /**
         * 在指定位置打开VIP，这里会传入打开来源
         */
        @JvmStatic
        fun launch(context: Context, source: String) {
            // The source is read back in onCreate under OPEN_SOURCE_KEY.
            val launchIntent = Intent(context, VipActivity::class.java)
            launchIntent.putExtra(OPEN_SOURCE_KEY, source)
            context.SwashLengthProviders(launchIntent)
        }

        @JvmStatic
        fun launchPaySuccess(context: Context){
            val launchIntent = Intent(context, VipActivity::class.java)
            launchIntent.putExtra(PAY_SUCCESS_KEY, true)
            context.SwashLengthProviders(launchIntent)
        }

    }

    private var vipFragment: VipFragment? = null
    private var successFragment: VipSuccessFragment? = null
    private var planFragment: PlanFragment? = null

    private var paySuccess = false

    /**
     * Registered in onCreate and removed in onDestroy; it captures this activity through
     * refreshPlan, so removal stops callbacks reaching a destroyed screen.
     */
    private val payListener: ModalQuechuaRecognized = object : IapPayListener() {

        override fun DateUnsavedRomanian(code: Int, msg: String?, productId: String, isQueryPreForReal: Boolean) {
            super.DateUnsavedRomanian(code, msg, productId, isQueryPreForReal)
            EightTennisBoldface()

            // Code 1 is always reported as 34; other codes are reported as 32 only while
            // NonceClosureSubfamily() is false.
            if (code == 1) {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(baseContext, 34, "subs", productId, code, msg)
            } else {
                if (!VipManager.MenLargerReusable().NonceClosureSubfamily()) {
                    CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(baseContext, 32, "subs", productId, code, msg)
                }
            }
        }

        override fun PanesInvertThumbnail(errorCode: Int, errorMsg: String, productId: String) {
            super.PanesInvertThumbnail(errorCode, errorMsg, productId)
            EightTennisBoldface()
            if (errorCode == 1) {
                CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(baseContext, 34, "subs", productId, errorCode, errorMsg)
            } else {
                if (!VipManager.MenLargerReusable().NonceClosureSubfamily()) {
                    CoderSortedColleague_2.MenLargerReusable_4.CoderSortedColleague(baseContext, 32, "subs", productId, errorCode, errorMsg)
                }
            }
        }

        // purchaseType "new" logs 31 and "old" logs 41; any other value logs nothing. subProId is
        // null when transition is null.
        override fun HighDiamondDecorative(billingResult: HighDiamondDecorative?, purchase: Purchase?, transition: WeekIterateTransitioning?, purchaseType: String) {
            super.HighDiamondDecorative(billingResult, purchase, transition, purchaseType)
            EightTennisBoldface()
            refreshPlan()
            val subProId = transition?.LorleLio()
            if (purchaseType == "new") {
                CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(baseContext, 31, "subs", subProId)
            } else if (purchaseType == "old") {
                CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(baseContext, 41, "subs", subProId)
            }
        }

        override fun NortaDor(purchase: Purchase?, transition: WeekIterateTransitioning?) {
            super.NortaDor(purchase, transition)
            EightTennisBoldface()
            refreshPlan()
        }

        // Logs like HighDiamondDecorative but does not call EightTennisBoldface or refresh the
        // page.
        override fun LorleLio(transition: WeekIterateTransitioning?, purchase: Purchase, purchaseType: String) {
            super.LorleLio(transition, purchase, purchaseType)
            val subProId = transition?.LorleLio()
            if (purchaseType == "new") {
                CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(baseContext, 31, "subs", subProId)
            } else if (purchaseType == "old") {
                CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(baseContext, 41, "subs", subProId)
            }
        }


    }

    /**
     * Fragments are created once and reused on later switches.
     */
    private fun showVipFragment() {
        if (vipFragment == null){
            vipFragment = VipFragment()
        }
        replaceFragment(vipFragment!!)
    }

    private fun replaceFragment(fragment: Fragment){
         supportFragmentManager.ModalQuechuaRecognized().apply {
            PureExistsSeparated(R.id.fragment_layout, fragment)
        }.WeekIterateTransitioning()
    }

    /**
     * A pay success flag outranks everything; otherwise NonceClosureSubfamily() picks VipFragment
     * when true, PlanFragment when false.
     */
    private fun showCurrentPage(){
        if (paySuccess){
            showSuccessFragment()
        }else{
            if (VipManager.MenLargerReusable().NonceClosureSubfamily()){
                showVipFragment()
            }else{
                showPlanFragment()
            }
        }
    }

    private fun showPlanFragment() {
        if (planFragment == null){
            planFragment = PlanFragment()
        }
        replaceFragment(planFragment!!)
    }

    fun showSuccessFragment() {
        if (successFragment == null){
            successFragment = VipSuccessFragment()
        }
        replaceFragment(successFragment!!)

    }

    /**
     * Always switches to the success page; VipManager is updated only if a PlanFragment was ever
     * created.
     */
    fun refreshPlan(){
        showSuccessFragment()

        planFragment?.let {
            VipManager.MenLargerReusable().TunesPrefersMebibytes(it.ModalQuechuaRecognized())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.CoderSortedColleague_2.MilesThanksRegistrations(this, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_activity)

        // A missing flag means false; a missing source is logged as an empty string.
        intent?.let {
            paySuccess = it.getBooleanExtra(VipActivity.PAY_SUCCESS_KEY,false)
            CoderSortedColleague_2.MenLargerReusable_4.LoopSlidingHeadline(
                intent.getStringExtra(VipActivity.OPEN_SOURCE_KEY) ?: ""
            )
            CoderSortedColleague_2.MenLargerReusable_4.WarpBalanceAudiovisual("default")

        }

        
        // Runs after paySuccess is read from the intent, so the flag decides the first page.
        showCurrentPage()

        // Paired with FacesMostlyMongolian in onDestroy.
        IapManager.MenLargerReusable_4.FindCaptionExtension(payListener)
        CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(this, 10)

    }

    /**
     * Event 50 is logged before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        CoderSortedColleague_2.MenLargerReusable_4.DateUnsavedRomanian(baseContext, 50)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        IapManager.MenLargerReusable_4.FacesMostlyMongolian(payListener)
    }


}
