/*
 * Moves one item across component boundaries by writing its six fields into a Parcel and
 * rebuilding an equal item from one.
 */
package app.settings.sync

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemInfo(
    val title: String,
    val artist: String,
    val duration: Int,
    var favorite: Boolean,
    var downloaded: Boolean,
    val url: String
) : Parcelable {
    // Written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeInt(duration)
        // Booleans are written as 1 or 0 ints, and the creator reads any nonzero value back as
        // true.
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (downloaded) 1 else 0)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ItemInfo> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them, since a mismatch would
         * shift every later field. The !! makes a null string throw instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): ItemInfo = ItemInfo(parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!)

        override fun newArray(size: Int): Array<ItemInfo?> = arrayOfNulls(size)
    }
}
