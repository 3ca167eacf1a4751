/*
 * Counts app opens and detects a version upgrade through values kept in CacheHelper, and publishes
 * the first-open flag to Firebase Analytics. Call initCurrentAndUpdateOpenCount before
 * isFirstOpenApp, and initVersionStatus before isUpdateVersion, which otherwise stays false.
 */
package com.bribeza.base.install

import android.content.Context
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.google.firebase.analytics.FirebaseAnalytics

/** Counts the app's opens and notes a version update, for the first-open and update rules. */
object BaseAppOpenOptionHelper {
    private const val KEY_OPEN_COUNT = "sp_key_base_app_open_count"
    private const val KEY_VERSION_CODE = "sp_key_base_app_version_code"
    private var updateVersion = false

    @JvmStatic
    fun initCurrentAndUpdateOpenCount() {
        CacheHelper.put(KEY_OPEN_COUNT, CacheHelper.getInt(KEY_OPEN_COUNT, 0) + 1)
    }

    @JvmStatic
    fun isFirstOpenApp(): Boolean = CacheHelper.getInt(KEY_OPEN_COUNT, 0) <= 1

    @JvmStatic
    fun initVersionStatus(versionCode: Int) {
        // The current code is the default, so a fresh install is not an update. Example: stored 12
        // and current 13 give true.
        val last = CacheHelper.getInt(KEY_VERSION_CODE, versionCode)
        updateVersion = last < versionCode
        CacheHelper.put(KEY_VERSION_CODE, versionCode)
    }

    @JvmStatic
    fun isUpdateVersion(): Boolean = updateVersion

    @JvmStatic
    fun initFirebaseProperty(context: Context) {
        FirebaseAnalytics.getInstance(context).setUserProperty("first_open", isFirstOpenApp().toString())
    }
}
