package com.mellador.vpn

import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider

/**
 * Robolectric uses this Test<Application> in place of WonderApplication. It adds the one platform
 * step Robolectric skips: the manifest's content providers (androidx.startup's, which runs the
 * app's storage and HTTP initializer) are created before Application.onCreate.
 */
class TestWonderApplication : WonderApplication() {
    override fun onCreate() {
        InitializationProvider().attachInfo(this, ProviderInfo().apply { authority = "$packageName.androidx-startup" })
        super.onCreate()
    }
}
