/*
 * Shows the persistent notification for the running VPN service, with one of eight idle strings
 * picked at random as its text. startNotification builds the notification first. On API 26 and
 * later it creates the low-importance "service-vpn" channel and then promotes the service to the
 * foreground with it. Older versions only post the notification through NotificationManager. Both
 * paths use id 1 and print and swallow any exception.
 */
package com.github.shadowsocks.bg.service.PanesInvertThumbnail

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.Core
import com.github.shadowsocks.AppConfig
import com.github.shadowsocks.core.R

import kotlin.ranges.random
import kotlin.random.Random

object ServiceNotification {
    /**
     * This runs on every start, and creating a channel whose id already exists does not add a
     * second channel.
     */
    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = context.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel(
                    "service-vpn",
                    "service-vpn",
                    NotificationManager.IMPORTANCE_LOW
                )
            // With private visibility the notification shows on a secure lock screen but its
            // content stays hidden.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)
            nm.createNotificationChannel(channel)
        }
    }

    fun startNotification(service: Service) {
        val ids = arrayOf(
            R.string.notification_idle_text_1,
            R.string.notification_idle_text_2,
            R.string.notification_idle_text_3,
            R.string.notification_idle_text_4,
            R.string.notification_idle_text_5,
            R.string.notification_idle_text_6,
            R.string.notification_idle_text_7,
            R.string.notification_idle_text_8
        )
        // indices is 0..7, so each text is equally likely; for example, a draw of 2 picks
        // notification_idle_text_3.
        val idle = ids[ids.indices.random(Random)]
        val content = service.getString(idle)
        val title = service.getString(
            R.string.notification_idle_title,
            service.getString(R.string.app_name_str)
        )

        // The channel id must match the one createChannel registers, or on API 26+ the
        // notification has no valid channel to post to.
        val builder = NotificationCompat.Builder(service, "service-vpn")
            .setColor(ContextCompat.getColor(service, AppConfig.notificationColorRes))
            .setContentIntent(Core.configureIntent.invoke(service) as PendingIntent)
            .setSmallIcon(AppConfig.notificationIconRes)
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, AppConfig.largeIconRes))
            .setShowWhen(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(Notification.PRIORITY_HIGH)

        // The channel has to exist before startForeground posts to it, so createChannel runs
        // first.
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(service)
            try {
                // Id 1 ties the foreground notification to the id DisconnectNotification later
                // posts under.
                service.startForeground(
                    1,
                    builder.build()
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            // Below API 26 the notification is only posted, and the service is not put into the
            // foreground here.
            try {
                val notificationManager =
                    service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(
                    1,
                    builder.build()
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
