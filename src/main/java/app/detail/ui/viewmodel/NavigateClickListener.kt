/*
 * Handles a click by saving the input field's text, a fixed entry and a new search fragment in the
 * shared selection store, then navigating to a route through a context wrapper around the host
 * activity.
 */
package app.detail.ui.viewmodel

import android.os.Bundle
import android.view.View
import app.cache.list.SearchFragment
import app.lifecycle.queue.context.AppContextWrapper
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder
import task.SelectionStore as TaskManager

class NavigateClickListener(val host: TimerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val index = TimerFragment.initialIndex
        // The shared store is created lazily when missing, so the non-null assertion below holds.
        if (TaskManager.instance == null) {
            TaskManager.instance = TaskManager(null)
        }
        val manager = TaskManager.instance!!
        manager.put(StringDecoder.decode(byteArrayOf(), 143), host.binding.inputView.text)
        manager.put(StringCodec.decode(byteArrayOf(), 117), StringCodec.decode(byteArrayOf(), 96))
        val ctx = AppContextWrapper(host.requireActivity())
        val path = StringDecoder.decode(byteArrayOf(), 54)
        val args = Bundle()
        val fragment = SearchFragment()
        fragment.arguments = args
        // The same lazy creation check runs again before the second put.
        if (TaskManager.instance == null) {
            TaskManager.instance = TaskManager(null)
        }
        val fragmentManager = TaskManager.instance!!
        fragmentManager.put(StringCodec.decode(byteArrayOf(), 117), fragment)
        // Navigation happens only after the store has been filled, using the wrapper's helper and
        // its base context.
        ctx.helper.build(path).navigation(ctx.baseContext)
    }
}
