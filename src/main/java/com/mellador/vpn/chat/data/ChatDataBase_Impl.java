/*
 * A Room database implementation for two tables, chat_conversation and chat_message_info.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the schema
 * and relays open, create and destructive-migration events to the registered callbacks. The
 * resulting configuration goes to the configured SQLite helper factory. createInvalidationTracker
 * watches both tables, clearAllTables empties them in one transaction, and chatDao lazily builds a
 * single DAO instance that the volatile field shares across threads.
 */
package com.mellador.vpn.chat.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ChatDataBase_Impl extends ChatDataBase {
  /**
   * volatile so that the double-checked lazy creation in chatDao publishes a fully
   * built instance to other threads.
   */
  private volatile com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable AztecEitherIntervention;

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so the tracker observes only the two named tables
    // directly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_conversation","chat_message_info");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 4 passed to the delegate is the schema version. The two strings after the delegate are
    // the identity hash and a legacy hash, which RoomOpenHelper compares with the hash stored in
    // room_master_table when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // This runs before any migration step, so Room's FTS content-sync triggers are gone while
        // the tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `conversation_name` TEXT NOT NULL, `role_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
        // message_items carries DEFAULT ''. onValidateSchema expects the same default, so changing
        // one without the other makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `message_items` TEXT NOT NULL DEFAULT '', `state` TEXT NOT NULL, `from` TEXT NOT NULL, `answer_of_input` TEXT NOT NULL, `recode_create_time` INTEGER NOT NULL, `recode_update_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_message_info_conversation_id` ON `chat_message_info` (`conversation_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into row 42 of room_master_table with INSERT OR REPLACE, so
        // running creation again overwrites the row rather than duplicating it. RoomOpenHelper
        // reads this row on later opens to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bea35fcb9caf91443d984aac336b6da8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped. room_master_table stays, and its row is rewritten
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `chat_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message_info`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks are told of the destructive migration after the drop, in registration
            // order.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the callbacks run, so they can
        // already reach it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChatConversation = new HashMap<String, TableInfo.Column>(6);
        // The column arguments are name, declared type, not-null flag and primary-key position,
        // then the default value. The position is 1 only for id and 0 otherwise. Each value must
        // match what TableInfo.read finds in the live database.
        _columnsChatConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatConversation.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsChatConversation.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatConversation = new TableInfo("chat_conversation", _columnsChatConversation, _foreignKeysChatConversation, _indicesChatConversation);
        final TableInfo _existingChatConversation = TableInfo.read(_db, "chat_conversation");
        // A mismatch returns an unsuccessful result whose message lists the expected and found
        // table descriptions. In that case chat_message_info is never checked.
        if (!_infoChatConversation.equals(_existingChatConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_conversation(com.mellador.vpn.chat.data.entity.ChatConversation).\n"
                  + " Expected:\n" + _infoChatConversation + "\n"
                  + " Found:\n" + _existingChatConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessageInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsChatMessageInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatMessageInfo.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("message_items", new TableInfo.Column("message_items", "TEXT", true, 0, "''", 1));
        _columnsChatMessageInfo.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("answer_of_input", new TableInfo.Column("answer_of_input", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("recode_create_time", new TableInfo.Column("recode_create_time", "INTEGER", true, 0, null, 1));
        _columnsChatMessageInfo.put("recode_update_time", new TableInfo.Column("recode_update_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessageInfo = new HashSet<TableInfo.Index>(1);
        // The single expected index mirrors the CREATE INDEX in createAllTables: non-unique, on
        // conversation_id, ascending.
        _indicesChatMessageInfo.add(new TableInfo.Index("index_chat_message_info_conversation_id", false, Arrays.asList("conversation_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessageInfo = new TableInfo("chat_message_info", _columnsChatMessageInfo, _foreignKeysChatMessageInfo, _indicesChatMessageInfo);
        final TableInfo _existingChatMessageInfo = TableInfo.read(_db, "chat_message_info");
        if (!_infoChatMessageInfo.equals(_existingChatMessageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message_info(com.mellador.vpn.chat.data.entity.ChatMessageInfo).\n"
                  + " Expected:\n" + _infoChatMessageInfo + "\n"
                  + " Found:\n" + _existingChatMessageInfo);
        }
        // Success is reported only after both tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bea35fcb9caf91443d984aac336b6da8", "8a6f6c2204827b163bacffbaeee04883");
    // The builder takes config.context, config.name and the open callback above. The
    // result is handed to config.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is empty and the spec set below is empty too.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the list returned by getRequiredConverters. Any other class gets no
    // entry.
    _typeConvertersMap.put(com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable.class, com.mellador.vpn.chat.data.DateUnsavedRomanian.PanesInvertThumbnail_2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries, because the deletes
    // and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // chat_conversation is cleared first, then chat_message_info. Both deletes run between
      // beginTransaction() and setTransactionSuccessful().
      _db.execSQL("DELETE FROM `chat_conversation`");
      _db.execSQL("DELETE FROM `chat_message_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint runs after the transaction ends, so the committed deletions are in the
      // write-ahead log and get copied into the main file. The returned cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when inTransaction() returns false.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to reclaim the pages freed by the deletes. SQLite does not
        // allow VACUUM inside a transaction.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable chatDao() {
    // The fast path reads the volatile field without locking, so only the earliest callers contend
    // for the lock.
    if (AztecEitherIntervention != null) {
      return AztecEitherIntervention;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, so two threads that both saw null create only
        // one PanesInvertThumbnail_2, built with this database.
        if(AztecEitherIntervention == null) {
          AztecEitherIntervention = new com.mellador.vpn.chat.data.DateUnsavedRomanian.PanesInvertThumbnail_2(this);
        }
        return AztecEitherIntervention;
      }
    }
  }
}
