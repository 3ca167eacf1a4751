/*
 * Backs KeyValuePair.KeyValuePairDao with three statements on the KeyValuePair table:
 * insert-or-replace, delete by key and select by key. insert and delete each run in their own
 * transaction, which is committed only when the statement returns without throwing. get reads at
 * most the first matching row into a fresh KeyValuePair. Every method first asserts it is not
 * inside a suspending transaction.
 */
package com.github.shadowsocks.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValuePair_KeyValuePairDao_Impl implements KeyValuePair.KeyValuePairDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValuePair> __insertionAdapterOfKeyValuePair;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public KeyValuePair_KeyValuePairDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValuePair = new EntityInsertionAdapter<KeyValuePair>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique column is replaced rather than failing the insert; values
        // bind in the order key, valueType, value.
        return "INSERT OR REPLACE INTO `KeyValuePair` (`key`,`valueType`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValuePair value) {
        stmt.bindString(1, value.getKey());
        stmt.bindLong(2, value.getValueType());
        stmt.bindBlob(3, value.getValue());
      }
    };
    // One compiled statement shared between calls; acquire and release in delete bracket each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KeyValuePair` WHERE `key` = ?";
      }
    };
  }

  @Override
  public long insert(final KeyValuePair entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row.
      long _result = __insertionAdapterOfKeyValuePair.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, key);
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 when no row has the key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next delete can reuse the statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public KeyValuePair get(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `KeyValuePair` WHERE `key` = ?", 1);
    _statement.bindString(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final KeyValuePair _result = new KeyValuePair();
      // getColumnIndexOrThrow throws when the result lacks the column.
      _result.setKey(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "key")));
      _result.setValueType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "valueType")));
      _result.setValue(_cursor.getBlob(CursorUtil.getColumnIndexOrThrow(_cursor, "value")));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
