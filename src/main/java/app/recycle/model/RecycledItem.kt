/*
 * Represents a recycled file as an immutable Room row in recycled_table keyed by id, and as a
 * Parcelable so it can be passed between Android components. Identity rests on id alone, so equals
 * and hashCode ignore path, size, type and time. writeToParcel and the CREATOR companion must stay
 * in step, because fields are read back in exactly the order they were written.
 */
package app.recycle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

@Entity(tableName = "recycled_table")
class RecycledItem(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    @JvmField val id: Long,
    @ColumnInfo(name = "originalPath")
    @JvmField val originalPath: String?,
    @ColumnInfo(name = "size")
    @JvmField val size: Long?,
    @ColumnInfo(name = "mimeType")
    @JvmField val mimeType: String?,
    @ColumnInfo(name = "recycledTime")
    @JvmField val recycledTime: Long?
) : Parcelable {

    /**
     * 判断item的mimeType是否以指定前缀开头
     */
    fun hasMimeTypePrefix(): Boolean {
        // A null mimeType yields false, because the safe call gives null and null == true is
        // false.
        return mimeType?.startsWith(TextDecoder.decode(byteArrayOf(), 73)) == true
    }

    /**
     * 实现[Object.equals]
     */
    override fun equals(other: Any?): Boolean {
        return other != null && (other is RecycledItem) && (other.id == id)
    }

    /**
     * 实现[Object.hashCode]
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * 实现[Object.toString]
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 60) + id +
                StringDecoder.decode(byteArrayOf(), 12) + originalPath +
                StringDecoder.decode(byteArrayOf(), 176) + size +
                TextDecoder.decode(byteArrayOf(), 234) + mimeType +
                TextDecoder.decode(byteArrayOf(), 120) + recycledTime + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Longs go through writeValue rather than writeLong so that null survives the round
     * trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(originalPath)
            writeValue(size)
            writeString(mimeType)
            writeValue(recycledTime)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RecycledItem> {

        /**
         * 实现[Parcelable.createFromParcel]
         */
        override fun createFromParcel(`in`: Parcel): RecycledItem {
            return `in`.run {
                RecycledItem(
                    readLong(),
                    readString(),
                    readValue(Long::class.java.classLoader) as? Long,
                    readString(),
                    readValue(Long::class.java.classLoader) as? Long
                )
            }
        }

        /**
         * 实现[Parcelable.newArray]
         */
        override fun newArray(size: Int): Array<RecycledItem?> {
            return arrayOfNulls(size)
        }
    }

}
