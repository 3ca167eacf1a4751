package com.bribeza.networklibrary.common.model

/**
 * One host's settings from http_yolo_config.json; rawXTokenByteArray is filled from the asset
 * named by assetsResXTokenName.
 */
class HttpConfigModel(
    var hostUrl: String = "",
    var assetsResXTokenName: String = "",
    var headerXToken: String = "",
    var hmacMd5Key: String = "",
) {
    @Transient
    var rawXTokenByteArray: ByteArray? = null
}
