/*
 * Sends clicks on a PlaceholderRefreshLayout's placeholders to its reload listener: the empty view
 * calls onEmptyReload, the error view onErrorReload, and other views nothing.
 */
package app.ui.placeholder

import android.view.View

class PlaceholderClickListener(private val onwer: PlaceholderRefreshLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(onwer) {
            when (v) {
                emptyView.root -> {
                    onReloadingListener?.onEmptyReload()
                }
                errorView.root -> {
                    onReloadingListener?.onErrorReload()
                }
            }
        }
    }
}
