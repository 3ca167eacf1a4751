/*
 * Turns a notification's data bundle into a HomeActivity launch. It returns true only when the
 * bundle has an integer-parsable NOTIFY_ACTION_KEY value and the start call returns normally; a
 * missing key, or any exception inside runCatching, gives false.
 */
package com.mellador.vpn.fcm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellador.vpn.HomeActivity
import com.bribeza.base.util.ActivityUtils

object NotifyActionHandler {

    const val NOTIFY_ACTION_KEY = "data_notify_action"

    fun handleNotifyAction(data: Bundle?, context: Context): Boolean {
        runCatching {
            val intent = Intent(context, HomeActivity::class.java)

            data?.get(NOTIFY_ACTION_KEY) ?: return false

            // action 不是整数时抛出异常，返回 false
            data[NOTIFY_ACTION_KEY].toString().toInt()

            intent.putExtra("key_extra_ad_action", false)

            ActivityUtils.safeStartActivityWithIntent(context, intent)
            return true
        }

        return false
    }
}
