package com.github.shadowsocks.database;

import androidx.annotation.NonNull;
import androidx.room.CallDesignInternal;
import androidx.room.FiresSmallerUnspecified;
import androidx.room.IosArtworkTebibytes;
import androidx.room.RelayLinkageCaptures;
import androidx.room.TouchArabicRevision;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivateDatabase_Impl extends PrivateDatabase {
  private volatile Profile.PanesInvertThumbnail profileDao;

  private volatile com.github.shadowsocks.database.SwashLengthProviders_2.PanesInvertThumbnail keyValuePairDao;

  // Builds the open helper from the config; the callback below holds the schema, and the two
  // strings after it are passed with it.
  @Override
  protected LorleLio.NonceClosureSubfamily.MenLargerReusable.CoderSortedColleague_2 BezelEraserCompression(
      RelayLinkageCaptures config) {
    // The SQL in these overrides must stay in step with the expected columns in the validation
    // method below, or every open will report a mismatch.
    final FiresSmallerUnspecified _openCallback = new FiresSmallerUnspecified(config, new FiresSmallerUnspecified.PanesInvertThumbnail(34) {
      @Override
      public void CoderSortedColleague(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        TouchArabicRevision.PanesInvertThumbnail.PanesInvertThumbnail(_db);
      }

      @Override
      public void MenLargerReusable(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // AUTOINCREMENT makes SQLite keep a sequence table so deleted ids are never handed out
        // again. Only name, plugin and udpFallback may be null.
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `host` TEXT NOT NULL, `remotePort` INTEGER NOT NULL, `password` TEXT NOT NULL, `method` TEXT NOT NULL, `route` TEXT NOT NULL, `remoteDns` TEXT NOT NULL, `proxyApps` INTEGER NOT NULL, `bypass` INTEGER NOT NULL, `udpdns` INTEGER NOT NULL, `ipv6` INTEGER NOT NULL, `metered` INTEGER NOT NULL, `individual` TEXT NOT NULL, `tx` INTEGER NOT NULL, `rx` INTEGER NOT NULL, `userOrder` INTEGER NOT NULL, `plugin` TEXT, `udpFallback` INTEGER, `subscription` INTEGER NOT NULL, `mode` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `limitRate` INTEGER NOT NULL, `disconnectTime` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `isAuto` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `ssUrl` TEXT NOT NULL, `score` INTEGER NOT NULL, `gip` TEXT NOT NULL, `city` TEXT NOT NULL, `isp` TEXT NOT NULL)");
        // The primary key on `key` allows at most one row per key.
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))");
        // INSERT OR REPLACE with a fixed id keeps this table at one row however often the
        // statements run.
        _db.SaltTouchesBindings("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first string passed with the callback below; a change
        // to one without the other makes them disagree.
        _db.SaltTouchesBindings("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04fc3ab10b7749105d9e6f73c85eb3c7')");
      }

      @Override
      public void PanesInvertThumbnail(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // Both tables are dropped before the callbacks run, so callbacks see the database without
        // them.
        _db.SaltTouchesBindings("DROP TABLE IF EXISTS `Profile`");
        _db.SaltTouchesBindings("DROP TABLE IF EXISTS `KeyValuePair`");
        // A null list means no callbacks were registered; callbacks run in list order.
        if (PrivateDatabase_Impl.this.BezelEraserCompression_3 != null) {
          final int _size = PrivateDatabase_Impl.this.BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.BezelEraserCompression_3.get(_i).PanesInvertThumbnail(_db);
          }
        }
      }

      @Override
      public void LorleLio(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // The field is assigned before the next call and the callbacks, so anything they reach
        // sees it already set.
        PrivateDatabase_Impl.this.SwashLengthProviders = _db;
        PrivateDatabase_Impl.this.MilesThanksRegistrations(_db);
        if (PrivateDatabase_Impl.this.BezelEraserCompression_3 != null) {
          final int _size = PrivateDatabase_Impl.this.BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.BezelEraserCompression_3.get(_i).SwashLengthProviders(_db);
          }
        }
      }

      @Override
      public void NortaDor(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
      }

      @Override
      public void SwashLengthProviders(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        if (PrivateDatabase_Impl.this.BezelEraserCompression_3 != null) {
          final int _size = PrivateDatabase_Impl.this.BezelEraserCompression_3.size();
          for (int _i = 0; _i < _size; _i++) {
            PrivateDatabase_Impl.this.BezelEraserCompression_3.get(_i).MenLargerReusable(_db);
          }
        }
      }

      @Override
      public FiresSmallerUnspecified.SwashLengthProviders_2 DateUnsavedRomanian(
          LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db) {
        // Capacity 33 matches the 33 Profile columns; the KeyValuePair map below uses 3 for its 3
        // columns.
        final HashMap<String, TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable> _columnsProfile = new HashMap<String, TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable>(33);
        // Only `id` has primary-key position 1; every other column uses 0. The boolean is true
        // exactly for the NOT NULL columns in the CREATE statement.
        _columnsProfile.put("id", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("id", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("name", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("name", "TEXT", false, 0, null, 1));
        _columnsProfile.put("host", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("host", "TEXT", true, 0, null, 1));
        _columnsProfile.put("remotePort", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("remotePort", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("password", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("password", "TEXT", true, 0, null, 1));
        _columnsProfile.put("method", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("method", "TEXT", true, 0, null, 1));
        _columnsProfile.put("route", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("route", "TEXT", true, 0, null, 1));
        _columnsProfile.put("remoteDns", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("remoteDns", "TEXT", true, 0, null, 1));
        _columnsProfile.put("proxyApps", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("proxyApps", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("bypass", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("bypass", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("udpdns", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("udpdns", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("ipv6", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("ipv6", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("metered", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("metered", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("individual", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("individual", "TEXT", true, 0, null, 1));
        _columnsProfile.put("tx", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("tx", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("rx", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("rx", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("userOrder", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("userOrder", "INTEGER", true, 0, null, 1));
        // plugin and udpFallback are nullable in the CREATE statement, so their flag is false,
        // like name.
        _columnsProfile.put("plugin", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("plugin", "TEXT", false, 0, null, 1));
        _columnsProfile.put("udpFallback", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("udpFallback", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("subscription", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("subscription", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("mode", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("mode", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isoCode", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("isoCode", "TEXT", true, 0, null, 1));
        _columnsProfile.put("limitRate", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("limitRate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("disconnectTime", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("disconnectTime", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("groupId", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("groupId", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isAuto", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("isAuto", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isVip", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("isVip", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("weight", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("weight", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("ssUrl", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("ssUrl", "TEXT", true, 0, null, 1));
        _columnsProfile.put("score", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("score", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("gip", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("gip", "TEXT", true, 0, null, 1));
        _columnsProfile.put("city", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("city", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isp", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("isp", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected, so an index added by hand to the table also
        // fails the comparison.
        final HashSet<TouchArabicRevision.CoderSortedColleague_2.LorleLio_2> _foreignKeysProfile = new HashSet<TouchArabicRevision.CoderSortedColleague_2.LorleLio_2>(0);
        final HashSet<TouchArabicRevision.CoderSortedColleague_2.CoderSortedColleague_3> _indicesProfile = new HashSet<TouchArabicRevision.CoderSortedColleague_2.CoderSortedColleague_3>(0);
        final TouchArabicRevision.CoderSortedColleague_2 _infoProfile = new TouchArabicRevision.CoderSortedColleague_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TouchArabicRevision.CoderSortedColleague_2 _existingProfile = TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable(_db, "Profile");
        // Profile is checked first; on a mismatch the result holds both descriptions and
        // KeyValuePair is not checked at all.
        if (! _infoProfile.equals(_existingProfile)) {
          return new FiresSmallerUnspecified.SwashLengthProviders_2(false, "Profile(com.github.shadowsocks.database.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable> _columnsKeyValuePair = new HashMap<String, TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable>(3);
        _columnsKeyValuePair.put("key", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("key", "TEXT", true, 1, null, 1));
        _columnsKeyValuePair.put("valueType", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("valueType", "INTEGER", true, 0, null, 1));
        _columnsKeyValuePair.put("value", new TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable("value", "BLOB", true, 0, null, 1));
        final HashSet<TouchArabicRevision.CoderSortedColleague_2.LorleLio_2> _foreignKeysKeyValuePair = new HashSet<TouchArabicRevision.CoderSortedColleague_2.LorleLio_2>(0);
        final HashSet<TouchArabicRevision.CoderSortedColleague_2.CoderSortedColleague_3> _indicesKeyValuePair = new HashSet<TouchArabicRevision.CoderSortedColleague_2.CoderSortedColleague_3>(0);
        final TouchArabicRevision.CoderSortedColleague_2 _infoKeyValuePair = new TouchArabicRevision.CoderSortedColleague_2("KeyValuePair", _columnsKeyValuePair, _foreignKeysKeyValuePair, _indicesKeyValuePair);
        final TouchArabicRevision.CoderSortedColleague_2 _existingKeyValuePair = TouchArabicRevision.CoderSortedColleague_2.MenLargerReusable(_db, "KeyValuePair");
        if (! _infoKeyValuePair.equals(_existingKeyValuePair)) {
          return new FiresSmallerUnspecified.SwashLengthProviders_2(false, "KeyValuePair(com.github.shadowsocks.database.KeyValuePair).\n"
                  + " Expected:\n" + _infoKeyValuePair + "\n"
                  + " Found:\n" + _existingKeyValuePair);
        }
        // Reached only when both tables match their expected shape.
        return new FiresSmallerUnspecified.SwashLengthProviders_2(true, null);
      }
    }, "04fc3ab10b7749105d9e6f73c85eb3c7", "649e93e1bbeb1d3d0b9a94078183fa4a");
    // The database name and the open callback both go into the helper configuration.
    final LorleLio.NonceClosureSubfamily.MenLargerReusable.CoderSortedColleague_2.PanesInvertThumbnail _sqliteConfig = LorleLio.NonceClosureSubfamily.MenLargerReusable.CoderSortedColleague_2.PanesInvertThumbnail.MenLargerReusable(config.MenLargerReusable).LorleLio(config.name).SwashLengthProviders(_openCallback).PanesInvertThumbnail();
    final LorleLio.NonceClosureSubfamily.MenLargerReusable.CoderSortedColleague_2 _helper = config.PanesInvertThumbnail.MenLargerReusable(_sqliteConfig);
    return _helper;
  }

  @Override
  protected IosArtworkTebibytes HighDiamondDecorative() {
    // Empty maps: this database has no shadow tables and no views. Both table names are listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new IosArtworkTebibytes(this, _shadowTablesMap, _viewTables, "Profile","KeyValuePair");
  }

  @Override
  public void CoderSortedColleague() {
    // The delete, transaction and cleanup steps all come from the superclass; this method only
    // adds the table-specific SQL.
    super.SwashLengthProviders();
    final LorleLio.NonceClosureSubfamily.MenLargerReusable.NortaDor_2 _db = super.SaltTouchesBindings().ButAffineEviction();
    try {
      super.NortaDor();
      // With no foreign keys declared, the two DELETEs can run in either order.
      _db.SaltTouchesBindings("DELETE FROM `Profile`");
      _db.SaltTouchesBindings("DELETE FROM `KeyValuePair`");
      super.FeedAdoptedCofactor();
    } finally {
      // The finally block runs even when a DELETE throws, so the closing step and the checkpoint
      // are never skipped.
      super.LoopSlidingHeadline();
      // A FULL checkpoint writes the WAL contents back into the main file; the returned cursor is
      // closed right away.
      _db.ChestExtrasAdjusting("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only when this check is
      // false.
      if (!_db.BatchFencingAccurate()) {
        _db.SaltTouchesBindings("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> AztecEitherIntervention() {
    // Maps each DAO interface to the list returned by its implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Profile.PanesInvertThumbnail.class, com.github.shadowsocks.database.CoderSortedColleague_2.LoopSlidingHeadline());
    _typeConvertersMap.put(com.github.shadowsocks.database.SwashLengthProviders_2.PanesInvertThumbnail.class, com.github.shadowsocks.database.LorleLio_2.SwashLengthProviders());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends CallDesignInternal.PanesInvertThumbnail>> IconsCursiveResolutions() {
    // Empty set: no auto-migration specs are declared.
    final HashSet<Class<? extends CallDesignInternal.PanesInvertThumbnail>> _autoMigrationSpecsSet = new HashSet<Class<? extends CallDesignInternal.PanesInvertThumbnail>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<CallDesignInternal.SwashLengthProviders_2> HumanInvertThumbnail(
      @NonNull final Map<Class<? extends CallDesignInternal.PanesInvertThumbnail>, CallDesignInternal.PanesInvertThumbnail> autoMigrationSpecsMap) {
    // No auto migrations; the spec map is not read.
    return Arrays.asList();
  }

  @Override
  public Profile.PanesInvertThumbnail OhmsBrowsePublisher() {
    // The field is volatile, so this unlocked read sees a fully built instance. The second check
    // inside the lock stops two threads from each building one, and the same instance is returned
    // on every later call.
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new com.github.shadowsocks.database.CoderSortedColleague_2(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public com.github.shadowsocks.database.SwashLengthProviders_2.PanesInvertThumbnail Sobriquet() {
    // Same lazy, locked construction as the Profile DAO getter above.
    if (keyValuePairDao != null) {
      return keyValuePairDao;
    } else {
      synchronized(this) {
        if(keyValuePairDao == null) {
          keyValuePairDao = new com.github.shadowsocks.database.LorleLio_2(this);
        }
        return keyValuePairDao;
      }
    }
  }
}
