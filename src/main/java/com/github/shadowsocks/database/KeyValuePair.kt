/*
 * Stores one typed setting as a Room row made of a string key, a type code and the value encoded
 * as a byte array. Each put method sets the type code and rewrites the bytes. Each typed getter
 * decodes the bytes only when the type code matches and returns null otherwise. Numbers use
 * ByteBuffer's big-endian layout, and strings use UTF-8. The nested DAO inserts rows with
 * replace-on-conflict, and deletes or reads rows by key.
 */
package com.github.shadowsocks.database

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashSet

@Entity
class KeyValuePair() {
    companion object {
        /**
         * The code stored in valueType decides which getter can decode value.
         */
        const val TYPE_NULL = 0
        const val TYPE_BOOLEAN = 1
        const val TYPE_FLOAT = 2
        @Deprecated("Use TYPE_LONG.")
        const val TYPE_INT = 3
        const val TYPE_LONG = 4
        const val TYPE_STRING = 5
        const val TYPE_STRING_SET = 6
    }

    @Ignore
    constructor(key: String) : this() {
        this.key = key
    }

    @PrimaryKey
    var key: String = ""
    var valueType = TYPE_NULL
    /**
     * This stays empty until a put method runs, and while valueType is TYPE_NULL every getter
     * returns null.
     */
    var value = byteArrayOf()

    val long: Long?
        get() = when (valueType) {
            // Older int entries are widened, so long reads both layouts; for example, the bytes 00
            // 00 00 2A give 42.
            TYPE_INT -> ByteBuffer.wrap(value).int.toLong()
            TYPE_LONG -> ByteBuffer.wrap(value).long
            else -> null
        }
    val string: String?
        get() = if (valueType == TYPE_STRING) String(value) else null
    val boolean: Boolean?
        get() = if (valueType == TYPE_BOOLEAN) ByteBuffer.wrap(value).get() != 0.toByte() else null
    val stringSet: Set<String>?
        get() {
            // The layout repeats a 4-byte length followed by that many UTF-8 bytes, and an empty
            // value yields an empty set.
            if (valueType != TYPE_STRING_SET) return null
            val buffer = ByteBuffer.wrap(value)
            val set = HashSet<String>()
            while (buffer.hasRemaining()) {
                // The length just read sizes the next read, so a value that ends in the middle of
                // an entry makes this getter throw instead of returning a partial set.
                val temp = ByteArray(buffer.int)
                buffer.get(temp)
                set.add(String(temp))
            }
            return set
        }
    val float: Float?
        get() = if (valueType == TYPE_FLOAT) ByteBuffer.wrap(value).float else null

    @Deprecated("Use long.", ReplaceWith("long"))
    fun getInt() = if (valueType == TYPE_INT) ByteBuffer.wrap(value).int else null

    @Deprecated("Use long.")
    fun putInt(value_: Int) = apply {
        valueType = TYPE_INT
        value = ByteBuffer.allocate(4).putInt(value_).array()
    }
    fun putLong(value_: Long) = apply {
        valueType = TYPE_LONG
        value = ByteBuffer.allocate(8).putLong(value_).array()
    }
    fun putFloat(value_: Float) = apply {
        valueType = TYPE_FLOAT
        value = ByteBuffer.allocate(4).putFloat(value_).array()
    }
    fun putBoolean(value_: Boolean) = apply {
        valueType = TYPE_BOOLEAN
        value = ByteBuffer.allocate(1).put(if (value_) 1.toByte() else 0.toByte()).array()
    }
    fun putString(value_: String) = apply {
        valueType = TYPE_STRING
        value = value_.toByteArray()
    }
    fun putStringSet(value_: Set<String>) = apply {
        valueType = TYPE_STRING_SET
        // One 4-byte buffer is reused for every length prefix.
        var buffer = ByteBuffer.allocate(4)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // each entry: 4-byte length prefix followed by the UTF-8 bytes
        for (item in value_) {
            (buffer as Buffer).rewind()
            val bytes = item.toByteArray()
            // Rewinding before putInt overwrites the previous prefix, and write copies it out; for
            // example, "ab" adds 00 00 00 02 followed by 61 62.
            byteArrayOutputStream.write(buffer.putInt(bytes.size).array())
            byteArrayOutputStream.write(bytes)
        }
        // An empty set stores an empty array, which stringSet reads back as an empty set.
        value = byteArrayOutputStream.toByteArray()
    }

    @Dao
    interface KeyValuePairDao {
        /**
         * REPLACE turns insert into an upsert on key, and the returned Long is Room's row id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(entry: KeyValuePair): Long

        @Query("DELETE FROM `KeyValuePair` WHERE `key` = :key")
        fun delete(key: String): Int

        @Query("SELECT * FROM `KeyValuePair` WHERE `key` = :key")
        operator fun get(key: String): KeyValuePair?
    }
}
