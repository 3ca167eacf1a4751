/*
 * Encrypts and decrypts bodies with one of the two host configs that HttpConfigManager holds:
 * encrypt and decrypt use the business config, and the Common variants use the common config. Each
 * call builds a fresh Cipher and derives the key again from that config's rawXTokenByteArray, so
 * the bytes must be loaded before the first call.
 */
package com.bribeza.networklibrary.common.util.cipher

import android.content.Context
import com.bribeza.networklibrary.common.model.HttpConfigModel
import com.bribeza.networklibrary.common.model.HttpYoloConfigModel
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The protocol's body encryption: AES/CBC/PKCS5 keyed by the MD5 hex of a host's x-token bytes,
 * with the 16-character IV that travels in the X-Yolo-Auth header.
 */
object RepositoryCipherManager {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** Reads the host settings from the asset [jsonPath], or http_yolo_config.json when null. */
    fun readHttpYoloConfig(context: Context, jsonPath: String?): HttpYoloConfigModel {
        val name = jsonPath ?: HttpConfigManager.HTTP_YOLO_CONFIG_JSON
        // Reads the whole asset as UTF-8. A missing asset throws here, whereas
        // readEncryptionPicFile returns null.
        val json = context.assets.open(name).use { String(it.readBytes(), Charsets.UTF_8) }
        return Gson().fromJson(json, HttpYoloConfigModel::class.java)
    }

    /** The token asset's bytes, passed through as they are; null when it cannot be read. */
    fun readEncryptionPicFile(context: Context, name: String): ByteArray? =
        try { context.assets.open(name).use { it.readBytes() } } catch (e: Exception) { null }

    /**
     * Gives the lowercase hex of an MD5 over the token bytes and then the salt. The 16-byte digest
     * always becomes 32 characters, and as UTF-8 those make the 32-byte AES key that cipher uses.
     */
    fun createCipherKey(context: Context?, salt: String?, rawXTokenByteArray: ByteArray?): String {
        val digest = MessageDigest.getInstance("MD5")
        // A null array is hashed as zero bytes rather than rejected.
        digest.update(rawXTokenByteArray ?: ByteArray(0))
        // A null salt adds nothing; cipher passes null, so its key depends only on the token
        // bytes.
        salt?.let { digest.update(it.toByteArray(Charsets.UTF_8)) }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * 16 ASCII characters encode to exactly the 16 bytes an AES IV needs.
     */
    fun generateIv(): String = (1..16).map { IV_CHARS[random.nextInt(IV_CHARS.length)] }.joinToString("")

    /**
     * Unlike decrypt, any exception here reaches the caller.
     */
    fun encrypt(context: Context, iv: String, json: String): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, HttpConfigManager.businessHttpConfigModel, iv).doFinal(json.toByteArray(Charsets.UTF_8))

    fun encryptCommon(context: Context, iv: String, json: String): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, HttpConfigManager.commonHttpConfigModel, iv).doFinal(json.toByteArray(Charsets.UTF_8))

    fun decrypt(context: Context, iv: String, data: ByteArray): String? = decrypt(HttpConfigManager.businessHttpConfigModel, iv, data)

    fun decryptCommon(context: Context, iv: String, data: ByteArray): String? = decrypt(HttpConfigManager.commonHttpConfigModel, iv, data)

    /**
     * Any failure, such as a wrong key or bad padding, yields null; ServerCallbackHelper reports
     * that null as -14.
     */
    private fun decrypt(model: HttpConfigModel, iv: String, data: ByteArray): String? =
        try { String(cipher(Cipher.DECRYPT_MODE, model, iv).doFinal(data), Charsets.UTF_8) } catch (e: Exception) { null }

    private fun cipher(mode: Int, model: HttpConfigModel, iv: String): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        val key = createCipherKey(null, null, model.rawXTokenByteArray).toByteArray(Charsets.UTF_8)
        // The IV is the string's UTF-8 bytes, so it must be 16 single-byte characters; any other
        // length makes init throw.
        init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
    }
}
