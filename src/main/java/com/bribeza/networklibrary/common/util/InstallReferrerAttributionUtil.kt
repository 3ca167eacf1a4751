/*
 * Reads install attribution back through CacheHelper: the stored attribution bean, and the Play
 * referrer's utm source as plain text.
 */
package com.bribeza.networklibrary.common.util

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheKeyConstants
import com.bribeza.networklibrary.common.model.HttpInstallInfoBean

class InstallReferrerAttributionUtil {
    companion object {
        /**
         * Passes null as the fallback for the install-info key.
         */
        fun getInstallInfoBean(): HttpInstallInfoBean? =
            CacheHelper.get<HttpInstallInfoBean?>(CacheKeyConstants.FILE_KEY_INSTALL_INFO, null, HttpInstallInfoBean::class.java)

        /**
         * Passes "" as the fallback, so the result is never null here.
         */
        fun getGpReferrerUtmSource(): String =
            CacheHelper.getString(CacheKeyConstants.FILE_KEY_INSTALL_GP_REFERRER_UTM_SOURCE, "")
    }
}
