/*
 * Posts a high-priority, ongoing notification telling the user that the VPN connection was
 * disconnected. show builds the notification from string resources and the icon and color values
 * in AppConfig. On API 26 and later it first creates the notification channel if it does not exist
 * yet. It then posts the notification with id 1, and any exception from posting is printed and
 * swallowed, so callers never see a failure.
 */
package com.github.shadowsocks.bg.service.PanesInvertThumbnail

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.Core
import com.github.shadowsocks.AppConfig
import com.github.shadowsocks.core.R

object DisconnectNotification {
    private const val CHANNEL_ID = "disconnect-vpn-channel"
    fun show(service: Service) {
        // The app name fills the format argument of the content string.
        val content = service.getString(
            R.string.notification_disconnect_vpn_connection_content,
            service.getString(R.string.app_name_str)
        )
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)
        // Defaults, vibration and priority set on the builder decide alerting only below API 26;
        // from API 26 on, the channel's settings decide it.
        val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setColor(ContextCompat.getColor(service, AppConfig.notificationColorRes))
            .setContentIntent(Core.configureIntent.invoke(service) as PendingIntent)
            .setSmallIcon(AppConfig.notificationIconRes)
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, AppConfig.largeIconRes))
            .setShowWhen(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setPriority(Notification.PRIORITY_HIGH)
        val nm = service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when missing, so after the first call the importance and
        // vibration values below no longer change an existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                val channel =
                    NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_ID,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                channel.enableVibration(true)
                channel.setShowBadge(false)
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                nm.createNotificationChannel(channel)
            }
        }
        try {
            // This uses id 1, the same id ServiceNotification uses, so the two notifications
            // replace each other instead of stacking.
            nm.notify(
                1,
                builder.build()
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
