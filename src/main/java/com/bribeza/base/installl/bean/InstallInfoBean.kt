package com.bribeza.base.installl.bean

/** The install attribution stored under file_key_install_info (the fields the reports read). */
class InstallInfoBean(
    var cnl: String? = null,
    var pCnl: String? = null,
    var utmContent: String? = null,
    var utmCountry: String? = null,
    var utmSource: String? = null,
    var utmCampaign: String? = null,
    var utmCampaignName: String? = null,
    var utmMediaSource: String? = null,
    var utmMedium: String? = null,
    var utmMediumName: String? = null,
    var utmCreativeId: String? = null,
    var utmCreativeName: String? = null,
    var infoSource: String? = null,
    var referrerUrl: String? = null,
    var afReferrer: String? = null,
)
