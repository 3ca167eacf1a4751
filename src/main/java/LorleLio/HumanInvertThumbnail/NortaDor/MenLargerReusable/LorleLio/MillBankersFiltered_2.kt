/*
 * Registers a Retrofit builder under its key when constructed, with Gson conversion and a Flow
 * call adapter. It then builds services through the shared ApiProvider helper from a fixed host
 * plus path keys. Each service request builds a fresh client from a plain OkHttpClient.Builder.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

import LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor.HttpConfig as RetrofitConfig
import LorleLio.HumanInvertThumbnail.SwashLengthProviders.ApiProvider
import com.bribeza.repository.http.flow.FlowCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Service provider of the chat host: its APIs return Flows of JSON replies. */
class MillBankersFiltered_2 : ApiProvider {
    init {
        // This runs on every construction, so each new instance registers a builder again under
        // the same key.
        RetrofitConfig.setRetrofitBuilder(KEY, Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory()))
    }

    override fun <T> PanesInvertThumbnail(cls: Class<T>, vararg pathKeys: String): T =
        ApiProvider.MenLargerReusable.MenLargerReusable(this, cls, *pathKeys)

    /**
     * The class argument is ignored, so every service shares one base address ending in a slash.
     */
    override fun SwashLengthProviders(cls: Class<*>): String = com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts.MenLargerReusable + "/"

    override fun getKey(): String = KEY

    override fun MenLargerReusable(): OkHttpClient.Builder = OkHttpClient.Builder()

    private companion object {
        const val KEY = "chat_http_key"
    }
}
