package com.bribeza.base.installl

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheKeyConstants
import com.bribeza.base.installl.bean.InstallInfoBean

/** Reads the stored install attribution: the saved install info first, then the store referrer's utm_source. */
object InstallReferrerAttributionHandler {
    @JvmStatic
    fun getInstallInfoBean(): InstallInfoBean? =
        CacheHelper.get<InstallInfoBean?>(CacheKeyConstants.FILE_KEY_INSTALL_INFO, null, InstallInfoBean::class.java)

    @JvmStatic
    fun getUtmSourceCurrent(): String = getInstallInfoBean()?.utmSource?.takeIf { it.isNotEmpty() }
        ?: CacheHelper.getString(CacheKeyConstants.FILE_KEY_INSTALL_GP_REFERRER_UTM_SOURCE, "")
}
