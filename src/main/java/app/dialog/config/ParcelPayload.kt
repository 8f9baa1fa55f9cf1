/*
 * Carries a code, an optional integer list and three optional strings through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: code, values,
 * title, subtitle, summary.
 */
package app.dialog.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParcelPayload(
    val code: Int,
    val values: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val summary: String?,
) : Parcelable {
    // Written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // writeValue records the value's type along with it, so a null list reads back as null.
        parcel.writeValue(values)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(summary)
    }

    companion object CREATOR : Parcelable.Creator<ParcelPayload> {
        /**
         * readValue returns Any?, so the cast to List<Int>? does not check the element types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParcelPayload = ParcelPayload(
            parcel.readInt(),
            parcel.readValue(ParcelPayload::class.java.classLoader) as List<Int>?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ParcelPayload?> = arrayOfNulls(size)
    }
}
