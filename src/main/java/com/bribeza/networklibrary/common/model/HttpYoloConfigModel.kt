/*
 * Pairs the business host's settings with the common host's settings.
 */
package com.bribeza.networklibrary.common.model

class HttpYoloConfigModel(
    var httpBusiness: HttpConfigModel = HttpConfigModel(),
    var httpCommon: HttpConfigModel = HttpConfigModel(),
)
