/*
 * Replaces config with the IapConfig that Gson parses from the iap_config.json asset; if reading
 * or parsing throws, the default IapConfig() or any earlier value is kept.
 */
package com.bribeza.iap.helper

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.bribeza.iap.server.response.purchase.IapConfig
import com.bribeza.iap.utils.openAssetConfig

internal object ConfigHelper {

    private const val CONFIG_NAME = "iap_config.json"

    var config: IapConfig = IapConfig()

    fun init(context: Context) {
        runCatching {
            config = GsonUtils.fromJson(context.openAssetConfig(CONFIG_NAME), IapConfig::class.java)
        }
    }
}
