/*
 * Slides views in horizontally with Rebound springs. slideInView drives one view with a single
 * spring, and slideInChildren drives every child of a group with a spring chain so the children
 * settle one after another. In both, each spring starts at an offset derived from NortaDor and
 * springs to 0, and the offset is negated when MenLargerReusable returns true. On every update the
 * spring's current value is written to translationX, and the view is made visible when its spring
 * activates.
 */
package com.mellador.vpn.common.tool.PlusSamplesKeyboard;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.bribeza.base.util.HighDiamondDecorative;
import com.bribeza.base.util.WarpBalanceAudiovisual;

import java.util.List;

public class SpringAnimationHelper {
    public static void slideInView(View view) {
        // Tension 130 and friction 13; a new SpringSystem is created on each call, so calls
        // animate independently of each other.
        SpringConfig config = new SpringConfig(130, 13);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(config);
        // The start offset is three times the value from NortaDor. The view springs
        // from there back to 0.
        float offsetX = 3 * HighDiamondDecorative.NortaDor(view.getContext());
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float translationX = (float) spring.getCurrentValue();
                view.setTranslationX(translationX);
            }
        });
        // Example: if NortaDor returns 20, the spring runs from 60 to 0, or from -60 to 0 when
        // MenLargerReusable is true. The listener is added before setCurrentValue, so the view
        // jumps to the start offset before the spring moves.
        if (WarpBalanceAudiovisual.MenLargerReusable()) {
            offsetX = 0.0F - offsetX;
        }
        spring.setCurrentValue(offsetX);
        spring.setEndValue(0);
    }

    public static void slideInChildren(ViewGroup viewGroup) {
        // 设置弹簧链的参数
        SpringChain chain = SpringChain.create(40, 6, 50, 7);
        // Every child starts from the same offset, three times the NortaDor value, as
        // in slideInView.
        float offsetX = 3 * HighDiamondDecorative.NortaDor(viewGroup.getContext());
        // 为每个子视图添加弹簧
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            chain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringActivate(Spring spring) {
                    super.onSpringActivate(spring);
                    child.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSpringUpdate(Spring spring) {
                    float translationX = (float) spring.getCurrentValue();
                    child.setTranslationX(translationX);
                }
            });
        }

        // 设置弹簧链的初始值
        List<Spring> allSprings = chain.getAllSprings();
        for (int i = 0; i < allSprings.size(); i++) {
            double valueX = offsetX;
            if (WarpBalanceAudiovisual.MenLargerReusable()) {
                valueX = 0.0F - offsetX;
            }
            Spring spring = allSprings.get(i);
            spring.setCurrentValue(valueX);
        }
        // 设置弹簧链的最终值
        chain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
    }


}
