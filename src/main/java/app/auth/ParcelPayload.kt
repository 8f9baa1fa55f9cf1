/*
 * Parcelable wrapper around one nullable string, written to a Parcel and rebuilt by the
 * hand-written creator.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder
import kotlinx.android.parcel.Parcelize

@Parcelize
open class ParcelPayload() : Parcelable {
    var value: String? = null

    override fun toString(): String {
        // Only value changes between calls; every other piece is a decoded constant, a literal 0
        // or the literal text null.
        return StringCodec.decode(byteArrayOf(), 127) + 0 + StringDecoder.decode(byteArrayOf(), 45) + "null" +
                StringDecoder.decode(byteArrayOf(), 202) + "null" + StringCodec.decode(byteArrayOf(), 147) + "null" +
                StringCodec.decode(byteArrayOf(), 90) + "null" + StringCodec.decode(byteArrayOf(), 166) + "null" +
                StringCodec.decode(byteArrayOf(), 164) + value + ")"
    }

    // Written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the single string in the order it is written here, so adding a field
     * means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ParcelPayload> {
        override fun createFromParcel(parcel: Parcel): ParcelPayload = ParcelPayload().apply { value = parcel.readString() }

        override fun newArray(size: Int): Array<ParcelPayload?> = arrayOfNulls(size)
    }
}
