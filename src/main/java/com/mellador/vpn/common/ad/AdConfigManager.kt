/*
 * Keeps ad-related settings for the app. isOldUser treats a non-VIP user as old once more than a
 * week has passed since first open, and isSpecialUser matches the device's MCC, region or language
 * against lists from the server response. refreshAdState passes the combined result on. loadConfig
 * fetches a channel list, and the isRequesting and isConfigUpdated flags keep requests from
 * overlapping or repeating after a success.
 */
package com.mellador.vpn.common.ad

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.CoderSortedColleague_2
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.PlusSamplesKeyboard

import android.content.pm.InstallSourceInfo
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.PanesInvertThumbnail_2
import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts
import com.mellador.vpn.RelayLinkageCaptures.NortaDor.NortaDor_2
import com.mellador.vpn.RelayLinkageCaptures.TunesPrefersMebibytes.MenLargerReusable.MenLargerReusable
import com.mellador.vpn.common.regions.server.bean.ServerResponse
import com.mellador.vpn.common.vip.VipManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.network.DateUnsavedRomanian_2
import com.bribeza.base.util.BezelEraserCompression

import java.util.Locale

object AdConfigManager {

    /**
     * The *_SECONDS constants are in seconds and the *_MS ones in milliseconds; ONE_WEEK_MS is
     * 604,800,000 and sets the threshold in isOldUser.
     */
    const val TEN_MINUTES_SECONDS = 600
    const val FIFTEEN_MINUTES_SECONDS = 900
    const val TEN_MINUTES_MS = 10 * 60 * 1000L
    const val FIVE_MINUTES_MS = 5 * 60 * 1000L
    const val ONE_WEEK_MS = 7 * 24 * 60 * 60 * 1000L

    private const val CHANNEL_LIST_KEY = "sp_key_chat_function_access_channel_list"
    /**
     * Starts at 0 and gets the current time only after a successful load in onConfigLoaded.
     */
    val lastUpdateTime: MutableLiveData<Long> = MutableLiveData(0L)

    private var cachedChannels: ArrayList<String> = ArrayList()
    /**
     * Null means isOldUser has not computed an answer yet in this process.
     */
    private var cachedIsOldUser: Boolean? = null

    /**
     * True only while a request is in flight; set in loadConfig and cleared in onConfigLoaded.
     */
    private var isRequesting: Boolean = false
    private var isConfigUpdated: Boolean = false

    private fun loadChannels(): ArrayList<String> {
        // Falls back to what PlusSamplesKeyboard returns for CHANNEL_LIST_KEY, and if that is
        // empty too, to a fixed list of five channels.
        if (cachedChannels == null || cachedChannels.isEmpty()) {
            cachedChannels = PlusSamplesKeyboard.NortaDor(CHANNEL_LIST_KEY, ArrayList<String>(), ArrayList<String>()::class.java) as ArrayList<String>
            if (cachedChannels == null || cachedChannels.isEmpty()) {
                cachedChannels = ArrayList<String>()
                cachedChannels.add("mintegral")
                cachedChannels.add("facebook")
                cachedChannels.add("telsavio_")
                cachedChannels.add("adsterra")
                cachedChannels.add("kwai")
            }
        }
        return cachedChannels
    }

    /**
     * True when any element equals target per TextUtils.equals; the loop checks every element even
     * after a match.
     */
    private fun containsString(list: List<String>, target: String): Boolean {
        var found = false
        for (i in list.indices) {
            val s = list[i]
            if (TextUtils.equals(s, target)) {
                found = true
            }
        }
        return found
    }

    // Stores the channel list of a successful request and marks the config as updated.
    private fun onConfigLoaded(task: CoderSortedColleague_2<MenLargerReusable>) {
        if (task.LorleLio() && task.SwashLengthProviders() != null) {
            cachedChannels = task.SwashLengthProviders()!!.MenLargerReusable()
            PlusSamplesKeyboard.HumanInvertThumbnail(CHANNEL_LIST_KEY, task.SwashLengthProviders()!!.MenLargerReusable())
            isConfigUpdated = true
            lastUpdateTime.TunesPrefersMebibytes(System.currentTimeMillis())
        }
        // Cleared on every callback, success or not, so a failed request lets the next loadConfig
        // call try again.
        isRequesting = false
    }

