/*
 * Runs a countdown that ticks once a second and writes the remaining time as days, hours, minutes
 * and seconds into the festival activity's layoutTime views.
 */
package com.mellador.vpn.vip

import android.os.CountDownTimer

class FestivalCountDownTimer(
    private val activity: SubscriptionFestivalActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(timeMillis: Long) {

        // Each unit is taken off before the next is computed, so 90061000 ms gives 1 day, 1 hour,
        // 1 minute, 1 second; values under 10 get a leading zero, and 100 or more days show three
        // digits.
        var tempTime = timeMillis
        val day = tempTime / 86400000L
        tempTime -= (day * 86400000L)
        val hour = tempTime / 3600000L
        tempTime -= (hour * 3600000L)
        val minute = tempTime / 60000L
        tempTime -= (minute * 60000L)
        val second = tempTime / 1000L

        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvDays.text = if (day < 10) "0${day}" else "$day"
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvHours.text = if (hour < 10) "0${hour}" else "$hour"
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvMinutes.text = if (minute < 10) "0${minute}" else "$minute"
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvSeconds.text = if (second < 10) "0${second}" else "$second"

    }

    override fun onFinish() {

    }
}
