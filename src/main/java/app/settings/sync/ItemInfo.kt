package app.settings.sync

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
) : Parcelable
