/*
 * Holds one item's code, title, label, summary and level and moves it through Android Parcels
 * field by field. CREATOR reads the fields in exactly the order writeToParcel writes them.
 * hashCode folds in all five fields, including the mutable summary and level.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable

import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter

import hidden.StringDecoder

public data class ItemRecord(
    public val code: Int,
    public val title: String,
    public val label: String = "",
    public var summary: String = "",
    public var level: Int = 0
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ItemRecord> = object : Parcelable.Creator<ItemRecord> {
            override fun createFromParcel(parcel: Parcel): ItemRecord {
                return ItemRecord(
                    code = parcel.readInt(),
                    title = parcel.readString()!!,
                    label = parcel.readString()!!,
                    summary = parcel.readString()!!,
                    level = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ItemRecord?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // Starts the running hash at code times 31 and passes it through mixHash for each string
        // with 31, adding level last. For example, code 2 starts the chain at 62.
        val codeHash = code * 31
        val titleHash = TextFormatter.mixHash(title, codeHash, 31)
        val labelHash = TextFormatter.mixHash(label, titleHash, 31)
        return TextFormatter.mixHash(summary, labelHash, 31) + level
    }

    override fun toString(): String {
        // appendAndBuild receives the builder already holding code, title, label and summary,
        // along with level and the closing parenthesis.
        return TextFormatter.appendAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 99))
                .append(code)
                .append(StringCodec.decode(byteArrayOf(), 195)).append(title)
                .append(StringCodec.decode(byteArrayOf(), 81)).append(label)
                .append(StringCodec.decode(byteArrayOf(), 229)).append(summary)
                .append(StringCodec.decode(byteArrayOf(), 190)),
            level,
            ')'
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must match createFromParcel: an int, three strings, then an int.
        parcel.writeInt(code)
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeString(summary)
        parcel.writeInt(level)
    }
}
