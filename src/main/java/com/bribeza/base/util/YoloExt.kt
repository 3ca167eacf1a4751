@file:JvmName("YoloExtKt")

package com.bribeza.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Opens a store link in the store app. */
fun goGooglePlay(context: Context, url: String) {
    ActivityUtils.safeStartActivityWithIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending"))
}

/** Opens a link in the browser. */
fun goBrowser(context: Context, url: String) {
    ActivityUtils.safeStartActivityWithIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
