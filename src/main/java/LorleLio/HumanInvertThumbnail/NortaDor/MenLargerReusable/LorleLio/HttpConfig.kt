/*
 * Process-wide holder of the HMAC key, hosts and tokens used by the HTTP layer; every setter is
 * private, so configure is the only writer. The lateinit strings throw if they are read before
 * configure runs, while the two version numbers default to 0. The key and xToken are read at
 * request time, so calling configure again changes later requests.
 */
package LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio

object HttpConfig {
    lateinit var authorizationHmacMd5Key: String
        private set
    lateinit var businessHost: String
        private set
    lateinit var xToken: String
        private set
    var xTokenVersion: Int = 0
        private set
    lateinit var commonHost: String
        private set
    lateinit var commonXToken: String
        private set
    var commonXTokenVersion: Int = 0
        private set

    fun configure(
        authorizationHmacMd5Key: String,
        businessHost: String,
        xToken: String,
        xTokenVersion: Int,
        commonHost: String,
        commonXToken: String,
        commonXTokenVersion: Int
    ) {
        this.authorizationHmacMd5Key = authorizationHmacMd5Key
        this.businessHost = businessHost
        this.xToken = xToken
        this.xTokenVersion = xTokenVersion
        this.commonHost = commonHost
        this.commonXToken = commonXToken
        this.commonXTokenVersion = commonXTokenVersion
    }
}
