package com.bribeza.base.app

import android.content.Context
import com.blankj.utilcode.util.Utils

/** Smallest form for the net branch; the merger's copy replaces it. */
object ProxyBaseApplication {
    @JvmStatic
    fun getAppContext(): Context = Utils.getApp()
}
