/*
 * Reads and writes the install attribution record kept in CacheHelper, and passes its channel and
 * source on to Firebase Analytics and TelsavioCacheStorage. getUtmSourceCurrent prefers the
 * record's utmSource and falls back to a separately stored store-referrer utm_source.
 */
package com.bribeza.base.installl

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheKeyConstants
import android.content.Context
import com.bribeza.base.installl.bean.InstallInfoBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsavio.telsavio.cache.TelsavioCacheStorage

/** Reads the stored install attribution: the saved install info first, then the store referrer's utm_source. */
object InstallReferrerAttributionHandler {
    /**
     * Null is passed as the default, so callers get null when no record is found.
     */
    @JvmStatic
    fun getInstallInfoBean(): InstallInfoBean? =
        CacheHelper.get<InstallInfoBean?>(CacheKeyConstants.FILE_KEY_INSTALL_INFO, null, InstallInfoBean::class.java)

    /**
     * A missing record, a null utmSource or an empty one all fall through to the referrer key,
     * which itself defaults to an empty string.
     */
    @JvmStatic
    fun getUtmSourceCurrent(): String = getInstallInfoBean()?.utmSource?.takeIf { it.isNotEmpty() }
        ?: CacheHelper.getString(CacheKeyConstants.FILE_KEY_INSTALL_GP_REFERRER_UTM_SOURCE, "")

    @JvmStatic
    fun getInstallInfoBeanFromLocal(): InstallInfoBean? = getInstallInfoBean()

    @JvmStatic
    fun saveInstallInfoBeanToLocal(bean: InstallInfoBean) {
        CacheHelper.put(CacheKeyConstants.FILE_KEY_INSTALL_INFO, bean)
    }

    @JvmStatic
    fun reportInstallToFirebase(context: Context, bean: InstallInfoBean) {
        // cnl and utmSource may be null and are passed on unchanged.
        FirebaseAnalytics.getInstance(context).setUserProperty("cnl", bean.cnl)
        FirebaseAnalytics.getInstance(context).setUserProperty("utm_source", bean.utmSource)
    }

    /** Hands the install channel to the ad library, which keeps it with its own settings. */
    @JvmStatic
    fun setInstallInfoToTelsavioLib(bean: InstallInfoBean) {
        // A null channel is stored as an empty string.
        TelsavioCacheStorage.put("sp_ad_install_cnl", bean.cnl ?: "")
    }
}
