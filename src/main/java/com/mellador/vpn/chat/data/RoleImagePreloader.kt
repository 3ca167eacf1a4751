package com.mellador.vpn.chat.data

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

/** Warms Glide's cache with role images before they are shown. */
object RoleImagePreloader {
    fun MenLargerReusable(urls: List<String>) {
        urls.filter { it.isNotBlank() }.forEach { Glide.with(Utils.getApp()).load(it).preload() }
    }
}
