/*
 * Takes a record out of the fragment's visible list and adds it to its pending list, then points
 * both adapters at the shared list and emits a logger event. It rewrites the status text from the
 * pending records and calls finishRefresh last. All fragment state is changed inside one
 * main-dispatcher block, so callers may run this from any coroutine context.
 */
package app.ui.main

import android.easy.simpler.rightists.R
import android.graphics.Color
import hidden.StringDecoder as TextDecoder
import app.device.util.FileUtils
import app.download.RecordData
import app.event.listener.Logger
import com.ui2.ItemListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.helpers.highlightKeywords

/**
 * Removes [item] from the item list, refreshes both adapters and
 * shows the total size of the pending items in the status bar.
 */
internal suspend fun ItemListFragment.refreshItems(item: RecordData) {
    // Adapters and views must be changed on the main thread, so the whole body is switched there
    // before any state is touched.
    withContext(Dispatchers.Main) {
        this@refreshItems.items.remove(item)
        this@refreshItems.updateActions()
        this@refreshItems.adapter.items = this@refreshItems.items
        this@refreshItems.itemAdapter.items = this@refreshItems.items
        // Both adapters hold the same list reference, so each needs a full notifyDataSetChanged
        // after the removal.
        this@refreshItems.itemAdapter.notifyDataSetChanged()
        this@refreshItems.adapter.notifyDataSetChanged()

        val eventData = TextDecoder.decode(byteArrayOf(), 134)
        Logger.instance.emitEvent(eventData)

        this@refreshItems.pendingItems.add(item)

        if (this@refreshItems.pendingItems.isEmpty()) {
            // No pending items
            holder().statusText.text = this@refreshItems.getString(R.string.svy)
        } else {
            // Sum the sizes of all pending items
            var totalSize = 0L
            // The loop adds each pending record's timestamp value into a Long, and the sum is
            // formatted below as a number and a unit.
            for (recordData in this@refreshItems.pendingItems) {
                totalSize += recordData.timestamp
            }

            val sizeNumber = FileUtils.formatFileSizeShort(totalSize)
            val sizeUnit = FileUtils.getFileSizeUnit(totalSize)
            val statusText = String.format(this@refreshItems.getString(R.string.n__), sizeNumber, sizeUnit)

            holder().statusText.text = highlightKeywords(statusText,
                arrayOf(sizeNumber + sizeUnit),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 146))
            )
        }

        // This runs after the status text is set and still on the main thread.
        this@refreshItems.finishRefresh()
    }
}
