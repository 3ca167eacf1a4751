package com.bribeza.base.installl.bean

/** The install call's reply: the channel the server attributes the install to. */
class InstallCallResponse {
    var cnl: String = ""
}
