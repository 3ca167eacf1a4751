/*
 * Draws a signal-strength icon of four vertical bars that grow taller from left to right,
 * colouring them by the level in mSignal. setSignal only stores the level, and the bars change on
 * the next onDraw, so the view has to be invalidated for a new level to show.
 */
package com.mellador.vpn.common.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mellador.vpn.common.R;

public class SignalView extends View {

       /**
        * Levels 0 and 1 colour only the first bar with color_EB983B, and 2 colours the first two
        * that way. Level 3 colours three bars with color_5CD74B, and 4 or more colours all four.
        * Unlit bars use color_D8D8D8, and negative levels draw like 0.
        */
       private int mSignal = 0;

        public SignalView(Context context) {
            super(context);
        }

        public SignalView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void onDraw(Canvas canvas1) {
            super.onDraw(canvas1);

            changeColor(mSignal, canvas1);
        }

        // Draws four bars of rising height, coloured by the signal level.
        private Canvas changeColor(int signal, @Nullable Canvas correctcanvas) {
            Canvas canvas = null == correctcanvas ? new Canvas() : correctcanvas;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // Positions use integer arithmetic in nineteenths of the width. At width 38 the stroke
            // is 6 and the bars sit at x 4, 14, 24 and 34, so each bar spans 6 pixels with a
            // 4-pixel gap between bars.
            paint.setStrokeWidth(getWidth() * 3/19);

            if (signal <= 2) {
                paint.setColor(getResources().getColor(R.color.color_EB983B));
            } else {
                paint.setColor(getResources().getColor(R.color.color_5CD74B));
            }
            // Every bar runs up from the bottom edge, with tops at 3/5, 2/5, 1/5 and 0 of the
            // height; for a height of 50 that is 30, 20, 10 and 0.
            canvas.drawLine(getWidth() * 2/19, getHeight(), getWidth() * 2/19, getHeight()* 3/5, paint);


            // Among integers, only level 2 passes this first test.
            if (signal <= 2 && signal > 1) {
                paint.setColor(getResources().getColor(R.color.color_EB983B));
            } else if (signal > 2) {
                paint.setColor(getResources().getColor(R.color.color_5CD74B));
            } else {
                paint.setColor(getResources().getColor(R.color.color_D8D8D8));
            }
            canvas.drawLine(getWidth() * 7/19, getHeight(), getWidth() * 7/19, getHeight()* 2/5, paint);

            if (signal <= 2) {
                paint.setColor(getResources().getColor(R.color.color_D8D8D8));
            } else {
                paint.setColor(getResources().getColor(R.color.color_5CD74B));
            }
            canvas.drawLine(getWidth() * 12/19, getHeight(), getWidth() * 12/19, getHeight()* 1/5, paint);

            if (signal <= 3) {
                paint.setColor(getResources().getColor(R.color.color_D8D8D8));
            } else {
                paint.setColor(getResources().getColor(R.color.color_5CD74B));
            }
            canvas.drawLine(getWidth() * 17/19, getHeight(), getWidth() * 17/19, 0, paint);
            canvas.save();

            return canvas;
        }

        public void setSignal(int signal) {
            this.mSignal = signal;
        }
}
