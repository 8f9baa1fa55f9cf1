/*
 * Implements the Room database: it builds the SQLite open helper, clears the tables, sets up
 * change tracking and hands out the work-log DAO. createOpenHelper wraps a RoomOpenHelper delegate
 * for schema version 1, which creates and drops tables, checks the on-disk schema of one table
 * against the expected columns, and forwards create, open and destructive-migration events to the
 * registered callbacks. onOpen stores the open connection and starts the invalidation tracker
 * before the callbacks run. workDao builds its DAO lazily, only once, and shares it between
 * threads.
 */
package com.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import hidden.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.work.room.WorkLogDao;
import app.data.work.room.WorkLogDaoImpl;

public final class AppDatabaseImpl extends AppDatabase {

    /**
     * Volatile so the unlocked first read in workDao sees a fully built DAO once another thread
     * has published it inside the synchronized block.
     */
    private volatile WorkLogDao _workLogDao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO type maps to an empty list, so it requires no type converters.
        _typeConvertersMap.put(WorkLogDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // The base class rejects a call made on the main thread before the database is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a Room transaction, so it is marked successful only if
            // execSQL returns normally.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 218));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // close the transaction and clean up before rethrowing
            super.endTransaction();
            // setTransactionSuccessful was skipped, so the transaction above ends without
            // committing; this query and the statement below still run before the original error
            // is rethrown.
            _db.query(hidden.TextDecoder.decode(new byte[]{}, 226)).close();
            // The follow-up statement runs only once no transaction is open, because ending a
            // nested transaction leaves the outer one active.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 10));
            }
            throw e;
        }
        super.endTransaction();
        // The success path repeats the same follow-up steps as the failure path, now after a
        // committed transaction.
        _db.query(hidden.TextDecoder.decode(new byte[]{}, 189)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(hidden.TextDecoder.decode(new byte[]{}, 22));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views, so the tracker watches only the
        // table name passed after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, hidden.TextDecoder.decode(
                        new byte[]{},
                        135));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1; the two strings after it are the identity
        // hashes that RoomOpenHelper compares with the hash stored in the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // A new database gets these three statements, run in this order.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 219));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 34));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the drop, each registered callback learns of the destructive migration, in
                // the order it was registered.
                _db.execSQL(hidden.TextDecoder.decode(
                        new byte[]{}, 47));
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
                // The connection is stored before the tracker starts and before the callbacks run,
                // so all of them work with the opened database.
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
                // Full-text-search sync triggers are removed before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // The expected table has three columns, all not null and without defaults; the
                // first is the primary key at position 1 and the other two have position 0,
                // meaning they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsWorkLog = new HashMap<String, TableInfo.Column>(3);
                _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 86), new TableInfo.Column(hidden.TextDecoder.decode(new byte[]{}, 155), hidden.TextDecoder.decode(new byte[]{}, 97), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 200), new TableInfo.Column(hidden.TextDecoder.decode(new byte[]{}, 243), hidden.TextDecoder.decode(new byte[]{}, 242), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 227), new TableInfo.Column(hidden.TextDecoder.decode(new byte[]{}, 160), hidden.TextDecoder.decode(new byte[]{}, 204), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkLog = new TableInfo(hidden.TextDecoder.decode(new byte[]{}, 126), _columnsWorkLog, _foreignKeysWorkLog, _indicesWorkLog);
                final TableInfo _existingWorkLog = TableInfo.read(_db, hidden.TextDecoder.decode(new byte[]{}, 252));
                // If the expected layout differs from what TableInfo.read finds in the file,
                // validation fails with a message that joins both descriptions.
                if (!_infoWorkLog.equals(_existingWorkLog)) {
                    return new RoomOpenHelper.ValidationResult(false, hidden.TextDecoder.decode(new byte[]{}, 178) + _infoWorkLog + hidden.TextDecoder.decode(new byte[]{}, 208) + _existingWorkLog);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, hidden.TextDecoder.decode(new byte[]{}, 76),
                hidden.TextDecoder.decode(
                        new byte[]{}, 113));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configured factory builds the helper from the context, the database name and the
        // callback above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public WorkLogDao workDao() {
        // Double-checked locking: the fast path skips the lock, and the second check stops two
        // threads from each creating a DAO.
        if (_workLogDao != null) {
            return _workLogDao;
        } else {
            synchronized(this) {
                if(_workLogDao == null) {
                    _workLogDao = new WorkLogDaoImpl(this);
                }
                return _workLogDao;
            }
        }
    }
}
