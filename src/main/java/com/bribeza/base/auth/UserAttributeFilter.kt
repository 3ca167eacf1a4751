/*
 * Decides whether the current user passes four attribute gates: region (locale country or OS
 * language), SIM MCC, installer package, and time since a first stored timestamp. refresh() parses
 * a bundled JSON asset into UserAttributesConfig, then runs one update method per gate, and each
 * writes one public flag. A gate applies only when its label appears in limitLabels; otherwise its
 * flag is cleared. getIsAllowed() combines the four flags, so it reflects the last refresh(). The
 * UTM helpers match install-referrer sources against configured substrings, and fromGooglePlay
 * feeds the recent-install rule.
 */
package com.bribeza.base.auth

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheKeyConstants

import android.os.Build
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig
import com.bribeza.networklibrary.common.util.DeviceUtil
import com.bribeza.networklibrary.common.util.InstallReferrerAttributionUtil

import java.util.Locale
import java.util.TimeZone

object UserAttributeFilter {

    private val TAG = UserAttributeFilter::class.java.simpleName

    private const val CONFIG_FILE = "user_attribute_config.json"
    /**
     * Starts as a default-constructed config. Only a successful parse in loadConfig() replaces it,
     * and every gate and UTM helper reads it.
     */
    private var userAttributes = UserAttributesConfig()

    /**
     * Result flags written by refresh(). All start false, so getIsAllowed() returns true until a
     * refresh sets one of them.
     */
    var limitedByMcc = false
    var notGpInstalled = false
    var chineseRegion = false
    var recentInstallLimited = false

    /**
     * Returns true if any element equals limitType via TextUtils.equals. It scans the whole list
     * without stopping early, and returns false for an empty list.
     */
    private fun containsValue(limit: List<String>, limitType: String): Boolean {
        var contain = false
        for (value in limit) {
            if (TextUtils.equals(value, limitType)) {
                contain = true
            }
        }
        return contain
    }

    /**
     * Gate for users past a day window. When the gate is active, the first run only stores the
     * current time. Later runs set the flag once that stored time plus the configured number of
     * days has passed.
     */
    private fun updateRecentInstall() {
        if (!userAttributes.limitLabels.contains(userAttributes.userLabel.oldUser.common.label)) {
            recentInstallLimited = false
            return
        }
        // the first check only records the current time
        val firstTime = CacheHelper.getLong(CacheKeyConstants.SP_KEY_HOME_FIRST_OPEN_TS, 0L)
        if (firstTime == 0L) {
            CacheHelper.put(
                CacheKeyConstants.SP_KEY_HOME_FIRST_OPEN_TS,
                System.currentTimeMillis()
            )
            recentInstallLimited = false
            return
        }
        // fromGooglePlay depends on the parsed gpUtmSource list, so loadConfig() must run before
        // this. It picks one of two day limits.
        val gpDay = if (fromGooglePlay) {
            userAttributes.userLabel.oldUser.rule.gpSourceLimit
        } else {
            userAttributes.userLabel.oldUser.rule.notGpSourceLimit
        }
        // Converts days to milliseconds. For example, a limit of 3 gives 3 × 86,400,000 =
        // 259,200,000 ms.
        val tmp = gpDay * 24L * 60 * 60 * 1000
        // Strictly greater: exactly at the boundary, the user is not yet limited. The -1L default
        // is not reached, because a zero value returned above.
        recentInstallLimited = System.currentTimeMillis() >
                CacheHelper.getLong(CacheKeyConstants.SP_KEY_HOME_FIRST_OPEN_TS, -1L) + tmp
        // In debug builds, debugState true forces the flag on and false forces it off. Any other
        // value, such as null, keeps the computed result; the other gates use the same pattern.
        if (BaseConfig.debugMode) {
            if (userAttributes.userLabel.oldUser.common.debugState == true) {
                recentInstallLimited = true
            } else if (userAttributes.userLabel.oldUser.common.debugState == false) {
                recentInstallLimited = false
            }
        }
    }

