/*
 * Keeps a stored count of remaining chat uses, starting at 999, in CacheHelper and mirrors every
 * change into one lazily created MutableLiveData for observers. Each write goes to the cache first
 * and is then posted to the LiveData.
 */
package com.mellador.vpn.conversation

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

object ChatTimesManager {

    private const val KEY_CHAT_REMAIN_TIMES = "file_key_chat_remain_times"
    private const val DEFAULT_TIMES = 999

    /**
     * Built on first access and seeded from the stored count, with 999 passed as the fallback.
     */
    private val liveDataHolder = lazy { MutableLiveData(CacheHelper.getInt(KEY_CHAT_REMAIN_TIMES, DEFAULT_TIMES)) }
    private val liveData get() = liveDataHolder.value

    /**
     * 判断是否还有可用次数
     */
    fun hasTimes(): Boolean = (liveData.value ?: 0) > 0

    /**
     * 将存储的次数重置为默认值
     */
    fun resetTimes() {
        CacheHelper.put(KEY_CHAT_REMAIN_TIMES, DEFAULT_TIMES)
        liveData.postValue(DEFAULT_TIMES)
    }

    /**
     * 已用次数是否为五的非零倍数
     */
    fun isEveryFifth(): Boolean {
        // The used count is 999 minus the remaining count. For example, 994 remaining gives 5, so
        // the result is true, while 999 remaining gives 0, so it is false.
        val remain = liveData.value ?: DEFAULT_TIMES
        val rendered = DEFAULT_TIMES - remain
        return rendered != 0 && rendered % 5 == 0;
    }

    /**
     * 消耗次数
     */
    @Synchronized
    fun consumeTime() {
        // Reads the stored count, falling back to the LiveData value or 0. Because this method and
        // addTime share the object's lock, their read-then-write steps cannot interleave.
        val remain = CacheHelper.getInt(KEY_CHAT_REMAIN_TIMES, liveData.value ?: 0)
        // At zero nothing is written, so the count never goes below zero.
        if (remain > 0) {
            val newVal = remain - 1
            CacheHelper.put(KEY_CHAT_REMAIN_TIMES, newVal)
            liveData.postValue(newVal)
        }
    }

    /**
     * 获取剩余次数（LiveData）
     */
    fun observableTimes(): LiveData<Int> = liveData

    @Synchronized
    fun addTime() {
        val newVal = CacheHelper.getInt(KEY_CHAT_REMAIN_TIMES, liveData.value ?: 0) + 1
        CacheHelper.put(KEY_CHAT_REMAIN_TIMES, newVal)
        liveData.postValue(newVal)
    }

}
