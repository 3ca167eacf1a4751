/*
 * Startup hook that sets up the cache helper, then binds and sets up the HTTP configuration with
 * the application, and reports true when both calls return.
 */
package com.bribeza.iap.initializer

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.bribeza.networklibrary.initializer.config.HttpConfigManager

class YoloStorageHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        CacheHelper.init(context)
        HttpConfigManager.bindLifeApplication(context.applicationContext as Application).init(context, null)
        return true
    }

    /**
     * An empty list means no other initializer must run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
