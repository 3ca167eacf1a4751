/*
 * Hosts one of three fragments in fragment_layout: a success page, a VIP page or a plan page. The
 * choice is made in onCreate from a pay-success extra and the current VIP state. Between onCreate
 * and onDestroy the activity is registered as a purchase listener. On a finished purchase the
 * listener hides the loading view, switches to the success page and saves the selected plan. It
 * reports purchase events with numeric codes, tagged by the open source that onCreate records.
 */
package com.mellador.vpn.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.BarUtils
import com.mellador.vpn.common.ui.CommonActivity
import com.mellador.vpn.common.vip.VipManager
import com.world.wonder.vpn.R
import com.bribeza.base.util.ActivityUtils
import com.bribeza.iap.IapManager
import com.bribeza.iap.report.PurchasePageReportUtil
import com.bribeza.iap.listener.IapPayListener

class VipActivity : CommonActivity() {

    companion object {

        /**
         * Boolean extra set only by launchPaySuccess and read once in onCreate into paySuccess.
         */
        private const val PAY_SUCCESS_KEY = "pay_success"

        /**
         * String extra set only by launch; onCreate stores it as the report source, or "" when
         * absent.
         */
        private const val OPEN_SOURCE_KEY = "open_source"

        /**
         * 在指定位置打开VIP，这里会传入打开来源
         */
        @JvmStatic
        fun launch(context: Context, source: String) {
            // No pay-success extra is added, so onCreate picks the page from the VIP state.
            val launchIntent = Intent(context, VipActivity::class.java)
            launchIntent.putExtra(OPEN_SOURCE_KEY, source)
            ActivityUtils.safeStartActivityWithIntent(context, launchIntent)
        }

        @JvmStatic
        fun launchPaySuccess(context: Context){
            // No open source is added here, so onCreate records "" as the report source.
            val launchIntent = Intent(context, VipActivity::class.java)
            launchIntent.putExtra(PAY_SUCCESS_KEY, true)
            ActivityUtils.safeStartActivityWithIntent(context, launchIntent)
        }

    }

    /**
     * Each fragment is created on first use and the same instance is reused by later replace
     * calls.
     */
    private var vipFragment: VipFragment? = null
    private var successFragment: VipSuccessFragment? = null
    private var planFragment: PlanFragment? = null

    private var paySuccess = false

    private val payListener: IapPayListener = object : IapPayListener() {

        // Failure code 1 is reported as 34 in every case.
        override fun onSubsFailure(code: Int, msg: String?, productId: String, syncServer: Boolean) {
            super.onSubsFailure(code, msg, productId, syncServer)
            myHideLoading()

            // Code 1 is always reported as 34; other codes are reported as 32 only while the user
            // is not VIP.
            if (code == 1) {
                PurchasePageReportUtil.report(baseContext, 34, "subs", productId, code, msg)
            } else {
                if (!VipManager.getInstance().isVip) {
                    PurchasePageReportUtil.report(baseContext, 32, "subs", productId, code, msg)
                }
            }
        }

        // Branches and reports like onSubsFailure, and also tags the report "subs".
        override fun onOneTimePurchaseFailure(errorCode: Int, errorMsg: String, productId: String) {
            super.onOneTimePurchaseFailure(errorCode, errorMsg, productId)
            myHideLoading()
            if (errorCode == 1) {
                PurchasePageReportUtil.report(baseContext, 34, "subs", productId, errorCode, errorMsg)
            } else {
                if (!VipManager.getInstance().isVip) {
                    PurchasePageReportUtil.report(baseContext, 32, "subs", productId, errorCode, errorMsg)
                }
            }
        }

        // purchaseType "new" logs 31 and "old" logs 41; any other value logs nothing.
        override fun onSubsSuccessAndAck(billingResult: BillingResult?, purchase: Purchase, transition: ProductDetails, purchaseType: String) {
            super.onSubsSuccessAndAck(billingResult, purchase, transition, purchaseType)
            myHideLoading()
            refreshPlan()
            // transition is declared non-null, so this always yields its productId.
            val subProId = transition?.productId
            if (purchaseType == "new") {
                PurchasePageReportUtil.report(baseContext, 31, "subs", subProId)
            } else if (purchaseType == "old") {
                PurchasePageReportUtil.report(baseContext, 41, "subs", subProId)
            }
        }

        // Shows the success page and saves the plan like a subscription success, but reports
        // nothing.
        override fun onOneTimePurchaseSuccess(transition: ProductDetails, purchase: Purchase, purchaseType: String) {
            super.onOneTimePurchaseSuccess(transition, purchase, purchaseType)
            myHideLoading()
            refreshPlan()
        }

        // Logs like onSubsSuccessAndAck but does not hide the loading or refresh the page.
        override fun onServerVerified(transition: ProductDetails?, purchase: Purchase?, purchaseType: String) {
            super.onServerVerified(transition, purchase, purchaseType)
            val subProId = transition?.productId
            if (purchaseType == "new") {
                PurchasePageReportUtil.report(baseContext, 31, "subs", subProId)
            } else if (purchaseType == "old") {
                PurchasePageReportUtil.report(baseContext, 41, "subs", subProId)
            }
        }


    }

    private fun showVipFragment() {
        if (vipFragment == null){
            vipFragment = VipFragment()
        }
        replaceFragment(vipFragment!!)
    }

    /**
     * commit schedules the transaction rather than running it at once, and the replace removes
     * whichever fragment held fragment_layout.
     */
    private fun replaceFragment(fragment: Fragment){
         supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_layout, fragment)
        }.commit()
    }

    /**
     * A pay success flag outranks everything; otherwise a VIP user gets VipFragment and any other
     * user PlanFragment.
     */
    private fun showCurrentPage(){
        if (paySuccess){
            showSuccessFragment()
        }else{
            if (VipManager.getInstance().isVip){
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
     * Shows the success page whatever the VIP state. The selected item is saved only if the plan
     * page was created in this activity. If the user arrived on the VIP or success page, nothing
     * is saved.
     */
    fun refreshPlan(){
        showSuccessFragment()

        planFragment?.let {
            VipManager.getInstance().savePurchaseItem(it.selectedItem)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate, ahead of the layout inflation.
        BarUtils.setStatusBarColor(this, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_activity)

        intent?.let {
            // paySuccess is read only here, so the page shown at start depends on the launching
            // intent.
            paySuccess = it.getBooleanExtra(VipActivity.PAY_SUCCESS_KEY,false)
            // These are shared fields of PurchasePageReportUtil, so every later report from any
            // screen carries this source and page kind until they are set again.
            PurchasePageReportUtil.currentOpenPurchaseSource =
                intent.getStringExtra(VipActivity.OPEN_SOURCE_KEY) ?: ""
            PurchasePageReportUtil.pageKind = "default"

        }

        
        // The first page is shown before the listener is registered.
        showCurrentPage()

        // Paired with unregisterListener in onDestroy.
        IapManager.registerListener(payListener)
        // The open-page report is sent only after the source and page kind above are set.
        PurchasePageReportUtil.report(this, 10)

    }

    override fun onBackPressed() {
        // The back report is sent before default back handling finishes the activity.
        PurchasePageReportUtil.report(baseContext, 50)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in onCreate, so purchase callbacks stop reaching this
        // activity.
        IapManager.unregisterListener(payListener)
    }


}
