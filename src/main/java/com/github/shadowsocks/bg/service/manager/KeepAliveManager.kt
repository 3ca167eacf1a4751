package com.github.shadowsocks.bg.service.manager

import android.app.Service
import android.content.Context
import android.content.Intent

object KeepAliveManager {
    /** Starts the sticky service that has the system bring the app's process back after it is killed. */
    fun startKeepAliveService(context: Context) {
        context.startService(Intent(context, KeepAliveService::class.java))
    }

    class KeepAliveService : Service() {
        override fun onBind(intent: Intent?) = null
        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY
    }
}
