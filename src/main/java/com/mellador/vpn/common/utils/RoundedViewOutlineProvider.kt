/*
 * Clips a view to a rounded rectangle with a fixed corner radius in pixels.
 */
package com.mellador.vpn.common.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// 定义一个类，继承ViewOutlineProvider，用于创建圆角
class RoundedViewOutlineProvider(private val radius: Int = 0) : ViewOutlineProvider() {
    // 重写getOutline方法，设置圆角
    override fun getOutline(view: View?, outline: Outline?) {
        // Size is read on every call, so the outline follows the view's current size; a null view
        // gives a 0 by 0 rectangle.
        val width = view?.width?:0
        val height = view?.height?:0
        outline?.setRoundRect(0, 0, width, height, radius.toFloat())
    }
}
