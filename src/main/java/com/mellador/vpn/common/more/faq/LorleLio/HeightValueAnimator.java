/*
 * Creates an int animator from a start height to an end height. On every frame it writes the
 * current value into the view's layout params, which requests a new layout so the view resizes
 * step by step.
 */
package com.mellador.vpn.common.more.faq.LorleLio;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
  * 用于改变View高度的属性设置动画
  */

public class HeightValueAnimator {

    /**
     * 根据View的高度变化生成属性动画
     * @param view 对应的View
     * @param start View的初始高度
     * @param end View的目标高度
     * @return 对应的属性动画
     */
    public static Animator createHeightAnimator(View view, int start, int end){
        // Example: start 120 and end 360 give heights rising from 120 to 360 over the duration the
        // caller sets.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        HeightUpdateListener heightUpdateListener = new HeightUpdateListener(view);

        animator.addUpdateListener(heightUpdateListener);
        return animator;
    }


    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final View view;

        public HeightUpdateListener(View view){
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) animator.getAnimatedValue();
            view.setLayoutParams(lp);
        }
    }
}
