/*
 * Room entity mapped to the table versionDB; the class itself declares no fields.
 */
package app.cleanup.entity;

import androidx.room.Entity;

@Entity(tableName = "versionDB")
public final class VersionRecord {
}
