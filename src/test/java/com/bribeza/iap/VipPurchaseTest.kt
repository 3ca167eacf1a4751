/*
 * Drives a subscription purchase end to end under Robolectric against a local BackendServer that
 * VipEndpoints serves from stub data. Setup fixes ANDROID_ID, initializes the utility, cache and
 * HTTP layers, points both HTTP configs at the server and registers a listener that records
 * outcomes as strings. Teardown unregisters it, clears BillingClient's PRODUCTS and OWNED and
 * stops the server. One test buys with nothing seeded and expects a single failure and no verified
 * VIP. The other seeds a product, an owned purchase and a server-side paid token, and expects
 * payment, verification and VIP state.
 */
package com.bribeza.iap

import android.app.Activity
import android.app.Application
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.Utils
import com.bribeza.iap.listener.IapPayListener
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import com.world.wonder.backend.BackendServer
import com.world.wonder.backend.VipEndpoints
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import org.junit.After
import com.mellador.vpn.common.vip.VipManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipPurchaseTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own started server, which
     * tearDown stops.
     */
    private val vip = VipEndpoints(Path.of("stubs/server/data"))
    private val server = vip.register(BackendServer.forApp(0)).start()
    private val app = RuntimeEnvironment.getApplication()
    private val outcome = mutableListOf<String>()
    private val listener = object : IapPayListener() {
        // Each override except onServerVerified calls the base implementation before appending its
        // entry to outcome.
        override fun onSubsFailure(responseCode: Int, debugMsg: String?, productId: String, syncServer: Boolean) {
            super.onSubsFailure(responseCode, debugMsg, productId, syncServer)
            outcome += "failure $responseCode"
        }

        override fun onSubsSuccessAndAck(result: BillingResult?, purchase: Purchase, productDetail: ProductDetails, purchaseType: String) {
            super.onSubsSuccessAndAck(result, purchase, productDetail, purchaseType)
            outcome += "paid ${purchase.orderId}"
        }

        override fun onServerVerified(productDetails: ProductDetails?, purchase: Purchase?, purchaseType: String) {
            outcome += "verified ${productDetails?.productId}"
        }
    }

    @Before
    fun setUp() {
        // Gives Robolectric's secure settings a fixed ANDROID_ID before the libraries below are
        // initialized.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Utils.init(app)
        CacheHelper.init(app)
        HttpConfigManager.bindLifeApplication(app).cleanConfigAndInitAgain(app, null)
        // Both host URLs point at the local server, so requests from either config model reach the
        // stub endpoints.
        HttpConfigManager.businessHttpConfigModel.hostUrl = server.url()
        HttpConfigManager.commonHttpConfigModel.hostUrl = server.url()
        IapManager.init(app, false)
        IapManager.registerListener(listener)
    }

    @After
    fun tearDown() {
        IapManager.unregisterListener(listener)
        // These lists are shared through the class rather than per instance, so clearing them
        // keeps one test's seeds out of the next.
        BillingClient.PRODUCTS.clear()
        BillingClient.OWNED.clear()
        server.stop()
    }

    /**
     * Polls for up to 10 seconds. Each pass asserts the deadline has not passed, runs pending
     * main-looper tasks so posted callbacks can fire, then sleeps 20 ms. A condition already true
     * returns at once.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun buyingWithoutPlayEndsUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        IapManager.launchPayWrap(activity, BillingClient.ProductType.SUBS, "wonder_vip_month")
        await("the purchase outcome") { outcome.isNotEmpty() }
        // Exactly one entry must be recorded, a failure with code 6 and no success, and no
        // verified VIP is left behind.
        assertEquals(listOf("failure 6"), outcome)
        assertNull(IapVipStatusHelper.verifiedVip())
    }

    @Test
    fun aPaidAnswerOfTheTestIsVerifiedAsVip() {
        // Test only: Play (the stand-in) reports a paid subscription, and the server knows its token as paid.
        BillingClient.PRODUCTS += ProductDetails("""{"productId":"wonder_vip_month","type":"subs","name":"1 Month",
            "subscriptionOfferDetails":[{"offerIdToken":"offer","pricingPhases":[{"formattedPrice":"$9.99","recurrenceMode":1}]}]}""")
        BillingClient.OWNED += Purchase("""{"orderId":"GPA.1234-5678","packageName":"${app.packageName}",
            "productId":"wonder_vip_month","purchaseToken":"paid-token-1","purchaseState":0}""", "")
        // Must match the purchaseToken seeded above, or the server would not treat the purchase as
        // paid.
        vip.paidTokens += "paid-token-1"
        val vipAnswers = mutableListOf<Boolean>()
        VipManager.getInstance().initialize(app)
        IapVipStatusHelper.addVipListener { vipAnswers += it[0] }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        IapManager.launchPayWrap(activity, BillingClient.ProductType.SUBS, "wonder_vip_month")
        await("the server's verification") { vipAnswers.isNotEmpty() }
        // distinct() tolerates repeated deliveries, but the result only equals listOf(true) when
        // every answer was true.
        assertEquals(listOf(true), vipAnswers.distinct())
        // After distinct the order still matters: payment must be recorded before verification.
        assertEquals(listOf("paid GPA.1234-5678", "verified wonder_vip_month"), outcome.distinct())
        assertTrue(IapVipStatusHelper.verifiedVip()!!.isVip)
        // VipManager's flag is polled rather than asserted once, so it only has to turn true
        // within the timeout.
        await("VipManager's VIP state") { VipManager.getInstance().isVip }
    }
}
