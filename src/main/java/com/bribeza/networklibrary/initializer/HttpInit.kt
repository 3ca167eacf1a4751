/*
 * Runs one-time setup of the networking layer from a Builder. It loads the HTTP config, installs a
 * shared Gson, prepares one Retrofit builder per config key and pulls extra interceptors from the
 * Application, in that order. build checks that an Application was set before running these steps.
 */
package com.bribeza.networklibrary.initializer

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bribeza.networklibrary.http.base.api.HttpConfig
import com.bribeza.networklibrary.http.gson.IntOrLongOrDoubleOrLazilyParsedNumber
import com.bribeza.networklibrary.http.intercept.HttpUtilInterceptor
import com.bribeza.networklibrary.http.intercept.IFactoryInterceptor
import com.bribeza.networklibrary.initializer.config.HttpConfigManager

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpInit {

    private fun init(builder: Builder) {
        HttpConfigManager.init(builder.application!!)
        // Numbers inside untyped JSON are parsed by IntOrLongOrDoubleOrLazilyParsedNumber, and the
        // same Gson is handed to GsonUtils so both paths parse alike.
        val gson = GsonBuilder()
            .setObjectToNumberStrategy(IntOrLongOrDoubleOrLazilyParsedNumber())
            .create()
            .apply {
                GsonUtils.setGsonDelegate(this)
            }
        initHttpConfig("yolo_http_key", gson, builder)
        initHttpConfig("yolo_business_http_key", gson, builder)

        // The Application may supply additional interceptors
        if (builder.application is OnOkHttpInterceptorProviderListener) {
            HttpUtilInterceptor.addAll(
                    (builder.application as OnOkHttpInterceptorProviderListener).provideInterceptors()
            )
        }
    }

    /**
     * Each key gets its own Retrofit.Builder, but all of them share the Gson instance and, when
     * set, the same call adapter factory; with none set, only the Gson converter is added.
     */
    private fun initHttpConfig(key: String, gson: Gson, builder: Builder) {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
        builder.callAdapterFactory?.apply {
            retrofit.addCallAdapterFactory(this)
        }
        HttpConfig.init(key, retrofit)
    }


    class Builder {
        var application: Application? = null
        var callAdapterFactory: CallAdapter.Factory? = null

        fun setApplication(application: Application): Builder {
            this.application = application
            return this
        }

        fun setCallAdapterFactory(callAdapterFactory: CallAdapter.Factory): Builder {
            this.callAdapterFactory = callAdapterFactory
            return this
        }

        fun build() {
            // init dereferences application with !!, so this check turns a missing Application
            // into an IllegalStateException before any setup runs.
            if (this.application == null) throw IllegalStateException("application is null")
            HttpInit().init(this)
        }
    }

    interface OnOkHttpInterceptorProviderListener {
        fun provideInterceptors(): MutableList<IFactoryInterceptor>
    }

    interface OnCallAdapterFactoryListener {
        fun onCallAdapterFactory(): CallAdapter.Factory
    }
}
