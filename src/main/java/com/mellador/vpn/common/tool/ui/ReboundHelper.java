/*
 * Slides views in horizontally with Rebound springs. Each view starts three screen widths away,
 * negated for RTL layouts, and springs to translationX 0, becoming visible when its spring
 * activates. The group variant links one spring per child in a SpringChain, so the children follow
 * the first one in turn. The single-view variant drives one standalone spring.
 */
package com.mellador.vpn.common.tool.ui;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.bribeza.base.util.DensityUtil;
import com.bribeza.base.util.OSUtil;

import java.util.List;

public class ReboundHelper {

  public static void animViewGroupChainFromR2L(final ViewGroup viewGroup) {
    // The arguments are main tension and friction followed by attachment tension and friction. The
    // attachment values control how the following springs trail the control spring.
    SpringChain springChain = SpringChain
        .create(40, 6, 50, 7);

    float initialX = DensityUtil.getScreenWidth(viewGroup.getContext()) * 3;
    for (int i=0; i<viewGroup.getChildCount();i++) {
      final View view = viewGroup.getChildAt(i);
      SimpleSpringListener springListener = new SimpleSpringListener() {
        @Override
        public void onSpringUpdate(Spring spring) {
          float currentValue = (float) spring.getCurrentValue();
          view.setTranslationX(currentValue);
        }

        @Override
        public void onSpringActivate(Spring spring) {
          super.onSpringActivate(spring);
          view.setVisibility(View.VISIBLE);
        }
      };
      // Springs are added in child order, so spring index i drives child i.
      springChain.addSpring(springListener);
    }

    List<Spring> springs = springChain.getAllSprings();
    // Every spring is moved to the offset before the control spring gets its end value, so no
    // child starts from its resting position.
    for (int i=0;i<springs.size();i++) {
      double mInitialX = initialX;
      if (OSUtil.isRTL()) {
        mInitialX = 0 - initialX;
      }
      Spring spring = springs.get(i);
      spring.setCurrentValue(mInitialX);
    }
    // Child 0 leads. Setting its end value to 0 starts the chain, and the springs after it follow
    // in sequence.
    Spring controlSpring = springChain.setControlSpringIndex(0).getControlSpring();

    controlSpring.setEndValue(0);
  }

  public static void animViewFromR2L(final View view) {
    // Tension 130 and friction 13 configure this single spring on its own, without a chain.
    SpringConfig springConfig = new SpringConfig(130, 13);
    SpringSystem springSystem = SpringSystem.create();
    Spring spring = springSystem.createSpring();
    spring.setSpringConfig(springConfig);

    float initialX = DensityUtil.getScreenWidth(view.getContext()) * 3;

    spring.addListener(new SimpleSpringListener() {
      @Override
      public void onSpringUpdate(Spring spring) {
        float currentValue = (float) spring.getCurrentValue();
        view.setTranslationX(currentValue);
      }

      @Override
      public void onSpringActivate(Spring spring) {
        super.onSpringActivate(spring);
        view.setVisibility(View.VISIBLE);
      }
    });

    double mInitialX = initialX;
    if (OSUtil.isRTL()) {
      mInitialX = 0 - initialX;
    }
    // The start offset is set before the end value, so the animation runs from off-screen to 0.
    spring.setCurrentValue(mInitialX);
    spring.setEndValue(0);

  }
}
