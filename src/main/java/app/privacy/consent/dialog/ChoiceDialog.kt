/*
 * Returns a new mutable list of two IndexedLabel entries, each pairing a drawable with a string
 * read through the application context.
 */
package app.privacy.consent.dialog

import android.easy.simpler.rightists.R
import app.core.AppContextHolder
import di.gson.ServiceModule

fun createItems(): MutableList<IndexedLabel> {
    val appContext =
        (AppContextHolder.appComponent as ServiceModule).application.get()
    return listOf(
        IndexedLabel(R.drawable.vhn, appContext.getString(R.string.cfz)),
        IndexedLabel(R.drawable.v5x, appContext.getString(R.string.yqu)),
    ).toMutableList()
}
