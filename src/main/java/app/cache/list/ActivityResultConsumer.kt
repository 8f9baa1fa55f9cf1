/*
 * Turns an accepted value into a detail request for its query through the host fragment's view
 * model.
 */
package app.cache.list

import app.media.model.Consumer2
import com.ui.FragmentHostActivity

internal class ActivityResultConsumer(private val host: SearchFragment) : Consumer2<Any> {
    public override fun accept(value: Any) {
        // A value that is not a SearchQuery throws ClassCastException here.
        val query = value as SearchQuery
        // A null activity or one of another type makes the call a no-op.
        val activity = host.activity as? FragmentHostActivity
        if (activity != null) {
            host.viewModel.showDetail(query.query, activity)
        }
    }
}
