/*
 * Closes any showing helper and shows a ResultDialogFragment with a copy of the items. It then
 * marks those items selected in the shared SelectionStore, posts FlagEvent(true) on the default
 * EventBus and resumes the caller with true.
 */
package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.feature.page.event.FlagEvent
import app.recycle.model.RecycledItem
import app.task.queue.SelectionStore
import app.ui.animation.dialog.ResultDialogFragment
import com.zenlavia.db.lira.GalleryActivity
import hidden.StringDecoder
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Shows the dialog for [items] and resumes [continuation] with `true` once it is shown.
 */
internal suspend fun GalleryActivity.showItemsDialog(items: List<RecycledItem>, continuation: Continuation<Boolean>) {
    if (helper.isShowing) {
        helper.dismiss()
    }

    val activity: FragmentActivity = this
    val itemsList = ArrayList(items)
    val dialog = ResultDialogFragment()

    dialog.setItems(itemsList, StringDecoder.decode(byteArrayOf(), 223))
    dialog.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 166))

    SelectionStore.getInstance().updateSelection(items, true)
    EventBus.getDefault().post(FlagEvent(true))
    // A continuation may be resumed only once, so calling this twice with the same continuation
    // throws IllegalStateException.
    continuation.resume(true)
}
