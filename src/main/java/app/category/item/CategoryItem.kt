/*
 * Describes one category entry on top of UpdateConfig, using the inherited launchCount as its id.
 * The title and summary getters compare that id with fixed values on each read. Some ids give
 * string resources fetched through the aliased getResources, others give decoder output, and every
 * other id gives an empty string.
 */
package app.category.item

import android.annotation.SuppressLint
import android.easy.simpler.rightists.R
import app.context.getResources as getResources2
import app.dialog.config.UpdateConfig
import hidden.StringDecoder as EncodedStrings
import hidden.StringDecoder

/**
 * Silences the lint check that flags a Parcelable without a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class CategoryItem(
    launchCount: Int,
    lastUpdate: Long = 0,
    dirty: Boolean = false,
    rateDialogShown: Boolean = false,
    count: Int = 0
): UpdateConfig(
    launchCount,
    lastUpdate,
    dirty,
    rateDialogShown,
    count
) {
    /**
     * Starts false for every new item, and nothing in this class reads or changes it.
     */
    var selected: Boolean = false
    // The tools grid reads the tool id as type / actionType and the icon that countItems stored in pendingCount as imageUrl.
    val type: Int get() = launchCount
    val actionType: Int get() = launchCount
    val imageUrl: Int get() = pendingCount
    /**
     * Ids 111 through 811 map to string resources and the listed ids below 200 map to decoded
     * text, so an id such as 999 yields an empty title.
     */
    val title: CharSequence get() = if(launchCount == 611) {
        getResources2().getString(R.string.twt)
    } else if(launchCount == 411) {
        getResources2().getString(R.string.c0h)
    } else if(launchCount == 711) {
        getResources2().getString(R.string.c5l)
    } else if(launchCount == 811) {
        getResources2().getString(R.string.fpd)
    } else if(launchCount == 211) {
        getResources2().getString(R.string.rki)
    } else if(launchCount == 511) {
        getResources2().getString(R.string.xs4)
    } else if(launchCount == 311) {
        getResources2().getString(R.string.fmd)
    } else if(launchCount == 111) {
        getResources2().getString(R.string.nvv)
    } else if(launchCount == 101) {
        // EncodedStrings and StringDecoder are two imports of the same decoder.
        EncodedStrings.decode(byteArrayOf(), 12)
    } else if(launchCount == 102) {
        StringDecoder.decode(byteArrayOf(), 4)
    } else if(launchCount == 104) {
        EncodedStrings.decode(byteArrayOf(), 16)
    } else if(launchCount == 105) {
        EncodedStrings.decode(byteArrayOf(), 50)
    } else if(launchCount == 107) {
        StringDecoder.decode(byteArrayOf(), 132)
    } else if(launchCount == 108) {
        StringDecoder.decode(byteArrayOf(), 47)
    } else {
        ""
    }
    /**
     * Only ids 111, 211, 311, 411, 511, 611 and 711 have a summary, so 811 and the ids below 200
     * give an empty one.
     */
    val summary: CharSequence get() = if(launchCount == 111) {
        StringDecoder.decode(byteArrayOf(), 13)
    } else if(launchCount == 411) {
        StringDecoder.decode(byteArrayOf(), 254)
    } else if(launchCount == 511) {
        EncodedStrings.decode(byteArrayOf(), 188)
    } else if(launchCount == 711) {
        EncodedStrings.decode(byteArrayOf(), 7)
    } else if(launchCount == 211) {
        StringDecoder.decode(byteArrayOf(), 217)
    } else if(launchCount == 611) {
        EncodedStrings.decode(byteArrayOf(), 245)
    } else if(launchCount == 311) {
        StringDecoder.decode(byteArrayOf(), 59)
    } else {
        ""
    }
}
