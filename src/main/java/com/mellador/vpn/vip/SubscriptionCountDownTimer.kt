/*
 * Drives the festival page's countdown. Once started, it ticks about every 1000 ms until the given
 * milliseconds run out, splitting the remaining time into days, hours, minutes and seconds and
 * writing each one, padded to two digits, into the activity's layoutTime views. Finishing does
 * nothing.
 */
package com.mellador.vpn.vip

import android.os.CountDownTimer

class SubscriptionCountDownTimer(private val activity: SubscriptionFestivalActivity, millisecond: Long) : CountDownTimer(millisecond, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as 01, 01,
        // 01 and 01; values of 10 or more are shown without padding.
        val day: Long = millisUntilFinished / 86400000
        val hour: Long = (millisUntilFinished - day * 86400000) / 3600000
        val minute: Long = (millisUntilFinished - day * 86400000 - hour * 3600000) / 60000
        val second: Long = (millisUntilFinished - day * 86400000 - hour * 3600000 - minute * 60000) / 1000

        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvDays.text = if (day < 10) "0$day" else day.toString()
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvHours.text = if (hour < 10) "0$hour" else hour.toString()
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvMinutes.text = if (minute < 10) "0$minute" else minute.toString()
        SubscriptionFestivalActivity.bindingOf(activity).layoutTime.tvSeconds.text = if (second < 10) "0$second" else second.toString()
    }

    override fun onFinish() {}
}
