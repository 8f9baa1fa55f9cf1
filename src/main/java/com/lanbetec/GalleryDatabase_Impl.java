/*
 * Room database implementation for GalleryDatabase, with its single recycled_table.
 * createOpenHelper gives Room's open helper a delegate that creates, drops and validates that
 * table at schema version 1 and stores an identity hash. createInvalidationTracker names the table
 * to watch, and clearAllTables empties it. galleryDao lazily builds one RecordDaoImpl that all
 * callers share. The open helper calls the delegate as the file is created, opened or migrated,
 * and onOpen has to run before invalidation tracking works.
 */
package com.lanbetec;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.main.recycle.dao.RecordDao;
import app.ui.main.recycle.dao.RecordDaoImpl;

// Written by hand in the shape Room's annotation processor gives (it is not run here):
// the database of GalleryDatabase, one table recycled_table from the entity app.recycle.model.RecycledItem.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDatabase_Impl extends GalleryDatabase {
  // volatile so the double-checked set-up in galleryDao publishes a fully built DAO to other
  // threads.
  private volatile RecordDao _galleryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The helper factory, context and file name all come from the configuration the builder
    // produced.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only _id is NOT NULL and the primary key; the other four columns allow NULL, matching
        // onValidateSchema, so validation fails if any of them is created differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recycled_table` (`_id` INTEGER NOT NULL, `originalPath` TEXT, `size` INTEGER, `mimeType` TEXT, `recycledTime` INTEGER, PRIMARY KEY(`_id`))");
        // Room keeps its identity hash in a one-row master table; INSERT OR REPLACE lets a later
        // open compare the stored hash with the one passed below and notice a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd2e96bb2042d1c904fb2ac4e19ee4f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive rebuild; after the drop, each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `recycled_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks hear onCreate only when the file is new, after createAllTables has
        // run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is saved before invalidation tracking starts and before callbacks run,
        // so both see a fully wired database.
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
        // Clears full-text-search sync triggers before a migration; this schema declares no such
        // tables, so none of its own are affected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table (_id as primary-key position 1, the others 0, no foreign keys
        // or indices) and compares it with what the file holds. Any difference in name, type,
        // nullability or key fails the open, with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsRecycledTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRecycledTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycledTable.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycledTable.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycledTable.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycledTable.put("recycledTime", new TableInfo.Column("recycledTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycledTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycledTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycledTable = new TableInfo("recycled_table", _columnsRecycledTable, _foreignKeysRecycledTable, _indicesRecycledTable);
        final TableInfo _existingRecycledTable = TableInfo.read(_db, "recycled_table");
        if (!_infoRecycledTable.equals(_existingRecycledTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recycled_table(app.recycle.model.RecycledItem).\n Expected:\n" + _infoRecycledTable + "\n Found:\n" + _existingRecycledTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fd2e96bb2042d1c904fb2ac4e19ee4f0", "fd2e96bb2042d1c904fb2ac4e19ee4f0"))
        .build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty and only recycled_table is observed; its
    // observers are told when a write touches it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recycled_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a Room transaction, so observers see one change, and a failure
      // leaves the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recycled_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a FULL checkpoint moves the write-ahead log into the main file.
      // VACUUM cannot run inside a transaction, so it shrinks the file only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecordDao galleryDao() {
    // The fast path reads the volatile field without locking. The lock makes two threads racing on
    // first use end up with the same DAO.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new RecordDaoImpl(this);
        }
        return _galleryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
