package com.github.shadowsocks.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.github.shadowsocks.Core

@Database(entities = [Profile::class, KeyValuePair::class], version = 34)
abstract class PrivateDatabase : RoomDatabase() {
    companion object {
        private val instance by lazy {
            Room.databaseBuilder(Core.app, PrivateDatabase::class.java, "private.db").allowMainThreadQueries().build()
        }
        val profileDao get() = instance.profileDao()
        val kvPairDao get() = instance.keyValuePairDao()
    }

    abstract fun profileDao(): Profile.Dao
    abstract fun keyValuePairDao(): KeyValuePair.KeyValuePairDao
}
