/*
 * Holds process-wide HTTP configuration: a map of HttpConfigModel entries keyed by name, the
 * Application context, a debug flag and a single-thread executor. init reads the common and
 * business sections through RepositoryCipherManager, validates them, loads their token bytes and
 * stores them under KEY_HTTP_COMMON and KEY_HTTP_BUSINESS, and the getters read that map. An empty
 * map marks the manager as not loaded, so cleanConfigAndInitAgain clears it to force a reload.
 * addOtherHost adds further entries beside the two required ones.
 */
package com.bribeza.networklibrary.initializer.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.bribeza.networklibrary.common.model.HttpConfigModel
import com.bribeza.networklibrary.common.model.HttpYoloConfigModel
import com.bribeza.networklibrary.common.util.cipher.RepositoryCipherManager

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("StaticFieldLeak")
object HttpConfigManager {

    private val TAG = HttpConfigManager::class.java.simpleName

    /**
     * General information http
     */
    const val HTTP_YOLO_CONFIG_JSON = "http_yolo_config.json"
    const val KEY_HTTP_COMMON = "http_common"
    const val KEY_HTTP_BUSINESS = "http_business"

    /**
     * Read by YoloDecryptHttpLogger, which logs nothing while this is false.
     */
    var IS_DEBUG = false

    lateinit var mContext: Context
    lateinit var mApplication: Application

    /**
     * Tasks submitted here run one at a time, in submission order, on a single background thread
     * created with the object.
     */
    private val mSingleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    val singleThreadExecutor: ExecutorService
        get() = mSingleThreadExecutor

    val mHttpConfigMap: MutableMap<String, HttpConfigModel> = mutableMapOf()

    fun bindLifeApplication(application: Application): HttpConfigManager {
        this.mApplication = application
        // The same Application also serves as mContext, which getHttpConfigModel checks before
        // reading the map.
        this.mContext = application
        return this
    }

    fun cleanConfigAndInitAgain(context: Context, jsonPath: String? = null) {
        mHttpConfigMap.clear()
        init(context, jsonPath)
    }

    val commonHttpConfigModel: HttpConfigModel
        get() = getHttpConfigModel(KEY_HTTP_COMMON)

    val businessHttpConfigModel: HttpConfigModel
        get() = getHttpConfigModel(KEY_HTTP_BUSINESS)

    fun getHttpConfigModel(key: String): HttpConfigModel {
        // This guard reports a missing init; a key that was never stored still fails afterwards,
        // with a NullPointerException from !!.
        if (!this::mContext.isInitialized) {
            throw IllegalStateException("未初始化 mContext")
        }
        return mHttpConfigMap[key]!!
    }

    val commonHost: String
        get() = getHost(KEY_HTTP_COMMON)

    val businessHost: String
        get() = getHost(KEY_HTTP_BUSINESS)

    /**
     * Unlike getHttpConfigModel, this skips the mContext check, so any absent key, including one
     * read before init, fails with a NullPointerException.
     */
    fun getHost(key: String): String {
        return mHttpConfigMap[key]!!.hostUrl
    }

    fun addOtherHost(key: String, httpConfigModel: HttpConfigModel) {
        // The two required keys are silently ignored here, which leaves their entries to init; any
        // other key replaces an earlier entry of the same name.
        if (key == KEY_HTTP_BUSINESS || key == KEY_HTTP_COMMON) return
        if (httpConfigModel.hostUrl.isEmpty()) {
            throw IllegalStateException("未配置 hostUrl")
        }
        mHttpConfigMap.put(key, httpConfigModel)
    }

    /**
     * Reads the http config and the token resources once; later calls are ignored
     * until the config map is cleared.
     */
    fun init(context: Context, jsonPath: String? = null) {
        // Only the emptiness check runs under the lock; reading and storing the config happen
        // after the lock is released.
        synchronized(HttpConfigManager::class.java) {
            if (mHttpConfigMap.isNotEmpty()) return
        }

        this.mContext = context

        val httpYoloConfigModel: HttpYoloConfigModel
        RepositoryCipherManager.readHttpYoloConfig(context, jsonPath)
            .run {
                if (this.httpBusiness.hostUrl.isEmpty()) {
                    throw IllegalStateException("未配置 httpBusiness.hostUrl")
                }
                if (this.httpBusiness.assetsResXTokenName.isEmpty()) {
                    throw IllegalStateException("未配置 httpBusiness.assetsResXTokenName")
                }
                if (this.httpCommon.hostUrl.isEmpty()) {
                    throw IllegalStateException("未配置 httpCommon.hostUrl")
                }
                if (this.httpCommon.assetsResXTokenName.isEmpty()) {
                    throw IllegalStateException("未配置 httpCommon.assetsResXTokenName")
                }
                // Token bytes are read only after both sections pass validation. A null result
                // from either read aborts before anything is stored, so a failed init leaves the
                // map empty and a later call tries again.
                this.httpBusiness.rawXTokenByteArray =
                    RepositoryCipherManager.readEncryptionPicFile(context, this.httpBusiness.assetsResXTokenName)
                this.httpCommon.rawXTokenByteArray =
                    RepositoryCipherManager.readEncryptionPicFile(context, this.httpCommon.assetsResXTokenName)
                if (this.httpBusiness.rawXTokenByteArray == null) {
                    throw IllegalStateException("httpBusiness.rawXTokenByteArray 资源读取失败")
                }
                if (this.httpCommon.rawXTokenByteArray == null) {
                    throw IllegalStateException("httpCommon.rawXTokenByteArray 资源读取失败")
                }
                httpYoloConfigModel = this
            }
        // Storing both entries is the last step, and it is what makes later init calls return
        // early.
        mHttpConfigMap.put(KEY_HTTP_BUSINESS, httpYoloConfigModel.httpBusiness)
        mHttpConfigMap.put(KEY_HTTP_COMMON, httpYoloConfigModel.httpCommon)
    }

    fun showHttpConfigInfo() {
        for (key in mHttpConfigMap.keys) {
            mHttpConfigMap[key]?.run {
                StringBuilder()
                    .append("\nhostUrl：").append(hostUrl)
                    .append("\n assetsResXTokenName：").append(assetsResXTokenName)
                    .append("\nheaderXToken：").append(headerXToken)
                    .append("\nhmacMd5Key：").append(hmacMd5Key)
                    .append("\nmd5StringKey：").append(
                        RepositoryCipherManager.createCipherKey(
                            mContext,
                            null,
                            rawXTokenByteArray
                        )
                    )
            }
        }
    }

}
