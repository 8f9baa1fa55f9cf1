/*
 * Stores and reads RecycledItem rows through Room: insert writes one item inside a transaction and
 * returns its new row id, delete removes rows matching a numeric id, and three read methods turn
 * query rows into RecycledItem lists. The constructor builds the insertion adapter and the
 * reusable delete statement from one RoomDatabase, and every method goes through that database.
 * The two observing methods hand Room a Callable that reruns the query and maps each cursor row,
 * while getAll runs the same mapping once on the calling thread. Each reader keeps five column
 * positions that must line up with the RecycledItem constructor order.
 */
package app.ui.main.recycle.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hidden.TextDecoder;
import app.recycle.model.RecycledItem;

import hidden.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecordDaoImpl implements RecordDao {
  /**
   * Shared by the adapter, the prepared statements and every query; all transactions here begin
   * and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Builds the insert statement from createQuery and fills it through bind for each item passed to
   * insert.
   */
  public final EntityInsertionAdapter<RecycledItem> __insertionAdapterOfRecycledItem;

  /**
   * One compiled statement reused across delete calls; each call acquires it and hands it back
   * with release so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRecordByKey;

  /**
   * Only builds the statement holders; their SQL text is requested through createQuery when Room
   * first needs each statement.
   */
  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycledItem = new EntityInsertionAdapter<RecycledItem>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{},
            204);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycledItem value) {
        // Parameter positions 1 to 5 follow id, originalPath, size, mimeType, recycledTime, the
        // same order the readers pass to the RecycledItem constructor; id is a primitive long, so
        // it is always bound, while the other four go in as SQL NULL when absent.
        stmt.bindLong(1, value.id);
        if (value.originalPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.originalPath);
        }
        // size is a boxed Long, so a null stores NULL rather than 0, and the readers turn NULL
        // back into null.
        if (value.size == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.size);
        }
        if (value.mimeType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mimeType);
        }
        if (value.recycledTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.recycledTime);
        }
      }
    };
    // Constructed but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode(new byte[]{}, 109);
        return TextDecoder.decode(new byte[]{}, 222);
      }
    };
    this.__preparedStmtOfDeleteRecordByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        TextDecoder.decode(new byte[]{}, 151);
        return StringDecoder.decode(new byte[]{}, 79);
      }
    };
  }

  @Override
  public long insert(final RecycledItem record) {
    // Room throws here if called from inside a suspending coroutine transaction, so the check runs
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if this insert did not throw, so on failure
      // endTransaction rolls the write back.
      long _result = __insertionAdapterOfRecycledItem.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, so the id bound below replaces whatever the previous
    // delete bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an id that matches nothing still finishes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, also when the delete throws, so the next delete can
      // take the statement again.
      __preparedStmtOfDeleteRecordByKey.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecycledItem>> observeByKey(final String key) {
    StringDecoder.decode(new byte[]{}, 124);
    // Declares one parameter, filled with key at position 1 before the LiveData is built; the same
    // bound query is reused each time Room recomputes the value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 51), 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // Room runs the Callable on its query executor to compute each value the LiveData emits; the
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{
        
    }, false, new Callable<List<RecycledItem>>() {
      @Override
      public List<RecycledItem> call() throws Exception {
        // Each run opens a fresh cursor on the same statement and closes it in finally, so a
        // mapping failure does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if a name
          // is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{},
              11));
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              77));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{},
              178));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              79));
          final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              66));
          // Presized to the row count; a query with no rows yields an empty list, never null.
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpId;
            // id is read directly, while the four nullable columns are checked with isNull first
            // so a NULL becomes null instead of a default number.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpRecycledTime;
            if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
              _tmpRecycledTime = null;
            } else {
              _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
            }
            _item = new RecycledItem(_tmpId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement lives as long as the Callable, so it goes back to Room's pool only
        // when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecycledItem>> observeAll() {
    TextDecoder.decode(new byte[]{}, 217);
    // Takes zero parameters, so nothing is bound before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 133), 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{
        
    }, false, new Callable<List<RecycledItem>>() {
      @Override
      public List<RecycledItem> call() throws Exception {
        // Same row mapping as in observeByKey, applied to every row this query returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              78));
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              196));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              105));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{},
              162));
          final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
              247));
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpRecycledTime;
            if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
              _tmpRecycledTime = null;
            } else {
              _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
            }
            _item = new RecycledItem(_tmpId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As in observeByKey, the statement is kept for every recompute and released only at
        // finalization.
        _statement.release();
      }
    });
  }

  /**
   * Runs the query on the calling thread and blocks until all rows are mapped into the returned
   * list.
   */
  @Override
  public List<RecycledItem> getAll() {
    TextDecoder.decode(new byte[]{}, 149);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 231), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
          42));
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
          122));
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{},
          9));
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[]{},
          16));
      final int _cursorIndexOfRecycledTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},
          210));
      // As in the observers, no rows gives an empty list rather than null.
      final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecycledItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Long _tmpRecycledTime;
        if (_cursor.isNull(_cursorIndexOfRecycledTime)) {
          _tmpRecycledTime = null;
        } else {
          _tmpRecycledTime = _cursor.getLong(_cursorIndexOfRecycledTime);
        }
        _item = new RecycledItem(_tmpId,_tmpOriginalPath,_tmpSize,_tmpMimeType,_tmpRecycledTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observing methods, the statement is released right after the single query,
      // since nothing reruns it.
      _statement.release();
    }
  }
}
