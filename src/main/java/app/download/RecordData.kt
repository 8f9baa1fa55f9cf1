/*
 * Carries one record's ten fields between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that same order
 * to rebuild the record. Two helpers test the link against prefixes from StringDecoder, and
 * toString joins labels from the same decoder with the field values.
 */
package app.download

import android.os.Parcel
import android.os.Parcelable
import hidden.StringDecoder as StringDecryptor
import hidden.StringDecoder

/**
 * Every field except timestamp is nullable, and the defaults only apply when a constructor
 * argument is left out, not when a Parcel supplies null.
 */
data class RecordData(
    val id: Long? = 0L,
    val title: String? = "",
    val subtitle: String? = "",
    val count: Long? = 0L,
    val link: String? = "",
    val timestamp: Long = 0L,
    val cover: String? = "",
    val description: String? = "",
    val tag: String? = "",
    val extra: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id or count through the round trip, which writeLong could not
        // do.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(count)
        parcel.writeString(link)
        parcel.writeLong(timestamp)
        parcel.writeString(cover)
        parcel.writeString(description)
        parcel.writeString(tag)
        parcel.writeString(extra)
    }

    /**
     * A null link yields false, because null == true is false.
     */
    fun hasPrimaryLinkPrefix(): Boolean =
        link?.startsWith(StringDecoder.decode(byteArrayOf(), 61)) == true

    fun hasSecondaryLinkPrefix(): Boolean =
        link?.startsWith(StringDecryptor.decrypt(byteArrayOf(), 72)) == true

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 38) + id +
                StringDecryptor.decrypt(byteArrayOf(), 209) + title +
                StringDecryptor.decrypt(byteArrayOf(), 198) + subtitle +
                StringDecryptor.decrypt(byteArrayOf(), 145) + count +
                StringDecoder.decode(byteArrayOf(), 231) + link +
                StringDecoder.decode(byteArrayOf(), 99) + timestamp +
                StringDecoder.decode(byteArrayOf(), 152) + cover +
                StringDecoder.decode(byteArrayOf(), 53) + description +
                StringDecryptor.decrypt(byteArrayOf(), 63) + tag +
                StringDecoder.decode(byteArrayOf(), 153) + extra + ")"
    }

    companion object CREATOR : Parcelable.Creator<RecordData> {
        override fun createFromParcel(parcel: Parcel): RecordData {
            // Reads must match writeToParcel's order exactly, or every later field shifts. A null
            // stored by writeValue comes back null, and as? turns any non-Long into null instead
            // of throwing.
            val itemId = parcel.readValue(Long::class.java.classLoader) as? Long
            val itemTitle = parcel.readString()
            val itemSubtitle = parcel.readString()
            val itemCount = parcel.readValue(Long::class.java.classLoader) as? Long
            val itemLink = parcel.readString()
            val itemTimestamp = parcel.readLong()
            val itemCover = parcel.readString()
            val itemDescription = parcel.readString()
            val itemTag = parcel.readString()
            val itemExtra = parcel.readString()
            return RecordData(itemId, itemTitle, itemSubtitle, itemCount, itemLink, itemTimestamp, itemCover, itemDescription, itemTag, itemExtra)
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<RecordData?> {
            return arrayOfNulls(size)
        }
    }
}
