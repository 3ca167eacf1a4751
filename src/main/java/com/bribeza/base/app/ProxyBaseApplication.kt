package com.bribeza.base.app

import android.app.Application

/** The application context for library code that has none at hand. */
object ProxyBaseApplication {
    @JvmStatic
    fun getAppContext(): Application = BaseApplication.MenLargerReusable()
}
