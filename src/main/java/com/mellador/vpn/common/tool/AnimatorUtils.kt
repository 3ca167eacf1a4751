/*
 * Builds animators without starting them: a one-shot float ValueAnimator, an endless rotation, and
 * endless back-and-forth translation and scaling sets. Callers call start(), and the infinite ones
 * run until cancelled.
 */
package com.mellador.vpn.common.tool

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

fun createValueAnimator(
    start: Float, end: Float, listener: ValueAnimator.AnimatorUpdateListener?, duration: Long = 300L
): ValueAnimator = ValueAnimator.ofFloat(start, end).apply {
    this.duration = duration
    addUpdateListener(listener)
}

fun View.rotateForever(
    duration: Long, interpolator: Interpolator? = null
): ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 359f).apply {
    repeatCount = ValueAnimator.INFINITE
    this.duration = duration
    this.interpolator = interpolator ?: LinearInterpolator()
}

fun View.translateXY(
    offsetX: Float, offsetY: Float, duration: Long
) = AnimatorSet().apply {
    playTogether(
        ObjectAnimator.ofFloat(this@translateXY, "translationX", 0f, offsetX).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        },
        ObjectAnimator.ofFloat(this@translateXY, "translationY", 0f, offsetY).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    )
    this.duration = duration
}

fun View.scaleXY(
    to: Float, duration: Long
) = AnimatorSet().apply {
    // Pulses the view between its normal size (1) and the factor to, scaling both axes together.
    playTogether(
        ObjectAnimator.ofFloat(this@scaleXY, "scaleX", 1f, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        },
        ObjectAnimator.ofFloat(this@scaleXY, "scaleY", 1f, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    )
    this.duration = duration
}
