/*
 * Draws a horizontal row of dots as a MagicIndicator pager navigator. The caller sets circleCount
 * and the colors, then notifyDataSetChanged remeasures and redraws the row, and onPageSelected
 * moves the highlight. Sizes are dp values scaled by density. Drawing and touch handling share the
 * same pitch, so a tap maps back to the dot under it.
 */
package com.mellador.vpn.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * A row of dots for a pager: the current page's dot in circleColor, the others in
 * circleBackgroundColor. A tapped dot reports its index to the click listener.
 */
class CircleNavigator(context: Context) : View(context), IPagerNavigator {
    var circleCount = 0
    var circleColor = Color.WHITE
    var circleBackgroundColor = Color.GRAY
    private var current = 0
    private var clickListener: ((Int) -> Unit)? = null
    /**
     * Radius 4dp and gap 8dp. At density 2 that gives 8px and 16px, so one dot plus its gap spans
     * a 32px pitch.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCircleClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored. At density 2, three dots give 3*16 + 2*16 = 80px plus
        // horizontal padding. Zero dots give 0, because the gap count is clamped at zero.
        val width = circleCount * 2 * radius + (circleCount - 1).coerceAtLeast(0) * spacing
        setMeasuredDimension((width + paddingLeft + paddingRight).toInt(), (2 * radius + paddingTop + paddingBottom).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until circleCount) {
            paint.color = if (i == current) circleColor else circleBackgroundColor
            // At density 2, dot 1 is centred at paddingLeft + 8 + 32.
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + spacing), paddingTop + radius, radius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Divides by the pitch, so at density 2, x = 40px past the padding gives index 1. A
            // tap in a gap counts for the dot on its left, and a slightly negative offset
            // truncates to index 0.
            val index = ((event.x - paddingLeft) / (2 * radius + spacing)).toInt()
            if (index in 0 until circleCount) clickListener?.invoke(index)
        }
        // Returns true for every event, so the view keeps receiving the gesture through to
        // ACTION_UP.
        return true
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
