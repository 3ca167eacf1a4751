/*
 * Helpers for KotlinJsonTypeAdapterFactory: a zero-like fallback for non-nullable primitive and
 * String properties, and TypeToken to KClass conversion.
 */
package com.bribeza.repository.http.gson

import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * 为基类型做预设值
 */
fun KType.defaultPrimitiveValue(): Any? {
    // Only the classifier is checked, so nullable and non-nullable forms of a type get the same
    // value; any other class, including collections and user classes, gives null.
    return when (classifier as? KClass<*>) {
        String::class -> ""
        Boolean::class -> false
        Byte::class -> 0.toByte()
        Char::class -> 0.toChar()
        Double::class -> 0.toDouble()
        Float::class -> 0.toFloat()
        java.lang.Integer::class -> 0.toInt()
        Int::class -> 0.toInt()
        Long::class -> 0.toLong()
        Short::class -> 0.toShort()
        else -> null
    }
}

/**
 * 转换 Java 的 Class 为 Kotlin 的 KClass
 */
fun <T : Any> TypeToken<T>.toKClass(): KClass<T> = (rawType as Class<T>).kotlin
