/*
 * On click, logs an event with a small parameter map and then opens a result dialog over a copy of
 * the gallery's current list. The dialog's event handler is built from that same copy, so both
 * work on identical items.
 */
package app.ui.main

import android.view.View
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import app.recycle.model.RecycledItem
import app.ui.animation.dialog.ResultDialogFragment
import com.zenlavia.db.lira.GalleryActivity
import hidden.StringDecoder

class FragmentHost(
    private val viewModel: GalleryActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val list = viewModel.getCurrentList()
        val key = TextDecoder.decode(byteArrayOf(), 19)
        val map = ArrayMapFactory.create(byteArrayOf(), 70, key)
        // The decoded key string is stored as a value under a second decoded key.
        map.put(TextDecoder.decode(byteArrayOf(), 252), key)
        Logger.instance.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 19), map)
        map.clear()
        // Copying into a new ArrayList means later changes to the list returned by getCurrentList
        // do not reach the dialog or its handler.
        val listBefore = ArrayList<RecycledItem>()
        listBefore.addAll(list)
        val sheet = ResultDialogFragment()
        sheet.setItems(listBefore, TextDecoder.decode(byteArrayOf(), 85))
        sheet.setListener(PageItemsEventHandler(listBefore))
        sheet.showDialog(viewModel.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 9))
    }
}
