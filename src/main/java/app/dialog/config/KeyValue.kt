/*
 * Carries a pair of strings through an Android Parcel: writeToParcel writes first and then second,
 * and the creator reads them back in that same order.
 */
package app.dialog.config

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class KeyValue(val first: String,val second: String): Parcelable {
    // Written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        /**
         * The two reads must stay in the order writeToParcel uses, and either one throws if it
         * yields null.
         */
        override fun createFromParcel(parcel: Parcel): KeyValue = KeyValue(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<KeyValue?> = arrayOfNulls(size)
    }
}
