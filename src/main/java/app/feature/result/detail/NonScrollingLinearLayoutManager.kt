/*
 * Vertical, non-reversed linear layout that reports it cannot scroll vertically.
 */
package app.feature.result.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