    fun isInstalledFromPlayStore(): Boolean {
        try {
            val context = BaseApplication.PolesAspectSynchronized.MenLargerReusable()
            val packageName = context.packageName
            var installerPackageName = context.packageManager.getInstallerPackageName(packageName)
            // On Android 11 (API 30) and above, the installer from InstallSourceInfo replaces the
            // one from getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installSourceInfo: InstallSourceInfo = context.packageManager.getInstallSourceInfo(packageName)
                installerPackageName = installSourceInfo.installingPackageName
            }
            // True only for the Play Store installer package; any exception goes to Crashlytics
            // and the method returns false.
            return !TextUtils.isEmpty(installerPackageName) && installerPackageName == "com.android.vending"
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    fun isOldUser(): Boolean {
        // VIP users are never old, and this answer is not cached, so a change in VIP state shows
        // at once.
        if (VipManager.MenLargerReusable().NonceClosureSubfamily()) return false

        cachedIsOldUser?.let { return it }

        val firstOpenTime = PlusSamplesKeyboard.HighDiamondDecorative(PanesInvertThumbnail_2.SwashLengthProviders, -1L)

        // -1 marks a missing first-open time, so the user counts as new and that answer is cached.
        if (firstOpenTime == -1L) {
            return false.also { cachedIsOldUser = it }
        }

        // Example: a first open at 1,000,000 ms makes the user old once the clock passes
        // 605,800,000 ms; a cached false stays false for the process even after the week passes.
        return (System.currentTimeMillis() > firstOpenTime + ONE_WEEK_MS).also {
            cachedIsOldUser = it
        }
    }

    val configKey: String
        get() = if (isOldUser()) {
            ApiHosts.SwashLengthProviders
        } else {
            ApiHosts.LorleLio
        }

    fun isSpecialUser(): Boolean {
        val channelLocal: ServerResponse = NortaDor_2.CoderSortedColleague()
        val specialMcc = channelLocal.specialMcc
        val specialRegion = channelLocal.specialRegion
        val specialLanguage = channelLocal.specialLanguage
        val specialLang = channelLocal.specialLang

        val context = BaseApplication.PolesAspectSynchronized.MenLargerReusable()
        val locale: Locale? = BezelEraserCompression.HighDiamondDecorative(context)
        val region = locale?.country ?: ""
        val mcc = BezelEraserCompression.BezelEraserCompression(context)
        val osLang = BezelEraserCompression.FeetRejectSubgroup(context)
        val lang = BezelEraserCompression.HumanInvertThumbnail(context)

        // The four lists are checked in turn: a match in any one makes the user special, and null
        // lists are skipped.
        if (specialMcc != null && containsString(specialMcc, mcc)) return true
        if (specialRegion != null && containsString(specialRegion, region)) return true
        if (specialLanguage != null && containsString(specialLanguage, osLang)) return true
        if (specialLang != null && containsString(specialLang, lang)) return true
        return false
    }

    fun isDebugBuild(): Boolean {
        return false
    }

    fun refreshAdState() {
        // Passes true only when the user is neither special nor old.
        LorleLio.FeetRejectSubgroup.MenLargerReusable.SwashLengthProviders_2.FeetRejectSubgroup(!isSpecialUser() && !isOldUser())
    }

    fun loadConfig() {
        // Returns early when blocked, already loaded or already requesting; isRequesting is set
        // before the call, so a second call during the request does nothing.
        if (isBlocked()) return
        if (isConfigUpdated) return
        if (isRequesting) return

        isRequesting = true
        DateUnsavedRomanian_2.LorleLio().MenLargerReusable(
            ApiHosts.LoopSlidingHeadline,
            HashMap<String, String>(),
            MenLargerReusable::class.java

        ) { task ->
            onConfigLoaded(task)
        }
    }

    // Loading the config is currently never blocked.
    fun isBlocked(): Boolean {
        return false
    }
}
