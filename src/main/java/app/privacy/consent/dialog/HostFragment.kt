/*
 * Turns a type key into an IndexedTitledEntry with an icon resource, a title and a summary, all
 * read through the application context.
 */
package app.privacy.consent.dialog

import android.easy.simpler.rightists.R
import hidden.StringDecoder as TextDecoder
import app.core.AppContextHolder
import hidden.StringDecoder
import di.gson.ServiceModule

fun createEntry(type: String): IndexedTitledEntry {
    val appContext =
        (AppContextHolder.appComponent as ServiceModule).application.get()
    // The branches compare the key by equality in order, and the first match wins. Every entry
    // keeps the original key in type, so callers can tell the entries apart.
    return when (type) {
        TextDecoder.decode(byteArrayOf(), 179) -> IndexedTitledEntry(
            drawRes = R.drawable.y2y,
            title = appContext.getString(R.string.nnw),
            summary = appContext.getString(R.string.f8j),
            type = type
        )
        
        StringDecoder.decode(byteArrayOf(), 42) -> IndexedTitledEntry(
            drawRes = R.drawable.yc3,
            title = appContext.getString(R.string.tom),
            summary = appContext.getString(R.string.mm_),
            type = type
        )
        
        // This branch takes its icon from a mipmap resource, while the other branches use
        // drawables.
        StringDecoder.decode(byteArrayOf(), 142) -> IndexedTitledEntry(
            drawRes = R.mipmap.ubj,
            title = appContext.getString(R.string.jq5),
            summary = appContext.getString(R.string.zh3),
            type = type
        )
        
        else -> IndexedTitledEntry(
            drawRes = 0,
            title = "",
            summary = "",
            type = type
        )
    }
}
