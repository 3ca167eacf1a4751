/*
 * Text view that hides itself when its text is empty and shows itself otherwise. It also catches
 * IndexOutOfBoundsException thrown by the base focus and touch handling, and logs it through
 * printLog instead of letting it propagate.
 */
package com.github.shadowsocks.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.github.shadowsocks.utils.printLog

class AutoCollapseTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * IndexOutOfBoundsException from the base focus handling goes to printLog instead of
     * crashing the view.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        try {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        } catch (e: IndexOutOfBoundsException) {
			printLog(e)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Null or empty text sets GONE, so the view takes no layout space; any non-empty text,
        // such as "a", makes it VISIBLE.
        visibility = if (text?.isEmpty() == false) View.VISIBLE else View.GONE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: IndexOutOfBoundsException) {
			printLog(e)
            // A touch that made the base class throw is reported as not handled.
            false
        }
    }
}
