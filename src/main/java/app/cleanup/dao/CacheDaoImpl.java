/*
 * Implements the empty CacheDao; its constructor accepts the RoomDatabase but keeps nothing.
 */
package app.cleanup.dao;

import androidx.room.RoomDatabase;

public final class CacheDaoImpl implements CacheDao {
  public CacheDaoImpl(final RoomDatabase __db) {
  }
}
