package com.bribeza.iap.utils

import android.content.Context

/** Reads a text asset, such as iap_config.json. */
fun Context.openAssetConfig(name: String): String = assets.open(name).bufferedReader().use { it.readText() }
