/*
 * Moves an ordered list of ItemRecord values and a sequence number through Android Parcels. It
 * writes a count, then each record through the record's own writeToParcel, then the sequence, and
 * CREATOR reads them back in that same order.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable

import hidden.StringDecoder

public data class ItemBatch(val items: List<ItemRecord>, val sequence: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 142) + items +
            StringDecoder.decode(byteArrayOf(), 61) + sequence + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(sequence)
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<ItemBatch> = object : Parcelable.Creator<ItemBatch> {
            override fun createFromParcel(parcel: Parcel): ItemBatch {
                // The count read first decides how many records follow, so the writer and the
                // reader must both keep the order count, records, sequence. For example, a count
                // of 2 means two records are read before the sequence long.
                val size = parcel.readInt()
                val records = ArrayList<ItemRecord>(size)
                repeat(size) {
                    records.add(ItemRecord.CREATOR.createFromParcel(parcel))
                }
                return ItemBatch(records, parcel.readLong())
            }

            override fun newArray(size: Int): Array<ItemBatch?> = arrayOfNulls(size)
        }
    }
}
