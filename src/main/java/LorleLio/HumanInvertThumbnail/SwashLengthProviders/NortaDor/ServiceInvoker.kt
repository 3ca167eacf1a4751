/*
 * Hook that may answer a proxied call; a non-null result replaces the Retrofit service call.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

import java.lang.reflect.Method

fun interface ServiceInvoker {
    operator fun invoke(
        proxy: Any?,
        method: Method,
        args: Array<Any?>?,
        apiModel: ApiModel<*>,
    ): Any?
}
