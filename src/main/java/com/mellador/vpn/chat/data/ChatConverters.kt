/*
 * Each converter pair is a round trip: dates survive at millisecond precision, and item lists keep
 * their order through Gson.
 */
package com.mellador.vpn.chat.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellador.vpn.chat.data.response.ChatItem
import java.util.Date

/** Room converters of the chat tables: dates as millis, message items as JSON. */
class ChatConverters {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(time: Long): Date = Date(time)

    @TypeConverter
    fun fromItems(items: ArrayList<ChatItem>): String = Gson().toJson(items)

    /**
     * An empty string gives an empty list without calling Gson, and the anonymous TypeToken
     * subclass keeps the ChatItem element type that erasure would otherwise drop.
     */
    @TypeConverter
    fun toItems(json: String): ArrayList<ChatItem> =
        if (json.isEmpty()) arrayListOf() else Gson().fromJson(json, object : TypeToken<ArrayList<ChatItem>>() {}.type)
}
