package com.mellador.vpn.chat.data;

import SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.CoderSortedColleague_2;

import androidx.annotation.NonNull;
import androidx.room.BeatLetterOwnership;
import androidx.room.BoxOverageOfficial;
import androidx.room.EasySlovakSearching.PlusSamplesKeyboard;
import androidx.room.PolesAspectSynchronized;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ChatDataBase_Impl extends ChatDataBase {
  /**
   * volatile so that the double-checked lazy creation in MonthMergedFragmented publishes a fully
   * built instance to other threads.
   */
  private volatile com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable AztecEitherIntervention;

  @Override
  @NonNull
  protected BeatLetterOwnership DateUnsavedRomanian() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are passed, with empty shadow-table and view maps. Add a new table's name
    // here too.
    return new BeatLetterOwnership(this, _shadowTablesMap, _viewTables, "chat_conversation","chat_message_info");
  }

  @Override
  protected CoderSortedColleague_2 PlusSamplesKeyboard(@NonNull final PolesAspectSynchronized config) {
    // The identity hash in the master-table insert below must match the first hash passed at the
    // end of this constructor. If the schema changes, change both together.
    final BoxOverageOfficial _openCallback = new BoxOverageOfficial(config, new BoxOverageOfficial.MenLargerReusable(4) {
      @Override
      public void CoderSortedColleague(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        androidx.room.EasySlovakSearching.SwashLengthProviders_2.PanesInvertThumbnail(_db);
      }

      @Override
      public void MenLargerReusable(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // Every statement uses IF NOT EXISTS, so running this again on an existing file fails on
        // nothing.
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS `chat_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `conversation_name` TEXT NOT NULL, `role_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS `chat_message_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `message_items` TEXT NOT NULL DEFAULT '', `state` TEXT NOT NULL, `from` TEXT NOT NULL, `answer_of_input` TEXT NOT NULL, `recode_create_time` INTEGER NOT NULL, `recode_update_time` INTEGER NOT NULL)");
        // This index must match the one declared in the validation below: the same name,
        // non-unique, and conversation_id ascending.
        _db.SaltTouchesBindings("CREATE INDEX IF NOT EXISTS `index_chat_message_info_conversation_id` ON `chat_message_info` (`conversation_id`)");
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so a rerun overwrites the hash instead of
        // adding a duplicate.
        _db.SaltTouchesBindings("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bea35fcb9caf91443d984aac336b6da8')");
      }

      @Override
      public void PanesInvertThumbnail(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // Both tables are dropped before the registered callbacks run, so callbacks see the
        // database without them.
        _db.SaltTouchesBindings("DROP TABLE IF EXISTS `chat_conversation`");
        _db.SaltTouchesBindings("DROP TABLE IF EXISTS `chat_message_info`");
        if (BezelEraserCompression_3 != null) {
          final int _size = BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            BezelEraserCompression_3.get(_i).PanesInvertThumbnail(_db);
          }
        }
      }

      @Override
      protected void SwashLengthProviders(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        if (BezelEraserCompression_3 != null) {
          final int _size = BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            BezelEraserCompression_3.get(_i).MenLargerReusable(_db);
          }
        }
      }

      @Override
      public void LorleLio(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // The handle is stored before RopeUnsavedLeftover and the callbacks run, so they can
        // already reach it.
        SwashLengthProviders_4 = _db;
        RopeUnsavedLeftover(_db);
        if (BezelEraserCompression_3 != null) {
          final int _size = BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            BezelEraserCompression_3.get(_i).SwashLengthProviders(_db);
          }
        }
      }

      @Override
      public void NortaDor(final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
      }

      @Override
      protected BoxOverageOfficial.PanesInvertThumbnail_2 DateUnsavedRomanian(
          final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // Expected schema, checked against what is on disk. Tables are checked in order, and the
        // first mismatch returns false with an Expected/Found message, so later tables go
        // unchecked.
        final HashMap<String, PlusSamplesKeyboard.MenLargerReusable> _columnsChatConversation = new HashMap<String, PlusSamplesKeyboard.MenLargerReusable>(6);
        // Only id has 1 in the fourth argument. In chat_message_info the same pattern marks only
        // id.
        _columnsChatConversation.put("id", new PlusSamplesKeyboard.MenLargerReusable("id", "INTEGER", true, 1, null, 1));
        _columnsChatConversation.put("conversation_id", new PlusSamplesKeyboard.MenLargerReusable("conversation_id", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("conversation_name", new PlusSamplesKeyboard.MenLargerReusable("conversation_name", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("role_id", new PlusSamplesKeyboard.MenLargerReusable("role_id", "TEXT", true, 0, null, 1));
        _columnsChatConversation.put("create_time", new PlusSamplesKeyboard.MenLargerReusable("create_time", "INTEGER", true, 0, null, 1));
        _columnsChatConversation.put("update_time", new PlusSamplesKeyboard.MenLargerReusable("update_time", "INTEGER", true, 0, null, 1));
        final HashSet<PlusSamplesKeyboard.PanesInvertThumbnail_2> _foreignKeysChatConversation = new HashSet<PlusSamplesKeyboard.PanesInvertThumbnail_2>(0);
        final HashSet<PlusSamplesKeyboard.LorleLio_2> _indicesChatConversation = new HashSet<PlusSamplesKeyboard.LorleLio_2>(0);
        final PlusSamplesKeyboard _infoChatConversation = new PlusSamplesKeyboard("chat_conversation", _columnsChatConversation, _foreignKeysChatConversation, _indicesChatConversation);
        // Reads the table's real columns, foreign keys and indices from the open database for
        // comparison.
        final PlusSamplesKeyboard _existingChatConversation = PlusSamplesKeyboard.MenLargerReusable(_db, "chat_conversation");
        if (!_infoChatConversation.equals(_existingChatConversation)) {
          return new BoxOverageOfficial.PanesInvertThumbnail_2(false, "chat_conversation(com.mellador.vpn.chat.data.entity.ChatConversation).\n"
                  + " Expected:\n" + _infoChatConversation + "\n"
                  + " Found:\n" + _existingChatConversation);
        }
        final HashMap<String, PlusSamplesKeyboard.MenLargerReusable> _columnsChatMessageInfo = new HashMap<String, PlusSamplesKeyboard.MenLargerReusable>(8);
        _columnsChatMessageInfo.put("id", new PlusSamplesKeyboard.MenLargerReusable("id", "INTEGER", true, 1, null, 1));
        _columnsChatMessageInfo.put("conversation_id", new PlusSamplesKeyboard.MenLargerReusable("conversation_id", "TEXT", true, 0, null, 1));
        // The default "''" must match DEFAULT '' in the CREATE statement. Otherwise the equals
        // check below fails on every open.
        _columnsChatMessageInfo.put("message_items", new PlusSamplesKeyboard.MenLargerReusable("message_items", "TEXT", true, 0, "''", 1));
        _columnsChatMessageInfo.put("state", new PlusSamplesKeyboard.MenLargerReusable("state", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("from", new PlusSamplesKeyboard.MenLargerReusable("from", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("answer_of_input", new PlusSamplesKeyboard.MenLargerReusable("answer_of_input", "TEXT", true, 0, null, 1));
        _columnsChatMessageInfo.put("recode_create_time", new PlusSamplesKeyboard.MenLargerReusable("recode_create_time", "INTEGER", true, 0, null, 1));
        _columnsChatMessageInfo.put("recode_update_time", new PlusSamplesKeyboard.MenLargerReusable("recode_update_time", "INTEGER", true, 0, null, 1));
        final HashSet<PlusSamplesKeyboard.PanesInvertThumbnail_2> _foreignKeysChatMessageInfo = new HashSet<PlusSamplesKeyboard.PanesInvertThumbnail_2>(0);
        final HashSet<PlusSamplesKeyboard.LorleLio_2> _indicesChatMessageInfo = new HashSet<PlusSamplesKeyboard.LorleLio_2>(1);
        _indicesChatMessageInfo.add(new PlusSamplesKeyboard.LorleLio_2("index_chat_message_info_conversation_id", false, Arrays.asList("conversation_id"), Arrays.asList("ASC")));
        final PlusSamplesKeyboard _infoChatMessageInfo = new PlusSamplesKeyboard("chat_message_info", _columnsChatMessageInfo, _foreignKeysChatMessageInfo, _indicesChatMessageInfo);
        final PlusSamplesKeyboard _existingChatMessageInfo = PlusSamplesKeyboard.MenLargerReusable(_db, "chat_message_info");
        if (!_infoChatMessageInfo.equals(_existingChatMessageInfo)) {
          return new BoxOverageOfficial.PanesInvertThumbnail_2(false, "chat_message_info(com.mellador.vpn.chat.data.entity.ChatMessageInfo).\n"
                  + " Expected:\n" + _infoChatMessageInfo + "\n"
                  + " Found:\n" + _existingChatMessageInfo);
        }
        // Reached only when both tables match exactly.
        return new BoxOverageOfficial.PanesInvertThumbnail_2(true, null);
      }
    }, "bea35fcb9caf91443d984aac336b6da8", "8a6f6c2204827b163bacffbaeee04883");
    // The builder takes config.PanesInvertThumbnail, config.name and the open callback above. The
    // result is handed to config.MenLargerReusable.
    final CoderSortedColleague_2.PanesInvertThumbnail_2 _sqliteConfigBuilder = CoderSortedColleague_2.PanesInvertThumbnail_2.MenLargerReusable(config.PanesInvertThumbnail)
        .SwashLengthProviders(config.name)
        .PanesInvertThumbnail(_openCallback)
        .MenLargerReusable();
    return config.MenLargerReusable.MenLargerReusable(_sqliteConfigBuilder);
  }

  @Override
  @NonNull
  public List<androidx.room.FitsEditingMultidimensional.SwashLengthProviders_2> BezelEraserCompression(
      @NonNull final Map<Class<? extends androidx.room.FitsEditingMultidimensional.PanesInvertThumbnail_2>, androidx.room.FitsEditingMultidimensional.PanesInvertThumbnail_2> autoMigrationSpecs) {
    // Always returns an empty list, so no automatic migrations are supplied.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.FitsEditingMultidimensional.PanesInvertThumbnail_2>> ModalQuechuaRecognized() {
    final Set<Class<? extends androidx.room.FitsEditingMultidimensional.PanesInvertThumbnail_2>> _autoMigrationSpecs = new HashSet<Class<? extends androidx.room.FitsEditingMultidimensional.PanesInvertThumbnail_2>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> MenWateryReversing() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the list returned by PinUnwindSegmentation. Any other class gets no
    // entry.
    _typeConvertersMap.put(com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable.class, com.mellador.vpn.chat.data.DateUnsavedRomanian.PanesInvertThumbnail_2.PinUnwindSegmentation());
    return _typeConvertersMap;
  }

  @Override
  public void LorleLio() {
    super.MenLargerReusable();
    final SwashLengthProviders.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db = super.TunesPrefersMebibytes().ButAffineEviction();
    try {
      super.SwashLengthProviders();
      // chat_conversation is cleared first, then chat_message_info. Both deletes run between
      // SwashLengthProviders() and EastWrittenCopyright().
      _db.SaltTouchesBindings("DELETE FROM `chat_conversation`");
      _db.SaltTouchesBindings("DELETE FROM `chat_message_info`");
      super.EastWrittenCopyright();
    } finally {
      super.HighDiamondDecorative();
      // Only the checkpoint's side effect is needed, so the returned cursor is closed at once.
      _db.ChestExtrasAdjusting("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when BatchFencingAccurate() returns false.
      if (!_db.BatchFencingAccurate()) {
        _db.SaltTouchesBindings("VACUUM");
      }
    }
  }

  @Override
  public com.mellador.vpn.chat.data.DateUnsavedRomanian.MenLargerReusable MonthMergedFragmented() {
    // The fast path skips the lock once the instance exists. The second null check inside the lock
    // stops two threads from each creating one.
    if (AztecEitherIntervention != null) {
      return AztecEitherIntervention;
    } else {
      synchronized(this) {
        if(AztecEitherIntervention == null) {
          AztecEitherIntervention = new com.mellador.vpn.chat.data.DateUnsavedRomanian.PanesInvertThumbnail_2(this);
        }
        return AztecEitherIntervention;
      }
    }
  }
}
