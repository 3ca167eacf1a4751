/*
 * Holds one Room database file, private.db, for the profile and key-value tables, opened lazily on
 * the first DAO access. The opened instance is kept with the Application it was built for and
 * rebuilt when Core.app is a different object. The getter is synchronized, so concurrent first
 * calls build it only once.
 */
package com.github.shadowsocks.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.github.shadowsocks.Core

@Database(entities = [Profile::class, KeyValuePair::class], version = 34)
abstract class PrivateDatabase : RoomDatabase() {
    companion object {
        private var opened: Pair<Context, PrivateDatabase>? = null
        /** The database of the app Core was started with. */
        private val instance: PrivateDatabase
            @Synchronized get() = opened?.takeIf { it.first === Core.app }?.second
                    ?: Room.databaseBuilder(Core.app, PrivateDatabase::class.java, "private.db").allowMainThreadQueries()
                            .build().also { opened = Core.app to it }
        val profileDao get() = instance.profileDao()
        val kvPairDao get() = instance.keyValuePairDao()
    }

    abstract fun profileDao(): Profile.Dao
    abstract fun keyValuePairDao(): KeyValuePair.KeyValuePairDao
}
