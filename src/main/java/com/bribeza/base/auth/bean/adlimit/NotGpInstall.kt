package com.bribeza.base.auth.bean.adlimit

/**
 * 非GP商店下载的包，对于广告的限制
 */
data class NotGpInstall(
    var common : CommonLimit = CommonLimit()
)
