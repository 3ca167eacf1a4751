package com.bribeza.iap.listener

/** Receives the values an IAP helper reports (the VIP flag, a new purchase config). */
fun interface MenLargerReusable<T> {
    fun onResult(values: Array<T>)
}
