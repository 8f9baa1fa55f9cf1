/*
 * Room data-access interface for version data; it declares no query methods.
 */
package app.cleanup.dao;

import androidx.room.Dao;

@Dao
public interface VersionDao {

}
