/*
 * Collects an Application and an optional ExecutorService through a fluent builder; build()
 * publishes them to IapManager and initializes CacheHelper with the application.
 */
package com.bribeza.iap.initializer

import android.app.Application
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.bribeza.iap.IapManager
import java.util.concurrent.ExecutorService

class IapInit {

    class Builder {
        private var mApplication: Application? = null
        private var mExecutorService: ExecutorService? = null

        fun setApplication(application: Application): Builder {
            mApplication = application
            return this
        }

        fun setExecutorService(executorService: ExecutorService): Builder {
            mExecutorService = executorService
            return this
        }

        fun build() {
            // build() must have an application; without one it throws before touching IapManager.
            if (mApplication == null) {
                throw IllegalStateException("application is null")
            }
            IapManager.application = mApplication!!
            // Without a custom executor, IapManager keeps whatever executor it already holds.
            if (mExecutorService != null) {
                IapManager.executorService = mExecutorService!!
            }
            CacheHelper.init(mApplication)
        }
    }
}
