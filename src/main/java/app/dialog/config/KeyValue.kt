package app.dialog.config

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class KeyValue(val first: String,val second: String): Parcelable
