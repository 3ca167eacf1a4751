/*
 * Backs Profile.Dao with two statements on the Profile table: an insert-or-replace that writes all
 * 33 columns and a select of one row by id. insert runs in its own transaction and returns the row
 * id. get maps the first matching row onto a new Profile by column name and turns integer flags
 * into booleans. Column order in the INSERT text must match the bind indexes, and the cursor reads
 * must match Profile's fields.
 */
package com.github.shadowsocks.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Profile_Dao_Impl implements Profile.Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  public Profile_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh rowid. A Profile with
        // id 0 is added as a new row, while id 7 replaces row 7 if it exists or is stored as 7
        // otherwise.
        return "INSERT OR REPLACE INTO `Profile` (`id`, `name`, `host`, `remotePort`, `password`, `method`, `route`, `remoteDns`, `proxyApps`, `bypass`, `udpdns`, `ipv6`, `metered`, `individual`, `tx`, `rx`, `userOrder`, `plugin`, `udpFallback`, `subscription`, `mode`, `isoCode`, `limitRate`, `disconnectTime`, `groupId`, `isAuto`, `isVip`, `weight`, `ssUrl`, `score`, `gip`, `city`, `isp`) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Index 1 is the id that nullif checks.
        stmt.bindLong(1, value.getId());
        // name is nullable in Profile, so null binds as SQL NULL; plugin and udpFallback are
        // handled the same way further down.
        if (value.getName() == null) stmt.bindNull(2); else stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getHost());
        stmt.bindLong(4, value.getRemotePort());
        stmt.bindString(5, value.getPassword());
        stmt.bindString(6, value.getMethod());
        stmt.bindString(7, value.getRoute());
        stmt.bindString(8, value.getRemoteDns());
        // Booleans are stored as 1 or 0.
        stmt.bindLong(9, value.getProxyApps() ? 1 : 0);
        stmt.bindLong(10, value.getBypass() ? 1 : 0);
        stmt.bindLong(11, value.getUdpdns() ? 1 : 0);
        stmt.bindLong(12, value.getIpv6() ? 1 : 0);
        stmt.bindLong(13, value.getMetered() ? 1 : 0);
        stmt.bindString(14, value.getIndividual());
        stmt.bindLong(15, value.getTx());
        stmt.bindLong(16, value.getRx());
        stmt.bindLong(17, value.getUserOrder());
        if (value.getPlugin() == null) stmt.bindNull(18); else stmt.bindString(18, value.getPlugin());
        // udpFallback is a boxed Long, so it needs the null check before bindLong unboxes it.
        if (value.getUdpFallback() == null) stmt.bindNull(19); else stmt.bindLong(19, value.getUdpFallback());
        stmt.bindLong(20, value.getSubscription());
        stmt.bindString(21, value.getMode());
        stmt.bindString(22, value.getIsoCode());
        stmt.bindLong(23, value.getLimitRate());
        stmt.bindLong(24, value.getDisconnectTime());
        stmt.bindString(25, value.getGroupId());
        stmt.bindLong(26, value.isAuto() ? 1 : 0);
        stmt.bindLong(27, value.isVip() ? 1 : 0);
        stmt.bindLong(28, value.getWeight());
        stmt.bindString(29, value.getSsUrl());
        stmt.bindLong(30, value.getScore());
        stmt.bindString(31, value.getGip());
        stmt.bindString(32, value.getCity());
        stmt.bindString(33, value.getIsp());
      }
    };
  }

  @Override
  public long insert(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id, e.g. the fresh id chosen for a Profile whose id was 0.
      long _result = __insertionAdapterOfProfile.insertAndReturnId(profile);
      // Reached only when the insert did not throw; without it endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Profile get(final long id) {
    // Acquired from a shared pool and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Profile` WHERE `id` = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without copying it and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row with this id gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Starts from Profile's defaults, and each column then overwrites its field.
      final Profile _result = new Profile();
      _result.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
      // isNull is checked first so a stored NULL becomes null.
      _result.setName(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "name")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
      _result.setHost(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "host")));
      _result.setRemotePort(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "remotePort")));
      _result.setPassword(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "password")));
      _result.setMethod(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "method")));
      _result.setRoute(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "route")));
      _result.setRemoteDns(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDns")));
      // Any non-zero flag reads as true.
      _result.setProxyApps(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "proxyApps")) != 0);
      _result.setBypass(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bypass")) != 0);
      _result.setUdpdns(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "udpdns")) != 0);
      _result.setIpv6(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6")) != 0);
      _result.setMetered(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "metered")) != 0);
      _result.setIndividual(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "individual")));
      _result.setTx(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "tx")));
      _result.setRx(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "rx")));
      _result.setUserOrder(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "userOrder")));
      _result.setPlugin(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "plugin")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "plugin")));
      // Checked for NULL first, since getLong cannot return null.
      _result.setUdpFallback(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "udpFallback")) ? null : _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "udpFallback")));
      _result.setSubscription(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subscription")));
      _result.setMode(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mode")));
      _result.setIsoCode(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode")));
      _result.setLimitRate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "limitRate")));
      _result.setDisconnectTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectTime")));
      _result.setGroupId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")));
      // The isAuto and isVip columns map to setAuto and setVip, the setters Kotlin gives
      // is-prefixed properties.
      _result.setAuto(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto")) != 0);
      _result.setVip(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isVip")) != 0);
      _result.setWeight(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "weight")));
      _result.setSsUrl(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ssUrl")));
      _result.setScore(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "score")));
      _result.setGip(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gip")));
      _result.setCity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "city")));
      _result.setIsp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "isp")));
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: every column maps directly to a string, number or boolean field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
