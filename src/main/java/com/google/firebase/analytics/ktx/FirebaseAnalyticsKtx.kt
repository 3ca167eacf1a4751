package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/**
 * FirebaseAnalytics public artifact name
 */
const val LIBRARY_NAME: String = "fire-analytics-ktx"

internal val lock = Any()

@Volatile
internal var instance: FirebaseAnalytics? = null

/**
 * The default [FirebaseAnalytics] instance.
 */
val Firebase.analytics: FirebaseAnalytics
    get() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // under the lock keeps two threads from both creating the instance.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        // Cannot be null here, because the branch above always assigns it first.
        return instance!!
    }

/**
 * Sets the consent state built by [block].
 */
public inline fun FirebaseAnalytics.setConsent(block: ConsentBuilder.() -> Unit) {
    setConsent(ConsentBuilder().apply(block).build())
}

/**
 * Logs the event [name] with the parameters built by [block].
 */
fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).build())
}
