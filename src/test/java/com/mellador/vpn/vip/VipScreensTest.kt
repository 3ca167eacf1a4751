/*
 * Opens the VIP and festival screens and the discount popup, and collects the texts of their
 * visible TextViews to compare with the plans from the subscription config. A buy is clicked with
 * Google Play absent. The test waits for the purchase-page report, then checks that the plan
 * fragment is still shown and that the user is not VIP. A pay-success launch shows a connect
 * button that opens Regions.
 */
package com.mellador.vpn.vip

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellador.vpn.common.vip.VipManager
import com.mellador.vpn.regions.RegionsActivity
import com.world.wonder.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The VIP page and the festival page show the plans of the subscription config; a buy without Play ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {
    /**
     * Walks the view tree depth first; a view that is not shown, or sits under one that is not,
     * adds nothing, so hidden plan rows and labels do not count.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only messages logged under the FirebaseAnalytics tag that start with ud_purchase_page.
     */
    private fun pageReports() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("ud_purchase_page") }

    @Test
    fun vipPageShowsItsPlansAndABuyEndsUnpaid() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val plans = activity.findViewById<RecyclerView>(R.id.rv_plans)
        assertEquals(3, plans.adapter!!.itemCount)
        assertTrue(texts(plans).containsAll(listOf("1 Month", "$ 9.99", "Most popular")))

        activity.findViewById<View>(R.id.tv_launch_pay).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper, until a report with page_action=32 is
        // logged.
        while (pageReports().none { "page_action=32" in it } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(pageReports().any { "page_action=32" in it && "product_id=wonder_vip_month" in it })
        assertTrue(activity.supportFragmentManager.fragments.any { it is PlanFragment && it.isVisible })
        assertFalse(VipManager.getInstance().isVip)
    }

    @Test
    fun festivalPageShowsTheDefaultPlanWithoutACountDown() {
        val activity = Robolectric.buildActivity(SubscriptionFestivalActivity::class.java).setup().get()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("Wonder VPN Premium", "-30%", "Start now")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_time).visibility)
    }

    @Test
    fun discountPopupShowsADiscountedPlan() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        DiscountPopup(activity, "test").showPopupWindow()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // The order follows the popup's layout depth first, and blank TextViews are dropped before
        // the comparison.
        assertEquals(listOf("-50%", "$6.99", "/month", "$13.99", "Get the discount"), texts(popup.contentView).filter { it.isNotEmpty() })
    }

    @Test
    fun aPaySuccessShowsTheSuccessPageWhoseConnectOpensTheRegions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java).putExtra("pay_success", true)
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tv_vip_connect_vpn).performClick()
        // The connect button both starts Regions and finishes the success screen.
        assertEquals(RegionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
