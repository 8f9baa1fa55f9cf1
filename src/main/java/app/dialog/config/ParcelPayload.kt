package app.dialog.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParcelPayload(
    val code: Int,
    val values: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val summary: String?,
) : Parcelable
