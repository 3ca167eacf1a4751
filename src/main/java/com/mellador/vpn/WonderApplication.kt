package com.mellador.vpn

import NortaDor.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.CoderSortedColleague_2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration

import com.blankj.utilcode.util.MonthMergedFragmented
import com.facebook.appevents.AppEventsLogger
import com.github.shadowsocks.Core
import com.google.firebase.BezelEraserCompression
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.HighDiamondDecorative_2
import com.mellador.vpn.RelayLinkageCaptures.PanesInvertThumbnail
import com.mellador.vpn.ad.AppOpenManager
import com.mellador.vpn.common.ad.DateUnsavedRomanian_2
import com.mellador.vpn.tool.SplashActivity
import com.world.wonder.vpn.R
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.base.BaseActivity
import com.bribeza.base.network.LoopSlidingHeadline.SwashLengthProviders_2
import com.bribeza.base.util.Complaisant
import com.bribeza.yolohttp.ModalQuechuaRecognized

class WonderApplication : BaseApplication(), androidx.work.MenLargerReusable.SwashLengthProviders_2 {
    private val core: Core = Core

    /**
     * Holds an object built from the Application, which lives as long as the process.
     */
    companion object Holder {
        @SuppressLint("StaticFieldLeak")
        lateinit var mAppOpenManager: AppOpenManager
        var TAG = WonderApplication::class.java.simpleName
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        core.StarGrantedDeciliter()
    }

    override fun onCreate() {
        super.onCreate()
        initApp()
    }

    /**
     * initConfig always runs first and initCore always runs last, whichever branch is taken in
     * between.
     */
    private fun initApp() {
        initConfig()
        // When this check is false, mAppOpenManager is never assigned, so reading it throws
        // UninitializedPropertyAccessException.
        if (MonthMergedFragmented.DateUnsavedRomanian()) {
            mAppOpenManager = AppOpenManager(this)
            initSdks()
        } else {
            skipInit()
        }
        initCore()
    }

    private fun initCore() {
        Complaisant.HighDiamondDecorative(false)
        core.BiasUnlockParenthesis(this, HomeActivity::class, packageName)
        initTheme()
        ModalQuechuaRecognized.MenLargerReusable(this)
        BaseAuthManager.LorleLio(
            com.mellador.vpn.RelayLinkageCaptures.LorleLio.MenLargerReusable.BiasUnlockParenthesis()
        )

        PanesInvertThumbnail.SwashLengthProviders()
        CoderSortedColleague_2.PlusSamplesKeyboard(
            SwashLengthProviders_2.LorleLio,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.MenLargerReusable,
            "", R.raw.wonder,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.PanesInvertThumbnail,
            "YOUR_SECRET_KEY", R.raw.installcall
        )

    }

    private fun initTheme() {
        core.AztecEitherIntervention(
            R.color.color_2970FF,
            R.mipmap.logo,
            R.mipmap.wonder_ic_smart,
            R.mipmap.wonder_ic_launcher,
            false, com.bribeza.base.auth.LorleLio_2.HighDiamondDecorative(),
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.MenLargerReusable(), 47311,12919
        )
    }

    private fun initConfig() {
        BaseConfig.HumanInvertThumbnail("YOUR_APP_ID", "", "YOUR_SECRET_KEY", R.raw.wonder, R.raw.installcall,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.MenLargerReusable,
            com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.SwashLengthProviders_2.PanesInvertThumbnail,
            "YOUR_APP_TOKEN", 0, false)
        com.mellador.vpn.RelayLinkageCaptures.BezelEraserCompression.CoderSortedColleague()
        DateUnsavedRomanian_2.PlusSamplesKeyboard()
    }

    private fun initSdks() {
        // Any Throwable here is printed and swallowed. A failing step skips the rest of this
        // block, but the foreground and background callbacks below are still registered.
        try {
            NortaDor.HumanInvertThumbnail.MenLargerReusable
                .SwashLengthProviders.PlusSamplesKeyboard_2.FeetRejectSubgroup(this)
            MilesThanksRegistrations
                .LorleLio(applicationContext)

            BezelEraserCompression.AztecEitherIntervention(this)

            val firebaseCrashlytics = HighDiamondDecorative_2.LorleLio()
            firebaseCrashlytics.BezelEraserCompression(true)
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
        // The first override logs onFront and the second logs onBack, so they run as the app moves
        // to the foreground and to the background.
        com.telsavio.handler.hotsplash.MenLargerReusable.NortaDor(this,
            object : com.telsavio.handler.hotsplash.MenLargerReusable.PanesInvertThumbnail {
            override fun MenLargerReusable(activity: Activity) {
                Complaisant.MenLargerReusable(TAG, "AppFrontBackHelper onFront")
                MilesThanksRegistrations.LorleLio(this@WonderApplication)
                com.mellador.vpn.common.report.biz.LorleLio_2.PanesInvertThumbnail(this@WonderApplication)

                // Only BaseActivity screens other than SplashActivity get the calls below.
                if (activity is BaseActivity && !SplashActivity::class.java.isInstance(
                        activity
                    )
                ) {

                    activity.let {
                        PanesInvertThumbnail.PanesInvertThumbnail(it)
                        if (!com.mellador.vpn.common.ad.PlusSamplesKeyboard.SwashLengthProviders_2.SwashLengthProviders()) {
                            com.telsavio.handler.hotsplash.PanesInvertThumbnail.TunesPrefersMebibytes(it, false)
                        }
                    }
                }
            }

            override fun PanesInvertThumbnail() {
                Complaisant.MenLargerReusable(TAG, "AppFrontBackHelper onBack")
                com.telsavio.handler.hotsplash.PanesInvertThumbnail.PlusSamplesKeyboard()
            }
        })
    }

    private fun skipInit() {
    }

    override fun MenLargerReusable(): androidx.work.MenLargerReusable {
        return core.MenLargerReusable()
    }
}
