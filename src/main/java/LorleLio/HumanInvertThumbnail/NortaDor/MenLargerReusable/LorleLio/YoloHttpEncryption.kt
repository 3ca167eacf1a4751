/*
 * A concrete MenLargerReusable that takes its token from HttpConfig.xToken and hands both
 * encryption and decryption to YoloCrypto, using the application context from Utils.getApp().
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.bribeza.repository.http.util.YoloCrypto
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders.ServiceDefaults

class YoloHttpEncryption : MenLargerReusable() {

    override fun xToken(): String = HttpConfig.xToken

    override fun encryptBytes(initVector: String, data: String): ByteArray? {
        return YoloCrypto.encrypt(Utils.getApp(), initVector, data)
    }

    override fun decrypt(initVector: String, data: ByteArray): String? {
        // Response bodies arrive as Base64 text, matching the request side, so they are decoded
        // before YoloCrypto.decrypt.
        return YoloCrypto.decrypt(Utils.getApp(), initVector, Base64.decode(data, Base64.DEFAULT))
    }

    /**
     * Every service class gets the same base URL from ServiceDefaults.
     */
    override fun baseUrl(service: Class<*>): String = ServiceDefaults.defaultBaseUrl()
}
