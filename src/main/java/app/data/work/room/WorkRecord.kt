/*
 * Defines the Room entity for a work log entry, with Gson keys for JSON.
 */
package app.data.work.room

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import hidden.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A workId of 0 lets Room assign the key on insert. workTime takes the current time, formatted
 * when the instance is built rather than when it is saved.
 */
@SuppressLint("SimpleDateFormat")
@Entity
data class WorkRecord @JvmOverloads constructor(
    @SerializedName("wid") @PrimaryKey(autoGenerate = true) val workId: Int = 0,
    @SerializedName("name") @ColumnInfo(name = "name") val workName: String = "",
    @SerializedName("time") @ColumnInfo(name = "time") val workTime: String = SimpleDateFormat(
        StringDecoder.decode(byteArrayOf(), 217)
    ).format(Date())
)
