package com.bribeza.repository.http.util.HighDiamondDecorative

import android.content.Context
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.HttpConfig
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Request body cipher: AES/CBC/PKCS5 with the request's 16-character iv, keyed by the MD5 of the
 * configured authorization key.
 */
object HttpCodec {
    @JvmStatic
    fun SwashLengthProviders(context: Context, iv: String, data: String): ByteArray {
        val key = MessageDigest.getInstance("MD5").digest(HttpConfig.authorizationHmacMd5Key.toByteArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv.toByteArray()))
        return cipher.doFinal(data.toByteArray())
    }
}
