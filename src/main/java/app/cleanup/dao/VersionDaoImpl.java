/*
 * Implements the empty VersionDao; its constructor accepts the RoomDatabase but keeps nothing.
 */
package app.cleanup.dao;

import androidx.room.RoomDatabase;

public final class VersionDaoImpl implements VersionDao {
  public VersionDaoImpl(final RoomDatabase __db) {
  }
}
