/*
 * Groups view helpers: shared click listeners for several views, an image placed after text, tap
 * throttling, window-inset padding and margins, and rounded clipping. isFastClick keeps the last
 * accepted click time in the view's own tag map, so each view has its own throttle state. Each
 * inset function installs one insets listener, and its work runs only while the top activity is
 * not an AdActivity. The bottom variants also require the inset to be no larger than the
 * navigation bar height. The margin variants record the starting margin once and add each new
 * inset to that value.
 */
package com.mellador.vpn.common.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdActivity

/**
 * Tag key under which isFastClick stores the last accepted click time on a view.
 */
private const val LAST_CLICK_TIME = -2076695469
/**
 * Throttle window in milliseconds, used when isFastClick is given 0.
 */
private const val DEFAULT_CLICK_DURATION = 500

/**
 * 设置视图点击事件监听器
 * @param v 视图数组
 * @param block 点击事件处理函数
 */
inline fun setOnClickListeners(vararg v: View?, crossinline block: ((View) -> Unit)) {
    // One listener instance is shared by every passed view, and block receives the clicked view so
    // it can branch on it; null entries are skipped.
    val listener = View.OnClickListener { v ->
        block(v)
    }
    v.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * 设置视图长按事件监听器
 * @param v 视图数组
 * @param block 长按事件处理函数
 */
inline fun setOnLongClickListeners(vararg v: View?, crossinline block: ((View) -> Boolean)) {
    // The Boolean from block tells the framework whether the long press was consumed.
    val listener = View.OnLongClickListener { v ->
        block(v)
    }
    v.forEach {
        it?.setOnLongClickListener(listener)
    }
}

/**
 * 设置图片与文字对齐
 */
fun setImageAlignText(
    str: String,
    targetView: TextView,
    drawable: Drawable?,
    width: Int,
    height: Int
) {
    // Without a drawable the text view is left untouched, so str is not shown either.
    if (drawable == null) {
        return
    }
    // Two trailing spaces give the image span characters to replace: "ab" becomes "ab  ", size 4,
    // and the span covers indices 2 to 4.
    val text = "$str  "
    val size = text.length
    val builder = SpannableStringBuilder(text)
    // The bounds set here are the drawn size of the image in pixels.
    drawable.setBounds(0, 0, width, height)
    val span = ImageSpan(drawable)
    builder.setSpan(span, size - 2, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    targetView.text = builder
}

/**
 * 判断是否是快速点击
 * @param clickDuration 点击间隔时间
 */
fun View.isFastClick(clickDuration: Long): Boolean {
    // 间隔为0时使用默认间隔
    val duration = if (clickDuration == 0L) DEFAULT_CLICK_DURATION.toLong() else clickDuration

    // 获取当前系统时间
    val currentTime = System.currentTimeMillis()

    // 获取上次点击时间，如果不存在则设为0
    val lastClickTime = this.getTag(LAST_CLICK_TIME) as Long? ?: 0L
    // 如果上次点击时间大于当前时间，说明时间出现问题
    if (lastClickTime > currentTime) {
        // 重置上次点击时间为0
        this.setTag(LAST_CLICK_TIME,  0L)
        // 返回false，表示时间出现问题
        return false
    }

    // 计算当前时间与上次点击时间的差
    val delay = currentTime - lastClickTime

    // 如果差小于指定的间隔时间，说明是快速点击
    if (delay < duration) {
        // 返回true，表示是快速点击
        return true
    }

    // 更新上次点击时间为当前时间
    this.setTag(LAST_CLICK_TIME, currentTime)

    // 返回false，表示不是快速点击
    return false
}


/**
 * 判断是否是快速点击
 * @return true：是快速点击  false：不是快速点击
 */
fun View.isFastClick(): Boolean {
    // Passing 0 selects the 500 ms default. A first call always returns false, because no time is
    // stored yet. After a click accepted at t=1000, a click at 1300 returns true and keeps 1000,
    // and a click at 1600 returns false and stores 1600.
    return isFastClick(0L)
}

fun setTopInsetPadding(view: View, openEdge2Edge: Boolean) {
    if (openEdge2Edge) {
        // A view holds only one such listener, so the top and bottom variants called on the same
        // view replace each other.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val isLandscape =
                view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // In landscape the padding is set to 0, which also clears any top padding set earlier.
            val topInset = if (isLandscape) 0 else systemInsets.top
            adaptationAdActivity {
                v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    } else {
        // Removing the listener leaves any padding already applied in place.
        ViewCompat.setOnApplyWindowInsetsListener(view,null)
    }
}

/**
 * 设置底部边距，适配底部边界
 */
fun setBottomInsetPadding(view: View, openEdge2Edge: Boolean) {
    if (openEdge2Edge) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInset = systemInsets.bottom // 获取系统栏底部
            adaptationAdActivity {
                applyBottomPadding(bottomInset, v)
            }
            insets
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}

private fun applyBottomPadding(bottomInset: Int, view: View) {
    // 判断bottomInset的值是否小于等于导航栏的高度，如果是，则对v进行padding操作，否则不进行操作
    if (bottomInset <= view.context.getNavigationBarHeight()) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
    }
}

/**
 * 设置顶部边距，适配顶部边界
 * @param  view 设置边距的View
 * @param openEdge2Edge 是否使用WindowInsets
 */
fun setTopInsetMargin(view: View, openEdge2Edge: Boolean) {
    // Recorded once before any listener runs, so repeated inset passes compute inset plus this
    // value instead of stacking. Layout params without margins count as 0.
    val margin = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
    if (openEdge2Edge) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val isLandscape =
                view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = if (isLandscape) 0 else systemInsets.top
            adaptationAdActivity {
                // Precondition: the layout params must be MarginLayoutParams, or this cast throws.
                val layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams)
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    topInset + margin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                // Assigning the layout params again requests a new layout with the updated margin.
                v.layoutParams = layoutParams
            }
            insets
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(view,null)
    }
}

/**
 * 设置底部边距，适配底部边界
 */
fun setBottomInsetMargin(view: View, openEdge2Edge: Boolean) {
    val margin = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    if (openEdge2Edge) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInset = systemInsets.bottom
            adaptationAdActivity {
                applyBottomMargin(bottomInset, v, margin)
            }
            insets
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}

private fun applyBottomMargin(bottomInset: Int, view: View, margin: Int) {
    val context = view.context
    // Same limit as applyBottomPadding. Example: a margin of 8 with a 48 px inset gives a bottom
    // margin of 56.
    if (bottomInset <= context.getNavigationBarHeight()) {
        val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomInset + margin
        )
        view.layoutParams = layoutParams
    }
}

/**
 * 适配广告显示
 */
private fun adaptationAdActivity(function: () -> Unit) {
    // While an AdActivity is on top, the update is skipped and the view keeps its previous padding
    // or margin.
    if (ActivityUtils.getTopActivity() !is AdActivity) {
        function.invoke()
    }
}

/**
 * 获取Context的导航栏高度
 * @return 找不到资源时返回0，否则返回导航栏高度
 */
private fun Context.getNavigationBarHeight(): Int {
    val resources = this.resources
    val name = "navigation_bar_height"
    // Id 0 means the framework dimension is missing, which gives a height of 0. Then only a zero
    // bottom inset passes the bottom helpers' check.
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) {
        resources.getDimensionPixelSize(id)
    } else {
        0
    }
}

fun View.setRounderConner(radius: Int = 0) {
    // Clipping to the outline makes the background and children follow the rounded shape; with
    // radius 0 the clip is a plain rectangle.
    clipToOutline = true
    outlineProvider = RoundedViewOutlineProvider(radius)
}
