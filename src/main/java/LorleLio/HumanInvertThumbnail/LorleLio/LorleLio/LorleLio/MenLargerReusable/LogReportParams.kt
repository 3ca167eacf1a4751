/*
 * Carries a batch of TrackLog entries that Gson maps to a JSON object with an "events" array.
 */
package LorleLio.HumanInvertThumbnail.LorleLio.LorleLio.LorleLio.MenLargerReusable

import com.google.gson.annotations.SerializedName

data class LogReportParams (
        @SerializedName("events")
        val events: List<TrackLog>? = null
) {
    override fun toString() = "TraceParams(events=$events)"
}
