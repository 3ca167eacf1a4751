package com.bribeza.base.app

import android.app.Application
import android.content.Context

/**
 * The app's Application base: keeps the process-wide application, which the libraries read through
 * its companion (and ProxyBaseApplication).
 */
open class BaseApplication : Application() {
    companion object PolesAspectSynchronized {
        private lateinit var app: Application

        @JvmStatic
        fun MenLargerReusable(): Application = app
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        app = this
    }
}
