/*
 * Holds global network settings in one singleton. On first access, the init block sets channel to
 * "gp", turns error display off, and copies the tokens and hosts from HttpConfigManager's business
 * and common configs. A later call to init() overwrites those with the values the caller passes
 * in. authorizationHmacMd5Key has no value until init() runs, so reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.bribeza.base.app

import androidx.annotation.RawRes

import com.bribeza.base.R
import com.bribeza.networklibrary.initializer.config.HttpConfigManager

// 全局配置
@Deprecated("网络初始化的配置，不再使用这套逻辑")
object BaseConfig {
    // 鉴权Key
    lateinit var authorizationHmacMd5Key : String
        private set
    var channel : String
        private set
    @RawRes
    var aliasXTokenKey : Int = 0
        private set
    @RawRes
    var aliasCommonXTokenKey : Int = 0
        private set
    var aliasFbRawKey : Int = R.raw.zz123
        set(value) {
            field = value
        }
    var businessHost : String
    var commonHost : String
    var appsflyerKey : String? = ""
        private set

    var xToken : String
    var commonXToken : String
    var needShowServerRequestError : Boolean? = false
        private set

    var debugMode : Boolean =false
    /**
     * Runs once, on the object's first use, so the tokens and hosts reflect HttpConfigManager at
     * that moment; later reassignments there are not seen here.
     */
    init {
        channel = "gp"
        needShowServerRequestError = false
        xToken = HttpConfigManager.businessHttpConfigModel.headerXToken
        commonXToken = HttpConfigManager.commonHttpConfigModel.headerXToken
        businessHost = HttpConfigManager.businessHost
        commonHost = HttpConfigManager.commonHost
    }

    fun initRequestServerErrorConfig(show : Boolean){
        this.needShowServerRequestError = show
    }

    @Deprecated("网络初始化的配置，不再使用这套逻辑")
    fun init(
        authorizationHmacMd5Key : String,
        xToken : String,
        commonXToken : String,
        aliasXTokenKey : Int, aliasCommonXTokenKey : Int,
        businessHost : String,
        commonHost : String,
        appsflyerKey : String,
        aliasFbRawKey : Int,
        debugMode: Boolean
    ){
        // channel and needShowServerRequestError are left as they are; the latter changes only
        // through initRequestServerErrorConfig.
        this.authorizationHmacMd5Key = authorizationHmacMd5Key
        this.xToken = xToken
        this.aliasXTokenKey = aliasXTokenKey
        this.aliasCommonXTokenKey = aliasCommonXTokenKey
        this.businessHost = businessHost
        this.commonHost = commonHost
        this.commonXToken = commonXToken
        this.appsflyerKey = appsflyerKey
        this.aliasFbRawKey = aliasFbRawKey
        this.debugMode = debugMode


    }
}
