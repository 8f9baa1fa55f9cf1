/*
 * Room entity for table CleanDB, indexed on (junk_type, file_type), strategy, file_path,
 * (file_path, root_path) and pkg_name.
 */
package app.cleanup.entity;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(
    tableName = "CleanDB",
    indices = {
      @Index(value = {"junk_type", "file_type"}),
      @Index(value = "strategy"),
      @Index(value = "file_path"),
      @Index(value = {"file_path", "root_path"}),
      @Index(value = "pkg_name")
    }
)
public final class CleanRecord {
}
