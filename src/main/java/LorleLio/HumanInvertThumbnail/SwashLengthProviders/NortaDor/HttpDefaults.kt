/*
 * Key that every defaulted key parameter in HttpConfig and ApiModel falls back to.
 */
package LorleLio.HumanInvertThumbnail.SwashLengthProviders.NortaDor

object HttpDefaults {
    const val DEFAULT_KEY = "default_http_default_key"
}
