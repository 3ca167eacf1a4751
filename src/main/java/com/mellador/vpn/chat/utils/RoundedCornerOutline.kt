/*
 * Gives a view an outline that fills its current width and height with corners rounded by the
 * given radius, and falls back to a 0 by 0 rect when the view is null.
 */
package com.mellador.vpn.chat.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedCornerOutline(private val radius: Int = 0) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        val width = view?.width ?: 0

        val height = view?.height ?: 0

        outline?.setRoundRect(0, 0, width, height, radius.toFloat())
    }
}
