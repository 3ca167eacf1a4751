package com.github.shadowsocks

/** What the app sets through Core.initNotification: notification look, user, host and local ports. */
object AppConfig {
    var notificationColorRes = 0
    var notificationIconRes = 0
    var autoFlagRes = 0
    var largeIconRes = 0
    var skipNotificationUpdates = false
    var userId: String? = null
    var host: String? = null
    var proxyPort = 0
    var dnsPort = 0
}
