/*
 * Renders HTML into a TextView and makes the first occurrence of one phrase clickable and
 * coloured. The click runs the callback.
 */
package com.mellador.vpn.common.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

fun TextView.setTextStyle(str: String, discolorStr: String, @ColorInt color: Int, callBack: (View) -> Unit) {

    val spannableString = Html.fromHtml(str)

    val ws = SpannableStringBuilder()

    ws.append(spannableString)

    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callBack(widget)
        }
    }

    // Sets the phrase colour and turns the underline off.
    val uLine: UnderlineSpan = object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
    // The search runs on the rendered text with tags removed. For example, "Read <b>Terms</b>"
    // with "Terms" gives "Read Terms", so the span covers 5 to 10.
    val startIndex = ws.toString().indexOf(discolorStr)

    // If the phrase is missing, the text is shown with no click or colour.
    if (startIndex >= 0) {
        ws.setSpan(
            clickableSpan,
            startIndex,
            startIndex + discolorStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ws.setSpan(
            uLine,
            startIndex,
            startIndex + discolorStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod, the ClickableSpan would never receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = ws
}
