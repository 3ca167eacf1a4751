package com.bribeza.base.app

import android.content.Context

/** The application context for library code that has none at hand. */
object ProxyBaseApplication {
    @JvmStatic
    fun getAppContext(): Context = BaseApplication.MenLargerReusable()
}
