/*
 * Pairs an event name string with an optional payload that defaults to null.
 */
package com.bribeza.live.event

/**
 * Equality compares both the name and the payload.
 */
data class EventWrapper<T>(
    var event: String,
    var data: T? = null
)
