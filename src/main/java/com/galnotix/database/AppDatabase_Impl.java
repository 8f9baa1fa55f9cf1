/*
 * Builds and manages a Room SQLite database holding two tables, and hands out the two DAOs that
 * read and write them. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the schema at version 1. The invalidation tracker watches the same two
 * tables so observers learn of writes. Each DAO is created lazily, once per database instance, and
 * then shared. clearAllTables must run off the main thread and empties both tables inside one
 * transaction.
 */
package com.galnotix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import hidden.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.zenlavia.db.junk.AppDatabase;
import app.cleanup.dao.CacheDao;
import app.cleanup.dao.CacheDaoImpl;
import app.cleanup.dao.VersionDao;
import app.cleanup.dao.VersionDaoImpl;
import hidden.ByteStringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance; volatile so the unlocked fast-path read in galnoTixDao sees a fully
  // constructed object published by another thread.
  private volatile CacheDao _galnoTixDao;

  // Cached DAO with the same lazy, volatile publication rule as the field above, used by
  // junkVersionDao.
  private volatile VersionDao _junkVersionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 61));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 105));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 192));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 75));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 9));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 210));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 225));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 15));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 87));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 47));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 189));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialized and before callbacks run, so
        // code in those callbacks can already use the database and see invalidation tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper removes its full-text sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Ten expected columns; in each Column the boolean is notNull, false for all, and the
        // integer is primary-key position, so only the first column, with 1, is the key.
        final HashMap<String, TableInfo.Column> _columnsKeyValueStore = new HashMap<String, TableInfo.Column>(10);
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 5), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 131), ByteStringDecoder.decode(new byte[]{}, 114), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 170), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 55), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 194), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 29), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 181), ByteStringDecoder.decode(new byte[]{}, 104), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(ByteStringDecoder.decode(new byte[]{}, 113), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 125), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(ByteStringDecoder.decode(new byte[]{}, 38), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 49), ByteStringDecoder.decode(new byte[]{}, 225), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 30), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 31), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 83), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 177), ByteStringDecoder.decode(new byte[]{}, 97), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 16), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 249), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueStore.put(StringDecoder.decode(new byte[]{}, 103), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 235), ByteStringDecoder.decode(new byte[]{}, 217), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValueStore = new HashSet<TableInfo.ForeignKey>(0);
        // Expected indices; the check uses set equality, so the order in which entries are added
        // does not matter.
        final HashSet<TableInfo.Index> _indicesKeyValueStore = new HashSet<TableInfo.Index>(5);
        _indicesKeyValueStore.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 171), false, Arrays.asList(new String[]{})));
        _indicesKeyValueStore.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 246), false, Arrays.asList(new String[]{})));
        _indicesKeyValueStore.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 171), false, Arrays.asList(new String[]{})));
        _indicesKeyValueStore.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 140), false, Arrays.asList(new String[]{})));
        _indicesKeyValueStore.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 10), false, Arrays.asList(new String[]{})));
        // TableInfo equality covers name, columns, foreign keys and indices, so an extra or
        // missing index in the file also fails validation.
        final TableInfo _infoKeyValueStore = new TableInfo(ByteStringDecoder.decode(new byte[]{}, 252), _columnsKeyValueStore, _foreignKeysKeyValueStore, _indicesKeyValueStore);
        final TableInfo _existingKeyValueStore = TableInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 145));
        if (!_infoKeyValueStore.equals(_existingKeyValueStore)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 133) + _infoKeyValueStore + ByteStringDecoder.decode(new byte[]{}, 120) + _existingKeyValueStore);
        }
        // Second table: four nullable columns, the first again holding primary-key position 1,
        // with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columns_page_version = new HashMap<String, TableInfo.Column>(4);
        _columns_page_version.put(StringDecoder.decode(new byte[]{}, 180), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 231), ByteStringDecoder.decode(new byte[]{}, 110), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns_page_version.put(ByteStringDecoder.decode(new byte[]{}, 203), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 33), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns_page_version.put(ByteStringDecoder.decode(new byte[]{}, 165), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 212), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns_page_version.put(StringDecoder.decode(new byte[]{}, 98), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 206), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys_page_version = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices_page_version = new HashSet<TableInfo.Index>(0);
        final TableInfo _info_page_version = new TableInfo(StringDecoder.decode(new byte[]{}, 129), _columns_page_version, _foreignKeys_page_version, _indices_page_version);
        final TableInfo _existing_page_version = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 181));
        if (!_info_page_version.equals(_existing_page_version)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 159) + _info_page_version + ByteStringDecoder.decode(new byte[]{}, 251) + _existing_page_version);
        }
        // Reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, ByteStringDecoder.decode(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 200)))
        .build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so the tracker observes only the two tables it is
    // given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 235), ByteStringDecoder.decode(new byte[]{}, 208));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both clearing statements share one transaction, so either both take effect or neither
      // does.
      super.beginTransaction();
      _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 70));
      _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 17));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Failure path: close the transaction and clean up before rethrowing
      super.endTransaction();
      // Ending without setTransactionSuccessful rolls back; the query's cursor is closed at once
      // because its rows are never read.
      _db.query(ByteStringDecoder.decode(new byte[]{}, 49)).close();
      // Skipped while a caller's outer transaction is still open, so this statement never runs
      // inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 12));
      }
      // The original failure is rethrown after cleanup, so callers still see it.
      throw e;
    }
    // Reached only on success, since the catch always rethrows; ending the transaction here
    // commits both statements.
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{}, 212)).close();
    // Same guard as on the failure path: the final statement runs only once no transaction remains
    // open.
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecoder.decode(new byte[]{}, 201));
    }
  }

  @Override
  public CacheDao galnoTixDao() {
    if (_galnoTixDao != null) {
      return _galnoTixDao;
    } else {
      synchronized(this) {
        if(_galnoTixDao == null) {
          _galnoTixDao = new CacheDaoImpl(this);
        }
        return _galnoTixDao;
      }
    }
  }

  @Override
  public VersionDao junkVersionDao() {
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new VersionDaoImpl(this);
        }
        return _junkVersionDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(VersionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
