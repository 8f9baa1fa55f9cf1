/*
 * Declares the recycle bin's record operations: insert returning a long, delete by id, two
 * LiveData list reads (one by key, one of all records) and one plain list read that returns its
 * result directly to the caller.
 */
package app.ui.main.recycle.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

import app.recycle.model.RecycledItem;

// The recycle bin's DAO (table recycled_table), as RecordDaoImpl implements it; callers also name it GalleryDao.
// Its queries live in RecordDaoImpl.
@Dao
public interface RecordDao {
  long insert(RecycledItem record);

  void delete(long id);

  LiveData<List<RecycledItem>> observeByKey(String key);

  LiveData<List<RecycledItem>> observeAll();

  List<RecycledItem> getAll();
}
