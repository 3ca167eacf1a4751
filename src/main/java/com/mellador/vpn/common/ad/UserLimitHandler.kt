/*
 * Decides whether ads are requested and which user-facing limits apply, using flags that
 * UserAttributeFilter computes. initAdState refreshes those flags first and then passes the allow
 * decision to TelsavioAdSdk. isRequestAd then drives the choice of config URL and the VIP dialog
 * check. The region check combines two filter flags without looking at the ad decision.
 * isGpInstall is separate and reads the installer package from the platform.
 */
package com.mellador.vpn.common.ad

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants
import com.telsavio.telsavio.TelsavioAdSdk
import com.bribeza.base.app.ProxyBaseApplication
import com.bribeza.base.auth.UserAttributeFilter

@Suppress("DEPRECATION")
object UserLimitHandler {

    /**
     * Refreshes first so that the log line and the SDK switch both read freshly computed filter
     * flags.
     */
    fun initAdState() {
        UserAttributeFilter.refresh()
        Log.d(TAG, "是否请求广告:${isRequestAd()}, isForbiddenRegion:${UserAttributeFilter.chineseRegion}, isLimitRegion:${UserAttributeFilter.limitedByMcc}, isNotGpInstall:${UserAttributeFilter.notGpInstalled}, isOldUser:${UserAttributeFilter.recentInstallLimited}")
        TelsavioAdSdk.setAdAvailable(isRequestAd())
    }

    /**
     * 是不是Google Play 商店下载
     */
    fun isGpInstall(): Boolean{
        return try {
            val appContext = ProxyBaseApplication.getAppContext()
            val packageName = appContext.packageName
            val installerPackageName = appContext.packageManager.getInstallerPackageName(packageName)
            // On API 30 and above the installer comes from getInstallSourceInfo; below that the
            // deprecated getInstallerPackageName result is used, which is why deprecation warnings
            // are suppressed on the object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 该方法api30以上可以使用
                val installingPackageName =
                    appContext.packageManager.getInstallSourceInfo(packageName).installingPackageName
                installingPackageName
            } else {
                installerPackageName
            }.let {
                // True only for a non-empty name equal to the Play Store package; null, empty or
                // any other installer gives false.
                !TextUtils.isEmpty(it) && it == "com.android.vending"
            }
        } catch (e: Exception) {
            // Any exception, such as the package not being found, is sent to Crashlytics and
            // treated as not a Play Store install.
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    fun isRequestAd() = UserAttributeFilter.getIsAllowed()

    fun isShowOldUserUi(): Boolean {
        val isOldUser = UserAttributeFilter.recentInstallLimited
        Log.d(TAG, "是否老用户逻辑: $isOldUser")
        return isOldUser
    }

    /**
     * Users allowed ads get the new-user config URL and all others get the old-user one.
     */
    fun getCfgUrlByAdLimit(): String = if (isRequestAd()) HttpUrlConstants.CFG_NEW_USER else HttpUrlConstants.CFG_OLD_USER


    /**
     * True only when ads are not requested and chineseRegion is false; for example, ads off with
     * chineseRegion false shows the dialog, while ads on never does.
     */
    fun isShowVipDialog(): Boolean {
        val show = !isRequestAd() && !UserAttributeFilter.chineseRegion
        Log.d(TAG, "是否展示VIP弹窗: $show")
        return show
    }

    /**
     * True if either region flag is set, whether or not ads are allowed.
     */
    fun isLocalRegionsLimit(): Boolean {
        val result = (UserAttributeFilter.chineseRegion || UserAttributeFilter.limitedByMcc)
        Log.d(TAG, "是否限制使用: $result")
        return result
    }

    var TAG: String = UserLimitHandler::class.java.simpleName
}
