/*
 * Builds and keeps the VPN service's foreground notification: a status title, a random idle hint,
 * a region flag and name, a countdown from the stored uptime, and live traffic text. At
 * construction it adds a stop action, subscribes to traffic stats if the screen is interactive,
 * listens for screen on/off broadcasts and posts the notification. Traffic callbacks and
 * onStateChanged change the shared builder and RemoteViews and then post them again through
 * startForeground. The service object is cast to both Context and Service throughout, so it must
 * be both. shutdown cancels the timer, drops the stats subscription, removes the notification and
 * unregisters the receiver.
 */
package com.github.shadowsocks.bg

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.Formatter
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

import com.github.shadowsocks.AppConfig
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService.State
import com.github.shadowsocks.core.R
import com.github.shadowsocks.preference.MMKVStore

import java.util.Locale

class ServiceNotification(private val service: BaseService.Interface, vpnStatus: State, channel: String) : BroadcastReceiver() {
    private val callback by lazy {
        object : IShadowsocksServiceCallback.Stub() {
            override fun stateChanged(state: Int, profileName: String?, msg: String?) {

            }

            /**
             * Only updates for profile id 0 are shown; updates for any other id are ignored.
             */
            override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
                if (profileId != 0L) {
                    return
                }
                // The sub text shows the cumulative sent and received totals as formatted sizes.
                // The custom big view is attached again so the expanded layout stays on the
                // rebuilt notification.
                builder.setSubText((service as Context).getString(R.string.traffic,
                        Formatter.formatFileSize(service as Context, stats.txTotal),
                        Formatter.formatFileSize(service as Context, stats.rxTotal)))
                        .setCustomBigContentView(views)

                // The view body shows the current send and receive rates, each wrapped in the
                // speed string.
                views.setTextViewText(R.id.notification_remote_view_content, (service as Context).getString(R.string.traffic,
                        (service as Context).getString(R.string.speed, Formatter.formatFileSize(service as Context, stats.txRate)),
                        (service as Context).getString(R.string.speed, Formatter.formatFileSize(service as Context, stats.rxRate))))

                // Posting again under the same id replaces the visible notification.
                // setOnlyAlertOnce keeps these once-a-second refreshes silent.
                startForeground()

            }

            override fun trafficPersisted(profileId: Long) {

            }
        }
    }
    /**
     * Tracks whether the callback is registered, so unregistering happens at most once per
     * registration.
     */
    private var isRegistered: Boolean = false
    /**
     * Shared by the traffic callback, updateViews and the countdown timer. Changes made here only
     * appear after the next post.
     */
    private val views = RemoteViews((service as Context).packageName, R.layout.layout_notification_remote_view)
    private val builder = NotificationCompat.Builder(service as Context, channel).apply {
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setColor(ContextCompat.getColor(service as Context, AppConfig.notificationColorRes))
        setOngoing(true)
        setOnlyAlertOnce(true)
        setContentIntent(Core.configureIntent(service as Context))
        setSmallIcon(AppConfig.notificationIconRes)
        setShowWhen(false)
        setCategory(NotificationCompat.CATEGORY_SERVICE)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
    }
    /**
     * Holds the largest uptime seen so far. The countdown restarts only when the stored uptime
     * grows beyond it.
     */
    private var lastUptime: Long = 0
    private var timer: CountDownTimer? = null
    private var countryCode: String? = ""

    /**
     * For example, 3725 seconds gives 3725 % 60 = 5, 62 % 60 = 2 and 1 hour, so the result is
     * "01:02:05". Hours are not wrapped.
     */
    private fun formatTime(time: Long): String {
        val second = time % 60
        val minute = time / 60 % 60
        val hour = time / 60 / 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    private fun updateViews(views: RemoteViews) {
        // Update Text Title
        views.setTextViewText(R.id.notification_remote_view_title,
                (service as Context).getString(R.string.notification_str,
                        getRegionName(countryCode),
                        (service as Context).getString(R.string.vpn_connected_status_str)))

        // Update Country Flag
        views.setImageViewBitmap(R.id.notification_remote_view_country_flag, getFlagBitmap(countryCode))

        // The stored uptime is treated as seconds. A value of 90 starts a countdown at 00:01:30
        // that ticks once per second. Each tick writes the remaining time into the views without
        // posting them.
        val uptime = MMKVStore.serviceUptime
        if (uptime > lastUptime) {
            lastUptime = uptime
            timer?.cancel()
            timer = null
            timer = object : CountDownTimer(lastUptime * 1000, 1000) {
                override fun onFinish() {}
                override fun onTick(millisUntilFinished: Long) {
                    views.setTextViewText(R.id.notification_remote_view_count_down_time,
                            formatTime(millisUntilFinished / 1000))
                }
            }
            timer?.start()
        }
    }

    /**
     * Looks up a string resource whose name is the upper-cased code, so "us" becomes "US".
     * getIdentifier returns 0 when no such resource exists, and getString then throws. That
     * failure is caught and gives an empty name.
     */
    private fun getRegionName(regionCode: String?): String {
        if (regionCode.isNullOrEmpty()) {
            return ""
        }

        return try {
            val resources = (service as Context).resources
            val resId = resources.getIdentifier(regionCode.uppercase(Locale.ROOT), "string",
                    (service as Context).packageName)
            (service as Context).getString(resId)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Always uses notification id 1, so every post replaces the same notification.
     */
    private fun startForeground() = (service as Service).startForeground(1, builder.build())

    /**
     * This block runs after the property initializers above it, so builder and views already exist
     * before the lazy callback is first created in updateStatsCallback.
     */
    init {
        countryCode = MMKVStore.bestServer.isoCode

        val closeAction = NotificationCompat.Action.Builder(R.drawable.ic_navigation_close,
                (service as Context).getText(R.string.stop),
                PendingIntent.getBroadcast(service as Context, 0,
                        Intent("com.github.shadowsocks.CLOSE").setPackage((service as Context).packageName),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        ).setAllowGeneratedReplies(true).setShowsUserInterface(false).build()
        // Below API 24 the stop action is shown as a button; from 24 on it is added as an
        // invisible action.
        if (Build.VERSION.SDK_INT < 24)
            builder.addAction(closeAction)
        else
            builder.addInvisibleAction(closeAction)

        val manager = (service as Context).getSystemService<PowerManager>()
        // If PowerManager is unavailable, the screen is assumed to be on, so stats are requested.
        var screenOn = manager?.isInteractive ?: true

        updateStatsCallback(screenOn)

        // A failed registration is only logged. The later unregister in shutdown would then throw
        // and be caught there.
        try {
            (service as Context).registerReceiver(this, IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        updateStatusText(vpnStatus)
        startForeground()
    }

    /**
     * Compose a new 80x80 Bitmap with the country flag drawn onto a transparent background
     */
    private fun composeIcon(country: Bitmap?): Bitmap? {
        // Returns null for a null or recycled flag. Otherwise it draws the flag 11 px down on an
        // 80x80 transparent canvas, so an 80x58 flag covers rows 11 to 68, with 11 px left above
        // and below.
        country?.let {
            if (it.isRecycled) return null
            val color = Color.parseColor("#00000000")
            val bg = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            val output = bg.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(output)
            canvas.drawBitmap(bg, null, Rect(0, 0, bg.width, bg.height), null)
            canvas.drawBitmap(country, null, Rect(0, 11, it.width, it.height + 11), null)
            return output
        } ?: return null
    }

    private fun updateStatusText(vpnStatus: State) {
        // Connecting... / Connected / Stopping / Disconnected
        var status = when (vpnStatus) {
            State.Connecting -> (service as Context).getString(R.string.vpn_connecting_status_str)
            State.Connected -> (service as Context).getString(R.string.vpn_connected_status_str)
            State.Stopping -> (service as Context).getString(R.string.vpn_stopping_status_str)
            else -> (service as Context).getString(R.string.vpn_default_status_str)
        }

        // Set Notification Title
        builder.setContentTitle((service as Context).getString(R.string.notification_str,
                (service as Context).getString(R.string.app_name_str), status))

        // Set Notification Content Text:
        // pick one of the idle hint strings at random
        val idleStrings = arrayOf(
                R.string.notification_idle_text_1,
                R.string.notification_idle_text_2,
                R.string.notification_idle_text_3,
                R.string.notification_idle_text_4,
                R.string.notification_idle_text_5,
                R.string.notification_idle_text_6,
                R.string.notification_idle_text_7,
                R.string.notification_idle_text_8
        )
        // Picks one of the eight idle strings uniformly, so the content text may change on every
        // status update.
        val index =
                idleStrings.indices.random()
        val idleText = (service as Context).getString(idleStrings[index])
        builder.setContentText(idleText)
    }

    private fun getFlagBitmap(regionCode: String?): Bitmap? {
        if (regionCode.isNullOrEmpty()) {
            return null
        }

        return try {
            val resources = (service as Context).resources
            // Resolves a mipmap named "flag_" plus the lower-cased code. The code "auto" is
            // overridden with the configured auto flag, and a missing resource (id 0) falls back
            // to the default auto flag.
            var resId = resources.getIdentifier("flag_${regionCode.lowercase(Locale.ROOT)}", "mipmap",
                    (service as Context).packageName)
            if(TextUtils.equals(regionCode.lowercase(Locale.ROOT), "auto")) {
                resId = AppConfig.autoFlagRes
            }
            resId = if (resId == 0) R.mipmap.flag_auto else resId
            var flagBitmap = (service as Context).resources.let { BitmapFactory.decodeResource(it, resId) }
            // Scales to 80x58 to match composeIcon's layout. A decode or scale failure is logged
            // and yields null, which leaves the flag image empty.
            var scaledBitmap = Bitmap.createScaledBitmap(flagBitmap,80,
                    58, true)
            scaledBitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // Traffic stats are only requested while the screen is on
    private fun updateStatsCallback(register: Boolean) {
        // Registering also asks for bandwidth updates every 1000 ms, which drives trafficUpdated.
        if (register) {
            service.data.binder.registerCallback(callback)
            service.data.binder.startListeningForBandwidth(callback, 1000L)
            isRegistered = true
        } else if (isRegistered) {
            service.data.binder.unregisterCallback(callback)
            isRegistered = false
        }
    }

    /**
     * The timer is cancelled first so no tick writes to the views afterwards. Inside the try
     * block, the first exception skips the remaining steps.
     */
    fun shutdown() {
        timer?.cancel()
        timer = null
        try {
            updateStatsCallback(false)
            // STOP_FOREGROUND_REMOVE also removes the notification from the shade.
            ServiceCompat.stopForeground(service as Service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            (service as Service).unregisterReceiver(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun onStateChanged(vpnStatus: State) {
        // When this flag is set, state changes leave the notification as it is.
        if (AppConfig.skipNotificationUpdates) {
            return
        }
        // The big view is attached before the views are refreshed, so the post below includes the
        // flag, title and countdown.
        builder.setCustomBigContentView(views)
        updateStatusText(vpnStatus)
        updateViews(views)
        startForeground()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Screen changes only matter while connected: screen on subscribes to traffic stats and
        // screen off unsubscribes.
        if (service.data.state == State.Connected)
            updateStatsCallback(intent.action == Intent.ACTION_SCREEN_ON)
    }
}
