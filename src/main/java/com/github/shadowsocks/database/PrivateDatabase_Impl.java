/*
 * Backs the private Room database holding two tables, Profile and KeyValuePair. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, validates and opens that schema, then
 * hands it to the SQLite helper factory from the configuration. Opening the database stores the
 * handle in the base class and starts an invalidation tracker that watches the same two tables.
 * DAO objects are built lazily, at most once per database instance, and clearAllTables empties
 * both tables in one transaction before compacting the file.
 */
package com.github.shadowsocks.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivateDatabase_Impl extends PrivateDatabase {
  // Lazily built cache. It is volatile so that the unsynchronized first read in profileDao sees a
  // fully constructed instance published by another thread.
  private volatile Profile.Dao profileDao;

  private volatile KeyValuePair.KeyValuePairDao keyValuePairDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration config) {
    // The 34 passed to the delegate is the schema version. RoomOpenHelper compares it, along with
    // the two identity strings passed after the delegate, against the file to decide whether to
    // create, migrate or just validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(34) {
      @Override
      public void onPreMigrate(
          SupportSQLiteDatabase _db) {
        // Clears any full-text sync triggers before migrations run, so that migration SQL does not
        // fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void createAllTables(
          SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must match onValidateSchema exactly, or every
        // later open fails validation. name, plugin and udpFallback are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `host` TEXT NOT NULL, `remotePort` INTEGER NOT NULL, `password` TEXT NOT NULL, `method` TEXT NOT NULL, `route` TEXT NOT NULL, `remoteDns` TEXT NOT NULL, `proxyApps` INTEGER NOT NULL, `bypass` INTEGER NOT NULL, `udpdns` INTEGER NOT NULL, `ipv6` INTEGER NOT NULL, `metered` INTEGER NOT NULL, `individual` TEXT NOT NULL, `tx` INTEGER NOT NULL, `rx` INTEGER NOT NULL, `userOrder` INTEGER NOT NULL, `plugin` TEXT, `udpFallback` INTEGER, `subscription` INTEGER NOT NULL, `mode` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `limitRate` INTEGER NOT NULL, `disconnectTime` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `isAuto` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `ssUrl` TEXT NOT NULL, `score` INTEGER NOT NULL, `gip` TEXT NOT NULL, `city` TEXT NOT NULL, `isp` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string lives in the fixed row id 42. INSERT OR REPLACE overwrites that row
        // when the schema is recreated, so it is never duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04fc3ab10b7749105d9e6f73c85eb3c7')");
      }

      @Override
      public void dropAllTables(
          SupportSQLiteDatabase _db) {
        // Invoked when the helper falls back to destructive migration. Once both tables are gone,
        // each registered callback gets onDestructiveMigration so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValuePair`");
        // mCallbacks is null when no callbacks were registered, so the null check guards every
        // callback loop in this delegate.
        if (PrivateDatabase_Impl.this.mCallbacks != null) {
          final int _size = PrivateDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onOpen(
          SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker starts and before callbacks run, so anything
        // they reach through the base class finds the database already set.
        PrivateDatabase_Impl.this.mDatabase = _db;
        PrivateDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PrivateDatabase_Impl.this.mCallbacks != null) {
          final int _size = PrivateDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs restoring after a migration, because neither table has sync triggers to
      // rebuild.
      @Override
      public void onPostMigrate(
          SupportSQLiteDatabase _db) {
      }

      @Override
      public void onCreate(
          SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file, after createAllTables, so callbacks can seed initial
        // data into tables that already exist.
        if (PrivateDatabase_Impl.this.mCallbacks != null) {
          final int _size = PrivateDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Describes the expected Profile table. Each Column takes a name, declared type, NOT NULL
        // flag, primary-key position (1 only for id, 0 elsewhere) and no default. The map is sized
        // for its 33 columns.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(33);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProfile.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        _columnsProfile.put("remotePort", new TableInfo.Column("remotePort", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsProfile.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, 1));
        _columnsProfile.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, 1));
        _columnsProfile.put("remoteDns", new TableInfo.Column("remoteDns", "TEXT", true, 0, null, 1));
        _columnsProfile.put("proxyApps", new TableInfo.Column("proxyApps", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("bypass", new TableInfo.Column("bypass", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("udpdns", new TableInfo.Column("udpdns", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("ipv6", new TableInfo.Column("ipv6", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("metered", new TableInfo.Column("metered", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("individual", new TableInfo.Column("individual", "TEXT", true, 0, null, 1));
        _columnsProfile.put("tx", new TableInfo.Column("tx", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("rx", new TableInfo.Column("rx", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("userOrder", new TableInfo.Column("userOrder", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("plugin", new TableInfo.Column("plugin", "TEXT", false, 0, null, 1));
        _columnsProfile.put("udpFallback", new TableInfo.Column("udpFallback", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("subscription", new TableInfo.Column("subscription", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, 1));
        _columnsProfile.put("limitRate", new TableInfo.Column("limitRate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("disconnectTime", new TableInfo.Column("disconnectTime", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("ssUrl", new TableInfo.Column("ssUrl", "TEXT", true, 0, null, 1));
        _columnsProfile.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("gip", new TableInfo.Column("gip", "TEXT", true, 0, null, 1));
        _columnsProfile.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isp", new TableInfo.Column("isp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // Reads the table as it actually exists in the file. A missing table yields no columns, so
        // the equality check below fails and the report shows both sides.
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        // Any difference in columns, foreign keys or indices returns at once, so the KeyValuePair
        // check is skipped. The message lists the expected and found shapes.
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.github.shadowsocks.database.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyValuePair = new HashMap<String, TableInfo.Column>(3);
        // key is the only primary-key column (position 1). value is a non-null BLOB that sits
        // beside an integer valueType.
        _columnsKeyValuePair.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsKeyValuePair.put("valueType", new TableInfo.Column("valueType", "INTEGER", true, 0, null, 1));
        _columnsKeyValuePair.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValuePair = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValuePair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValuePair = new TableInfo("KeyValuePair", _columnsKeyValuePair, _foreignKeysKeyValuePair, _indicesKeyValuePair);
        final TableInfo _existingKeyValuePair = TableInfo.read(_db, "KeyValuePair");
        if (! _infoKeyValuePair.equals(_existingKeyValuePair)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValuePair(com.github.shadowsocks.database.KeyValuePair).\n"
                  + " Expected:\n" + _infoKeyValuePair + "\n"
                  + " Found:\n" + _existingKeyValuePair);
        }
        // Both tables match the expected shape, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04fc3ab10b7749105d9e6f73c85eb3c7", "649e93e1bbeb1d3d0b9a94078183fa4a");
    // The file name and callback come from the configuration. The factory there decides which
    // SQLite implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two real tables are observed. There are no full-text shadow tables or views to map,
    // so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Profile","KeyValuePair");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the deletes, the checkpoint and the VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `KeyValuePair`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even if a delete throws. A full WAL checkpoint writes
      // pending pages into the main file. VACUUM then shrinks that file, but only when no outer
      // transaction is open, since VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so the base
    // class can verify that the configuration supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Profile.Dao.class, Profile_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyValuePair.KeyValuePairDao.class, KeyValuePair_KeyValuePairDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations exist. Any version change must be covered by migrations from the
    // configuration or by destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Profile.Dao profileDao() {
    // Double-checked locking. The fast path skips the lock once the field is set, and the second
    // null check inside synchronized stops two racing threads from each building an instance. The
    // lock is this, the same monitor keyValuePairDao uses.
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new Profile_Dao_Impl(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public KeyValuePair.KeyValuePairDao keyValuePairDao() {
    // Same lazy pattern as profileDao, with the same monitor and volatile publication.
    if (keyValuePairDao != null) {
      return keyValuePairDao;
    } else {
      synchronized(this) {
        if(keyValuePairDao == null) {
          keyValuePairDao = new KeyValuePair_KeyValuePairDao_Impl(this);
        }
        return keyValuePairDao;
      }
    }
  }
}
