/*
 * Receives list updates, writes the list's count and each element to the log, then shows the list
 * in the fragment's recycler view through the presenter's adapter, which it installs on first use.
 */
package app.main.navigation

import androidx.lifecycle.Observer
import hidden.StringDecoder as EncodedStrings
import com.app.ui.home.databinding.WallpaperBinding as FragmentWallpaperBinding
import ui.helpers.Logger
import hidden.StringDecoder

class ListChangeObserver(val presenter: WallpaperFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val list = o as List<*>?
        val mode = EncodedStrings.decode(byteArrayOf(), 150)
        val prefix = EncodedStrings.decode(byteArrayOf(), 170)
        val legacySuffix = StringDecoder.decode(byteArrayOf(), 120)
        Logger.log(mode, (prefix + list?.count()) + legacySuffix)
        if(list != null) {
            for ( e in list) {
                Logger.log(mode, e.toString())
            }
        }
        Logger.log(mode, StringDecoder.decode(byteArrayOf(), 255))
        // The adapter is set only while the view has none, so later updates reuse the same
        // adapter.
        if ((presenter.binding as FragmentWallpaperBinding).recyclerView.adapter == null) {
            (presenter.binding as FragmentWallpaperBinding).recyclerView.adapter = presenter.typeRegistry
        }
        @Suppress("UNCHECKED_CAST")
        presenter.typeRegistry.items = list!! as List<Any>
        // A full refresh follows because the whole items list is replaced at once.
        presenter.typeRegistry.notifyDataSetChanged()
    }

}
