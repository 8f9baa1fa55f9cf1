package app.dialog.config

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName
import android.os.Parcel

// The state lives in body properties; all but the @IgnoredOnParcel ones are parceled.
@SuppressLint("ParcelCreator")
@Parcelize
open class UpdateConfig() : Parcelable {
    @SerializedName("t") var launchCount: Int = 0
        private set
    @SerializedName("update") var lastUpdate: Long = 0L
    @IgnoredOnParcel @Transient var dirty: Boolean = false
    @SerializedName("iac") private var autoCheck: Boolean = false
    @IgnoredOnParcel @Transient var pendingCount: Int = 0
    @SerializedName("ra") private var rateDialogShown = false

    // Read as a status row (StatusState in app.cart.ui.SubItemAdapter): the feature code as key(), the icon that
    // pendingCount holds as iconUrl.
    fun key(): Int = launchCount
    val iconUrl: Int get() = pendingCount

    constructor(
        launchCount: Int,
        lastUpdate: Long = 0L,
        dirty: Boolean = false,
        autoCheck: Boolean = false,
        pendingCount: Int = 0,
        @Suppress("UNUSED_PARAMETER") reserved: Int = 0,
    ) : this() {
        this.launchCount = launchCount
        this.lastUpdate = lastUpdate
        this.dirty = dirty
        this.autoCheck = autoCheck
        this.pendingCount = pendingCount
    }

    // Written by hand in place of the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(launchCount)
        parcel.writeLong(lastUpdate)
        parcel.writeInt(if (autoCheck) 1 else 0)
        parcel.writeInt(if (rateDialogShown) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(parcel: Parcel): UpdateConfig =
            UpdateConfig(parcel.readInt(), parcel.readLong(), autoCheck = parcel.readInt() != 0)
                .apply { rateDialogShown = parcel.readInt() != 0 }

        override fun newArray(size: Int): Array<UpdateConfig?> = arrayOfNulls(size)
    }
}
