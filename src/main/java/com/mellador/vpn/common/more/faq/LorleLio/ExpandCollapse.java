/*
 * Shows or hides a holder's content view, optionally animating the row height and, when expanding,
 * then fading the content in. ExpandController keeps one expanded position: bind applies it
 * instantly while binding, and toggle flips it on tap, opening the tapped row and closing the
 * previously open one if its holder is still found. Animated calls go through HeightAnimations,
 * which throws if the row has no parent.
 */
package com.mellador.vpn.common.more.faq.LorleLio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 内容展开，收缩的管理工具类
 */

public class ExpandCollapse {


    // 内容展开状态监听回调
    public interface ExpandListener<VH extends RecyclerView.ViewHolder & ExpandCollapse.Expandable> {
        void onExpandChanged(VH holder, boolean isExpanded);
    }

    /**
     * 内容收缩
     */
    public static void collapse(final RecyclerView.ViewHolder holder, final View view,
                                final boolean needAnim, final ExpandListener expandListener) {
        // Without animation the view is hidden at once and no listener is told.
        if (!needAnim) {
            view.setVisibility(View.GONE);
            view.setAlpha(0f);
            return;
        }

        // The view is hidden before measuring, so animateHolder measures the shorter row and
        // animates down to it from the current height.
        view.setVisibility(View.GONE);
        Animator heightAnim = HeightAnimations.animateHolder(holder);
        // Both end and cancel leave the view hidden and transparent and report false, so the
        // listener hears of the collapse either way.
        heightAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(0f);
                if (expandListener != null) {
                    expandListener.onExpandChanged(holder, false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(0f);
                if (expandListener != null) {
                    expandListener.onExpandChanged(holder, false);
                }
            }
        });
        heightAnim.setDuration(300);
        heightAnim.start();
    }

    /**
     * 内容展开
     */
    public static void expand(final RecyclerView.ViewHolder holder, final View view,
                              final boolean needAnim, final ExpandListener expandListener) {
        if (view == null) {
            return;
        }
        if (!needAnim) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1f);
            return;
        }

        // Made visible before measuring so the target height includes the content. Alpha is left
        // as it was, so after a collapse the content stays transparent while the row grows.
        view.setVisibility(View.VISIBLE);
        Animator heightAnim = HeightAnimations.animateHolder(holder);
        heightAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The fade starts only once the height animation ends, with its own recyclable
                // lock for the duration of the fade. The listener is called when the fade starts,
                // and not at all if the height animation is cancelled.
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA,1);
                alphaAnim.addListener(new HeightAnimations.RecyclableHolderListener(holder));
                alphaAnim.start();
                if (expandListener != null) {
                    expandListener.onExpandChanged(holder, true);
                }
            }
        });
        heightAnim.setDuration(300);
        heightAnim.start();

    }

    /**
     * 需要展开收缩的 View Holder 需要实现此类
     */
    public static interface Expandable {
        View getExpandView();
    }

    public static class ExpandController<VH extends RecyclerView.ViewHolder & Expandable>{

        // -1 means no item is expanded
        private int expandedPosition = -1;

        public void bind(VH holder, int position) {
            if (position == expandedPosition) {
                expand(holder, holder.getExpandView(), false, null);
            } else {
                collapse(holder, holder.getExpandView(), false, null);
            }
        }

        public boolean isExpanded(VH holder){
            return expandedPosition == holder.getPosition();
        }

        /**
         * Example: with row 2 open, a tap on row 5 sets expandedPosition to 5, expands row 5, then
         * collapses row 2's holder if it is found. Tapping row 5 again sets -1 and collapses it.
         */
        public void toggle(VH holder, ExpandListener expandListener) {
            if (isExpanded(holder)){
                expandedPosition = -1;
                collapse(holder, holder.getExpandView(), true, expandListener);
            }else {
                int prevExpanded = expandedPosition;
                expandedPosition = holder.getPosition();
                expand(holder, holder.getExpandView(), true, expandListener);

                // handle previous one
                RecyclerView rv = (RecyclerView) holder.itemView.getParent();
                RecyclerView.ViewHolder h = rv.findViewHolderForLayoutPosition(prevExpanded);
                if (h != null) {
                    collapse(h, ((Expandable)h).getExpandView(), true, expandListener);
                }
            }
        }
    }
}
