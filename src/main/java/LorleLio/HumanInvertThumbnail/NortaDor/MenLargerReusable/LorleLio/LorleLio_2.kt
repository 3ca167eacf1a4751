/*
 * Fills in the base class's hooks: the base URL and the token come from static holders, while
 * encryption and decryption go to HttpCodec with the current Application.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

import android.app.Application
import android.util.Base64

import com.blankj.utilcode.util.PureFusionTranslations
import com.bribeza.repository.http.util.HighDiamondDecorative.HttpCodec
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.SwashLengthProviders.SwashLengthProviders_2

class LorleLio_2 :
    MenLargerReusable() {
    /**
     * Ignores cls, so every class gets the same base URL.
     */
    override fun baseUrl(cls: Class<*>): String {
        return SwashLengthProviders_2.MenLargerReusable.PanesInvertThumbnail()
    }

    override fun encryptBytes(iv: String, data: String): ByteArray? {
        val application: Application = PureFusionTranslations.MenLargerReusable()
        return HttpCodec.LorleLio(application, iv, data)
    }

    override fun decrypt(iv: String, data: ByteArray): String? {
        val application: Application = PureFusionTranslations.MenLargerReusable()
        // The incoming bytes are Base64-decoded with default flags before they reach HttpCodec.
        return HttpCodec.PanesInvertThumbnail(application, iv, Base64.decode(data, Base64.DEFAULT))
    }

    override fun xToken(): String {
        return CoderSortedColleague_2.MenLargerReusable.CoderSortedColleague()
    }
}
