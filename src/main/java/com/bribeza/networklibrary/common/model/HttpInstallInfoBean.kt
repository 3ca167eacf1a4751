package com.bribeza.networklibrary.common.model

/** The install attribution the requests carry (stored under file_key_install_info). */
class HttpInstallInfoBean(
    var cnl: String? = null,
    var pCnl: String? = null,
    var utmSource: String? = null,
    var utmCampaign: String? = null,
    var utmMedium: String? = null,
    var utmContent: String? = null,
    var utmCountry: String? = null,
    var utmCreativeId: String? = null,
)
