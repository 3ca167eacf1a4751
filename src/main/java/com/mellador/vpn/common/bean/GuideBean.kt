/*
 * Describes one guide item: a title and text that both default to empty, plus a required drawable
 * resource.
 */
package com.mellador.vpn.common.bean

import androidx.annotation.DrawableRes

data class GuideBean(
    var title: String = "",
    var content: String = "",
    @DrawableRes var drawerRes: Int
)
