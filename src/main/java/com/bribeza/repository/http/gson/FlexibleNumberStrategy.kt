/*
 * Chooses the Number type Gson produces for a JSON number, picking Int, Long or Double from the
 * text and falling back to the raw string.
 */
package com.bribeza.repository.http.gson

import com.google.gson.ToNumberStrategy
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader

internal class FlexibleNumberStrategy : ToNumberStrategy {
    override fun readNumber(reader: JsonReader): Number {
        val numberStr: String = reader.nextString()

        // 当数字字符串里包含小数点或指数时，统一当做 Double
        val double = runCatching {
            // "1.5" or "2e3" become Double; "12" becomes Int; "3000000000" exceeds Int.MAX_VALUE
            // and stays Long.
            if (numberStr.contains(".") || numberStr.contains("e") || numberStr.contains("E")) {
                return@runCatching numberStr.toDouble()
            }

            val long = numberStr.toLong()

            // 当数字的最大部分不超过 Int 类型时，用 Int类型
            if (long <= Int.MAX_VALUE) {
                numberStr.toInt()
            } else {
                long
            }
        }.getOrNull()

        // Any parse failure inside runCatching yields null here, so the number is kept as a
        // LazilyParsedNumber holding the original string.
        if (null != double) {
            return double
        }

        // 不能用 Double、Long、Integer 等将其转换时，保留原始数据
        return LazilyParsedNumber(numberStr)
    }
}
