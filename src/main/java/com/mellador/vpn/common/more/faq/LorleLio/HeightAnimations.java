/*
 * Builds height animators for a view or a RecyclerView row. Each one reads the current height,
 * re-measures to the natural height at the parent's width, and animates between the two through
 * HeightValueAnimator. When the animation ends, the layout params are reset to full width and
 * wrapped height so the view sizes itself again. The row version also blocks recycling while it
 * runs.
 */
package com.mellador.vpn.common.more.faq.LorleLio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
  * 为方便View的展开、收缩等效果添加高度属性动画
  */

public class HeightAnimations {
    public static Animator animateView(View view) {
        View parent = (View) view.getParent();

        if (parent == null){
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        // Read before re-measuring, because measure replaces the measured height.
        int start = view.getMeasuredHeight();

        // 需要重新计算测量时间
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        int end = view.getMeasuredHeight();

        Animator animator = HeightValueAnimator.createHeightAnimator(view,start, end);

        // -1 and -2 are the framework values of MATCH_PARENT and WRAP_CONTENT, applied as width
        // and height.
        animator.addListener(new LayoutRestoreListener(view, -1, -2));

        return animator;
    }

    public static Animator animateHolder(RecyclerView.ViewHolder holder) {
        View parent = (View) holder.itemView.getParent();

        if (parent == null){
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        int start = holder.itemView.getMeasuredHeight();

        // 需要重新计算测量时间
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        int end = holder.itemView.getMeasuredHeight();
        Animator animator = HeightValueAnimator.createHeightAnimator(holder.itemView,start, end);

        animator.addListener(new RecyclableHolderListener(holder));
        animator.addListener(new LayoutRestoreListener(holder.itemView, -1, -2));
        return animator;
    }

    /**
     * Marks the holder non-recyclable while its animator runs, so RecyclerView does not rebind it
     * mid-animation. RecyclerView counts these calls, and an Animator reports cancel and then end,
     * so locked gives exactly one release per lock.
     */
    public static class RecyclableHolderListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;
        private boolean locked;

        public RecyclableHolderListener(RecyclerView.ViewHolder holder){
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.setIsRecyclable(false);
            locked = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (locked) { locked = false; holder.setIsRecyclable(true); }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (locked) { locked = false; holder.setIsRecyclable(true); }
        }
    }

    public static class LayoutRestoreListener extends AnimatorListenerAdapter {

        private final View view;
        private final int height;
        private final int width;

        public LayoutRestoreListener(View view,int width, int height){
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only end is handled, but an Animator also calls end after a cancel, so the reset
            // happens either way.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }
}
