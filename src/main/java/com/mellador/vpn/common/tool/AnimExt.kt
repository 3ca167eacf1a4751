/*
 * Extension helpers that build rotation, pulsing-scale, back-and-forth translation and plain value
 * animators. None of them calls start(), so callers must start the result and cancel the looping
 * ones. The rotation, scale and translation animators repeat without end.
 */
package com.mellador.vpn.common.tool

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * 一次性属性动画构建函数
 *
 * @param interpolator 插值器
 */
fun View.getRotationAnim(
    duration: Long,
    interpolator: Interpolator? = null
): ObjectAnimator {
    // Ending at 359 rather than 360 keeps the last frame of a cycle from matching the 0-degree
    // first frame of the next.
    return ObjectAnimator.ofFloat(
        this, "rotation", 0f, 359f).apply {
        // -1 is ValueAnimator.INFINITE, so the spin runs until cancelled.
        repeatCount = -1
        this.duration = duration
        this.interpolator = interpolator ?: LinearInterpolator()
    }
}

/**
 * 一次性属性组合动画
 *
 * @param scale 缩放比例
 * @param duration 总时间
 */
fun View.getScaleAnim(scale: Float, duration: Long): AnimatorSet {
    // With REVERSE, both axes move 1 → scale → 1 in step, so the view pulses.
    return AnimatorSet().apply {
        playTogether(
                ObjectAnimator.ofFloat(this@getScaleAnim, "scaleX", 1f, scale).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                },
                ObjectAnimator.ofFloat(this@getScaleAnim, "scaleY", 1f, scale).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                },
        )
        // The set's duration replaces each child's duration, so 500 gives 500 ms per half-cycle on
        // both axes.
        this.duration = duration
    }
}


fun View.getTransitionAnim(targetX: Float, targetY: Float, duration: Long): AnimatorSet {
    return AnimatorSet().apply {
        // Each axis runs 0 → target → 0. For example, (20f, 0f) slides 20 px right and back on a
        // loop.
        playTogether(
                ObjectAnimator.ofFloat(this@getTransitionAnim,  "translationX", 0f, targetX ).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                },
                ObjectAnimator.ofFloat(this@getTransitionAnim,  "translationY", 0f, targetY ).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                },
        )
        this.duration = duration
    }
}


// 没有View，但是有从0到N的值变化连续变化时的动画
fun getValueAnim(fromValue: Float, toValue: Float,  listener: AnimatorUpdateListener?, duration: Long = 300): ValueAnimator {
    // Runs once with no repeat, and the caller reads each value from the listener.
    return ValueAnimator.ofFloat(fromValue, toValue ).apply {
        this.duration = duration
        addUpdateListener (listener)
    }
}
