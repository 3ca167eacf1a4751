/*
 * Holds one tracked event: a Long time, a name, and its parameters already packed into one string.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these fields as event_time, event_name and event_params; the defaults are 0 and
 * empty strings.
 */
data class TrackLog (
        @SerializedName("event_time")
        var time: Long = 0L,
        @SerializedName("event_name")
        var eventName: String = "",
        @SerializedName("event_params")
        var eventData: String = ""
) {
    override fun toString() = "TrackData(time=$time, eventName=$eventName, eventData=$eventData)"
}
