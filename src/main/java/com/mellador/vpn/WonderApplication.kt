/*
 * Application that sets up configuration, SDKs and the Core service at startup. onCreate calls
 * initApp, which runs initConfig in every process. In the main process it then creates the
 * AppOpenManager and runs initSdks; other processes get the empty skipInit. initCore runs last in
 * every process. The class also refreshes notification channels on configuration changes and hands
 * WorkManager its configuration from Core.
 */
package com.mellador.vpn

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.HttpConfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration

import com.blankj.utilcode.util.ProcessUtils
import com.facebook.appevents.AppEventsLogger
import com.github.shadowsocks.Core
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellador.vpn.common.CommonHomeSupplement
import com.mellador.vpn.ad.AppOpenManager
import com.mellador.vpn.common.ad.UserLimitHandler
import com.mellador.vpn.common.ad.hotsplash.AdHotSplashManager
import com.mellador.vpn.common.ad.hotsplash.AppFrontBackHelper
import com.mellador.vpn.common.vip.VipManager
import com.mellador.vpn.tool.SplashActivity
import com.world.wonder.vpn.R
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.base.BaseActivity
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import com.bribeza.base.util.YoLog
import com.mellador.vpn.common.report.biz.AppReportUtils

open class WonderApplication : BaseApplication(), androidx.work.Configuration.Provider {
    /**
     * The same Core object serves initialization, notification updates and the WorkManager
     * configuration.
     */
    private val core: Core = Core

    companion object Holder {
        /**
         * Assigned only in the main process, inside initApp; reading it from another process
         * throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mAppOpenManager: AppOpenManager
        var TAG = WonderApplication::class.java.simpleName
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        core.updateNotificationChannels()
    }

    override fun onCreate() {
        super.onCreate()
        initApp()
    }

    private fun initApp() {
        // Runs before initCore, which reads BaseConfig.authorizationHmacMd5Key.
        initConfig()
        if (ProcessUtils.isMainProcess()) {
            mAppOpenManager = AppOpenManager(this)
            initSdks()
        } else {
            skipInit()
        }
        // Runs after either branch, so every process gets Core, HTTP and auth setup.
        initCore()
    }

    private fun initCore() {
        YoLog.setEnabled(false)
        core.init(this, HomeActivity::class, packageName)
        // Runs before registerAuth below, so the uid passed to the notification setup comes from
        // whatever BaseAuthManager held at this point, or null if there is no current user.
        initTheme()
        HttpConfigManager.bindLifeApplication(this).init(this, null)
        BaseAuthManager.registerAuth(
            com.mellador.vpn.RelayLinkageCaptures.LorleLio.AuthManager.getInstance()
        )

        CommonHomeSupplement.updateConnectState()
        // Takes the same hosts, key strings and raw resources that initConfig gave
        // BaseConfig.init.
        HttpConfig.configure(
            BaseConfig.authorizationHmacMd5Key,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.MenLargerReusable,
            "", R.raw.wonder,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.PanesInvertThumbnail,
            "YOUR_SECRET_KEY", R.raw.installcall
        )

    }

    private fun initTheme() {
        core.initNotification(
            R.color.color_2970FF,
            R.mipmap.logo,
            R.mipmap.wonder_ic_smart,
            R.mipmap.wonder_ic_launcher,
            false, BaseAuthManager.currentUser?.uid,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.MenLargerReusable(), 47311,12919
        )
    }

    private fun initConfig() {
        BaseConfig.init("YOUR_APP_ID", "", "YOUR_SECRET_KEY", R.raw.wonder, R.raw.installcall,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.MenLargerReusable,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.PanesInvertThumbnail,
            "YOUR_APP_TOKEN", 0, false)
        // Ad state is set up only after BaseConfig.init has run.
        UserLimitHandler.initAdState()
    }

    private fun initSdks() {
        // Any Throwable here is printed and swallowed. A failing step skips the rest of this
        // block, but the app still starts and the listener below is still registered.
        try {
            CacheHelper.init(this)
            HomeSupplement.checkToReportNewDay(applicationContext)

            // Must come before the Crashlytics and Analytics getInstance calls, which use the
            // default Firebase app.
            FirebaseApp.initializeApp(this)

            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
            AppEventsLogger.activateApp(this)
            FirebaseAnalytics.getInstance(applicationContext)
                .setConsent(
                    mapOf(
                        FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                        FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED
                    )
                )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // When the app comes to the front, it checks new-day and 24h-retention reporting. For a
        // BaseActivity other than SplashActivity, it also starts the hot UI, and a non-VIP user
        // can get a hot splash ad. When the app goes to the back, it saves the time it left.
        AppFrontBackHelper.register(this,
            object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront(activity: Activity) {
                YoLog.d(TAG, "AppFrontBackHelper onFront")
                HomeSupplement.checkToReportNewDay(this@WonderApplication)
                AppReportUtils.report24hRetention(this@WonderApplication)

                if (activity is BaseActivity && !SplashActivity::class.java.isInstance(
                        activity
                    )
                ) {

                    activity.let {
                        CommonHomeSupplement.initHotUIStart(it)
                        if (!VipManager.getInstance().isVip) {
                            AdHotSplashManager.tryShowHotSplash(it, false)
                        }
                    }
                }
            }

            override fun onBack() {
                YoLog.d(TAG, "AppFrontBackHelper onBack")
                AdHotSplashManager.saveLeaveAppTimestamp()
            }
        })
    }

    /**
     * Non-main processes skip SDK setup and the front/back listener.
     */
    private fun skipInit() {
    }

    /**
     * Because this class is a Configuration.Provider, WorkManager gets its configuration from Core
     * here.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return core.workManagerConfiguration
    }
}