    private fun loadConfig() {
        // Skips parsing once a config with labels is loaded. A parsed config whose limitLabels is
        // empty is re-read on every refresh.
        if (userAttributes.limitLabels.isNotEmpty()) {
            return
        }
        val configRaw = ResourceUtils.readAssets2String(CONFIG_FILE)
        // A missing or empty asset leaves the default config, so every gate ends up cleared.
        if (configRaw.isEmpty()) {
            return
        }
        // On a parse failure, the previous config is kept and the exception is reported to
        // Crashlytics.
        runCatching {
            userAttributes =
                GsonUtils.fromJson(configRaw, UserAttributesConfig::class.java)
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun updateMccLimit() {
        if (!userAttributes.limitLabels.contains(userAttributes.userLabel.limitRegion.common.label)) {
            limitedByMcc = false
            return
        }
        val limitMccRule = userAttributes.userLabel.limitRegion.rule.limitMcc

        // Reset first, so an empty limitMcc list leaves the user unlimited instead of keeping a
        // stale value.
        limitedByMcc = false
        val mcc = DeviceUtil.getMcc(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
        if (limitMccRule.isNotEmpty()) {
            limitedByMcc = containsValue(limitMccRule, mcc)
        }
        if (BaseConfig.debugMode) {
            if (userAttributes.userLabel.limitRegion.common.debugState == true) {
                limitedByMcc = true
            } else if (userAttributes.userLabel.limitRegion.common.debugState == false) {
                limitedByMcc = false
            }
        }
    }

    private fun updateNotGpInstall() {
        if (!userAttributes.limitLabels.contains(userAttributes.userLabel.notGpInstall.common.label)) {
            notGpInstalled = false
            return
        }
        // Any exception here, such as an unknown package name, counts as a non-Play install.
        kotlin.runCatching {
            val packageName = BaseApplication.PolesAspectSynchronized.MenLargerReusable().packageName
            val installerPackageName = BaseApplication.PolesAspectSynchronized.MenLargerReusable()
                .packageManager
                .getInstallerPackageName(packageName)
            // From API 30 (R) the installer comes from getInstallSourceInfo. Older versions use
            // the getInstallerPackageName result.
            val installerPackageName2 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val installSourceInfo = BaseApplication.PolesAspectSynchronized.MenLargerReusable()
                        .packageManager
                        .getInstallSourceInfo(packageName)
                    installSourceInfo.installingPackageName
                } else {
                    installerPackageName
                }
            // Assumes non-Play by default and clears the flag only when the installer is exactly
            // the Play Store package.
            notGpInstalled = true
            if (!TextUtils.isEmpty(installerPackageName2) &&
                installerPackageName2 == "com.android.vending") {
                notGpInstalled = false
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
            notGpInstalled = true
        }
        if (BaseConfig.debugMode) {
            if (userAttributes.userLabel.notGpInstall.common.debugState == true) {
                notGpInstalled = true
            } else if (userAttributes.userLabel.notGpInstall.common.debugState == false) {
                notGpInstalled = false
            }
        }
    }

    private fun updateChineseRegion() {
        if (!userAttributes.limitLabels.contains(userAttributes.userLabel.forbiddenRegion.common.label)) {
            chineseRegion = false
            return
        }
        // The region and language rules are fixed here rather than read from config. The time-zone
        // list is empty, so the time-zone check never matches.
        val chineseRegionRule = listOf("CN")
        val chineseLang = listOf("zh")
        val limitTimeZone = emptyList<String>()
        // A null locale yields an empty country, which never matches "CN".
        val country = DeviceUtil.getLocale(BaseApplication.PolesAspectSynchronized.MenLargerReusable())?.country ?: ""
        val lang = DeviceUtil.getOSLang(BaseApplication.PolesAspectSynchronized.MenLargerReusable())
        val timeZoneId = TimeZone.getDefault().id
        // The user is flagged when any single rule matches. For example, language "zh" alone is
        // enough even with country "US".
        chineseRegion = false
        if (containsValue(chineseRegionRule, country)) {
            chineseRegion = true
        }
        if (containsValue(chineseLang, lang)) {
            chineseRegion = true
        }
        if (containsValue(limitTimeZone, timeZoneId)) {
            chineseRegion = true
        }
        if (BaseConfig.debugMode) {
            if (userAttributes.userLabel.forbiddenRegion.common.debugState == true) {
                chineseRegion = true
            } else if (userAttributes.userLabel.forbiddenRegion.common.debugState == false) {
                chineseRegion = false
            }
        }
    }

    /**
     * True only when all four flags are false.
     */
    fun getIsAllowed(): Boolean =
        !chineseRegion && !limitedByMcc && !notGpInstalled && !recentInstallLimited

    fun getChannelState() = BaseConfig.channel

    /**
     * Does a substring test on the lowercased source. With no configured sources, it falls back to
     * "organic" or "google-play", so "Google-Play" matches.
     */
    fun isGpUtm(utmSource: String): Boolean {
        if (userAttributes.gpUtmSource.isEmpty()) {
            return (utmSource.lowercase(Locale.getDefault()).contains("organic")
                    || utmSource.lowercase(Locale.getDefault()).contains("google-play"))
        }
        for (gpSource in userAttributes.gpUtmSource) {
            if (utmSource.lowercase(Locale.getDefault()).contains(gpSource)) {
                return true
            }
        }
        return false
    }

    /**
     * Uses a separate list. Its fallback is broader than isGpUtm and also accepts any source
     * containing "gp" or "google".
     */
    fun isGpStoreUtm(utmSource: String): Boolean {
        if (userAttributes.gpStoreSource.isEmpty()) {
            return utmSource.lowercase(Locale.getDefault()).contains("organic")
                    || utmSource.lowercase(Locale.getDefault()).contains("google-play")
                    || utmSource.lowercase(Locale.getDefault()).contains("gp")
                    || utmSource.lowercase(Locale.getDefault()).contains("google")
        }
        for (gpSource in userAttributes.gpStoreSource) {
            if (utmSource.lowercase(Locale.getDefault()).contains(gpSource)) {
                return true
            }
        }
        return false
    }

    /**
     * Mirrors isGpUtm with the result inverted, so for the same input the two always disagree.
     */
    fun isNotGpUtm(utmSource: String): Boolean {
        if (userAttributes.gpUtmSource.isEmpty()) {
            return !(utmSource.lowercase(Locale.getDefault()).contains("organic")
                    || utmSource.lowercase(Locale.getDefault()).contains("google-play"))
        }
        for (gpSource in userAttributes.gpUtmSource) {
            if (utmSource.lowercase(Locale.getDefault()).contains(gpSource)) {
                return false
            }
        }
        return true
    }

    /**
     * Recomputed on every access from the stored referrer UTM source; it is not cached.
     */
    val fromGooglePlay: Boolean
        get() {
            return isGpUtm(InstallReferrerAttributionUtil.getGpReferrerUtmSource())
        }

    /**
     * 根据用户属性刷新结果
     */
    fun refresh() {
        // load config
        loadConfig()
        // update chinese region
        updateChineseRegion()
        // update mcc limit
        updateMccLimit()
        // update google play install state
        updateNotGpInstall()
        // update recent install state
        updateRecentInstall()
    }
}
