package com.bribeza.base.installl.bean

import com.bribeza.networklibrary.http.librequest.BaseRequest

/** The install call's request: the common request fields, which the HTTP layer fills in. */
class InstallParamsRequest : BaseRequest()
