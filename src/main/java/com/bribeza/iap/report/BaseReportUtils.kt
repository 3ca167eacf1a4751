package com.bribeza.iap.report

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The IAP reports' sink: an analytics event; the Adjust token names the same event for Adjust. */
object BaseReportUtils {
    @JvmStatic
    @JvmOverloads
    fun report(context: Context, event: String, params: Bundle, adjustToken: String = "") {
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
