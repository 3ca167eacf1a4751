package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.work.Configuration
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.core.R
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.utils.Action
import kotlin.reflect.KClass

object Core {
    const val CHANNEL_ID = "service-vpn"
    lateinit var app: Application
    lateinit var configureClass: KClass<out Any>
    private var mainProcessName: String? = null
    /** elapsedRealtime at which the VPN is stopped; 0 when no time was set. */
    @Volatile
    var forceDisconnectAt = 0L
        private set

    /** Opens the configure activity from the VPN notification. */
    val configureIntent: (Context) -> PendingIntent = {
        PendingIntent.getActivity(it, 0, Intent(it, configureClass.java).setAction(Action.CLICK_VPN_NOTIFICATION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** [mainProcessName] is the process WorkManager runs in. */
    fun init(app: Application, configureClass: KClass<out Any>, mainProcessName: String) {
        this.app = app
        this.configureClass = configureClass
        this.mainProcessName = mainProcessName
        updateNotificationChannels()
    }

    /**
     * The VPN notification's colour, small icon, the flag of an automatic server and the large icon,
     * whether the notification keeps still after it is shown, the user and host the app reports to,
     * and the local proxy and DNS ports of the tunnel.
     */
    fun initNotification(colorRes: Int, iconRes: Int, autoFlagRes: Int, largeIconRes: Int,
                         skipNotificationUpdates: Boolean, userId: String?, host: String?, proxyPort: Int, dnsPort: Int) {
        AppConfig.notificationColorRes = colorRes
        AppConfig.notificationIconRes = iconRes
        AppConfig.autoFlagRes = autoFlagRes
        AppConfig.largeIconRes = largeIconRes
        AppConfig.skipNotificationUpdates = skipNotificationUpdates
        AppConfig.userId = userId
        AppConfig.host = host
        AppConfig.proxyPort = proxyPort
        AppConfig.dnsPort = dnsPort
    }

    /** (Re)creates the VPN notification channel, so its name follows the current language. */
    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT >= 26) app.getSystemService<NotificationManager>()?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, app.getText(R.string.service_vpn), NotificationManager.IMPORTANCE_LOW))
    }

    val workManagerConfiguration: Configuration
        get() = Configuration.Builder().apply { mainProcessName?.let { setDefaultProcessName(it) } }.build()

    /** Stores [profile] as the best server and starts the VPN, asking for the VPN permission first when needed. */
    fun connectVpnService(profile: Profile) {
        MMKVStore.bestServer = profile
        if (android.net.VpnService.prepare(app) == null) startService()
        else app.startActivity(Intent(app, VpnRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun startService() {
        ContextCompat.startForegroundService(app, Intent(app, VpnService::class.java))
    }

    /** Switches a running VPN to [profile]. */
    fun reloadVpnService(profile: Profile) {
        MMKVStore.bestServer = profile
        app.sendBroadcast(Intent(Action.RELOAD).setPackage(app.packageName))
    }

    fun stopService() = app.sendBroadcast(Intent(Action.CLOSE).setPackage(app.packageName))

    /** The VPN stops [seconds] from now; the notification counts them down. */
    fun setForceDisconnectTimeInSecond(seconds: Long) {
        MMKVStore.serviceUptime = seconds
        forceDisconnectAt = SystemClock.elapsedRealtime() + seconds * 1000
    }
}
