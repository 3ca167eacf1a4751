/*
 * Room database holding the conversation and message tables, using ChatConverters for column
 * types, at schema version 4. It is opened lazily as a single process-wide instance through
 * getInstance on the application context. Upgrades run the registered migrations step by step. Any
 * step without one falls back to dropping and recreating the tables, which loses stored chats.
 */
package com.mellador.vpn.chat.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration

import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatConversation
import com.mellador.vpn.chat.data.PlusSamplesKeyboard.ChatMessageInfo
import com.blankj.utilcode.util.Utils

import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [ChatConversation::class, ChatMessageInfo::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(ChatConverters::class)
abstract class ChatDataBase : RoomDatabase() {

    abstract fun chatDao(): com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The empty-string default lets existing rows meet NOT NULL; the index added next
                // speeds message lookups by conversation id.
                database.execSQL("ALTER TABLE `t_chat_conversation` ADD COLUMN `conversation_group` TEXT NOT NULL DEFAULT ''")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_t_chat_message_info_conversation_id` ON `t_chat_message_info` (`conversation_id`)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Conversations created before this version get 'GPT-3.5' as their model value.
                database.execSQL(
                    "ALTER TABLE `t_chat_conversation` ADD COLUMN `gpt_model` TEXT NOT NULL DEFAULT 'GPT-3.5'",
                )
            }
        }

        private const val DATABASE_NAME = "chat_database"

        @Volatile
        private var INSTANCE: ChatDataBase? = null

        fun getInstance(): ChatDataBase {
            // Double-checked locking: @Volatile makes a published INSTANCE visible across threads,
            // and the second null check inside synchronized stops two threads that both saw null
            // from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    Utils.getApp(),
                    ChatDataBase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .build().also {
                        INSTANCE = it
                    }
            }
        }
    }
}
