package com.mellador.vpn.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.world.wonder.vpn.R;

/**
 * The app's text view in layouts: the yoloTextStyle attribute (styleable YoloTextView) sets the
 * typeface style.
 */
public class YoloTextView extends AppCompatTextView {
    public YoloTextView(Context context) {
        this(context, null);
    }

    public YoloTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YoloTextView);
        int style = a.getInt(R.styleable.YoloTextView_yoloTextStyle, Typeface.NORMAL);
        a.recycle();
        setTypeface(getTypeface(), style);
    }

    /** The weight of a selected row's text. */
    public void setMiddleWeight() {
        setTypeface(Typeface.create(getTypeface(), Typeface.BOLD));
    }

    public void setNormalWeight() {
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }
}
