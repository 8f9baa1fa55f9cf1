/*
 * Room-backed data access for KvEntry rows, with insert, update, upsert and lookup by key, each
 * run inside a database transaction on the shared RoomDatabase. The constructor builds statement
 * adapters that bind a KvEntry's six fields to SQL parameters in a fixed order (key, text,
 * intValue, longValue, createdAt, updatedAt), and the update adapter binds the key a second time
 * for its WHERE clause. findByKey binds the key to a pooled query, reads at most the first cursor
 * row into a new KvEntry, and closes the cursor and releases the query whatever happens.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hidden.StringDecoder;

import hidden.TextDecoder;

/*
 * Room implementation of KvDao, storing KvEntry rows keyed by their key column.
 */
public final class CacheEntryDao extends KvDao {
    /**
     * Shared by every method and adapter here; each write opens its own transaction on it, and
     * lookups run their cursor queries against it.
     */
    public final RoomDatabase db;

    /**
     * Binds parameters 1 to 6 in column order, so the insert SQL must list its six placeholders in
     * that same order.
     */
    public final EntityInsertionAdapter<KvEntry> insertionAdapter;

    /**
     * Binds the six column values as parameters 1 to 6 and the key again as parameter 7.
     */
    public final EntityDeletionOrUpdateAdapter<KvEntry> updateAdapter;

    /**
     * Returns the same instance it was given. If the parent's upsert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back everything it wrote.
     */
    @Override
    public KvEntry upsert(KvEntry entry) {
        db.beginTransaction();
        try {
            super.upsert(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return entry;
    }

    public CacheEntryDao(RoomDatabase database) {
        db = database;
        insertionAdapter = new EntityInsertionAdapter<KvEntry>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntry entry) {
                // Android statements reject a null string in bindString, so a null field has to go
                // through bindNull instead.
                if (entry.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.key);
                }
                if (entry.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.text);
                }
                // intValue is widened to long because SQLite statements bind integers only as
                // 64-bit values.
                statement.bindLong(3, entry.intValue);
                statement.bindLong(4, entry.longValue);
                statement.bindLong(5, entry.createdAt);
                statement.bindLong(6, entry.updatedAt);
            }

            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 73);
            }
        };
        // Delete adapter; it is built but never kept.
        new EntityDeletionOrUpdateAdapter<KvEntry>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntry entry) {
                if (entry.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.key);
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 21);
            }
        };
        // Parameter order must match the SQL: the six SET values first, then the key in slot 7.
        updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntry>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntry entry) {
                if (entry.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.key);
                }
                if (entry.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.text);
                }
                statement.bindLong(3, entry.intValue);
                statement.bindLong(4, entry.longValue);
                statement.bindLong(5, entry.createdAt);
                statement.bindLong(6, entry.updatedAt);
                // key for the WHERE clause
                if (entry.key == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entry.key);
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 150);
            }
        };
    }

    @Override
    public void insert(KvEntry entry) {
        // Room's guard that throws if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The commit is only marked after the insert returns, so a failed insert leaves
            // nothing behind.
            insertionAdapter.insert(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(KvEntry entry) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so an entry whose key matches no
            // row changes nothing and raises no error.
            updateAdapter.handle(entry);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public KvEntry findByKey(String key) {
        StringDecoder.decode(new byte[]{}, 44);
        // The query object comes from Room's pool with room for one bound argument, and it must be
        // released once the lookup is done.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 234), 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, and null means the query
        // takes no cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        KvEntry result;
        try {
            // All column indices are resolved up front, and a missing column throws before any row
            // is read.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 135));
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 243));
            int intValueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    TextDecoder.decode(new byte[]{}, 134));
            int longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    TextDecoder.decode(new byte[]{}, 205));
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 237));
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode(new byte[]{}, 3));
            // moveToFirst returns false on an empty result, which leads to the null result.
            if (cursor.moveToFirst()) {
                String entryKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                int intValue = cursor.getInt(intValueIndex);
                long longValue = cursor.getLong(longValueIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                result = new KvEntry(entryKey, text, intValue, longValue, createdAt, updatedAt);
            } else {
                result = null;
            }
        } finally {
            // Runs even if a column lookup throws, so the cursor never leaks and the query always
            // goes back to the pool.
            cursor.close();
            query.release();
        }
        return result;
    }
}
