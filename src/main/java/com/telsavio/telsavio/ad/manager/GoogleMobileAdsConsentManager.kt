/*
 * Wraps the UMP consent information in one process-wide object. gatherConsent first refreshes the
 * consent status, then shows a form only when the SDK requires one, and canRequestAds reports the
 * result afterwards.
 */
package com.telsavio.telsavio.ad.manager

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's consent through the UMP SDK before ads are requested. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            // Runs after a successful update, and a failed update calls the same listener with its
            // error instead, so the listener fires once either way.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> listener.consentGatheringComplete(error) }
        }, { error -> listener.consentGatheringComplete(error) })
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * The volatile read skips the lock once an instance is set, and the second check inside
         * the lock stops two threads from both creating one.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                // Only the first caller's context is used; later calls get this instance whatever
                // context they pass.
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
