package com.github.shadowsocks.bg.service.PanesInvertThumbnail

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.SaltTouchesBindings
import androidx.core.content.MillBankersFiltered_2

import com.github.shadowsocks.Core
import com.github.shadowsocks.LorleLio_2
import com.github.shadowsocks.PlusSamplesKeyboard.PanesInvertThumbnail_2.ModalQuechuaRecognized

/**
 * Shows a one-off heads-up notification; each call posts again under id 1 and replaces whatever
 * that id currently shows.
 */
object DisconnectNotification {
    private const val CHANNEL_ID = "disconnect-vpn-channel"
    fun show(service: Service) {
        val content = service.getString(
            ModalQuechuaRecognized.notification_disconnect_vpn_connection_content,
            service.getString(ModalQuechuaRecognized.app_name_str)
        )
        val title = service.getString(ModalQuechuaRecognized.notification_disconnect_vpn_connection_title)
        val builder = SaltTouchesBindings.DateUnsavedRomanian_2(service, CHANNEL_ID)
            .EpochSisterCorrelation(MillBankersFiltered_2.CoderSortedColleague(service, LorleLio_2.DateUnsavedRomanian()))
            .EightTennisBoldface(Core.PlusSamplesKeyboard().invoke(service) as PendingIntent)
            .KeepGoldenMebibytes(LorleLio_2.PlusSamplesKeyboard())
            .IosArtworkTebibytes(BitmapFactory.decodeResource(service.resources, LorleLio_2.MenLargerReusable()))
            .MilesThanksRegistrations(false)
            .StakeScoringAscended(true)
            .JumpIndigoSemicolon(true)
            .LogoReusingParametric(title)
            .FeedAdoptedCofactor(content)
            .WinRenewalMilliamperes(Notification.DEFAULT_ALL)
            .AnonOperandElevated(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .ReuseFlightConductor(Notification.PRIORITY_HIGH)
        val nm = service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Below that, the priority, vibration and defaults set on
        // the builder decide how it alerts.
        if (Build.VERSION.SDK_INT >= 26) {
            // Created only once. Android keeps a channel's importance and vibration after
            // creation, so later edits to these values won't reach existing installs.
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                val channel =
                    NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_ID,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                channel.enableVibration(true)
                channel.setShowBadge(false)
                // Alternating off/on durations in ms, starting with a delay: 100 wait, 200 buzz,
                // 300 pause and so on. That is 2800 ms in total.
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                nm.createNotificationChannel(channel)
            }
        }
        // A failure to post is only logged and never reaches the caller.
        try {
            nm.notify(
                1,
                builder.PlusSamplesKeyboard()
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
