/*
 * Copies the current tab's list, then runs the restore and the dialog strictly one after the other
 * inside the activity's lifecycle scope.
 */
package app.ui.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenlavia.db.lira.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

// The recycle-bin gallery's restore button: puts the items of the current tab back (batchInsert, off the main
// thread), then shows the result dialog for them (showItemsDialog). Written from those two callees.
class PickerClickListener(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = ArrayList(activity.getCurrentList())
        activity.lifecycleScope.launch {
            // Suspends until batchInsert resumes the continuation. The inner launch runs in the IO
            // context, and the Boolean result is discarded.
            withContext(Dispatchers.IO) { suspendCoroutine<Boolean> { c -> launch { batchInsert(items, c)(this) } } }
            suspendCoroutine<Boolean> { c -> launch { activity.showItemsDialog(items, c) } }
        }
    }
}
