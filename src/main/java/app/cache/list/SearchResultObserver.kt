package app.cache.list

import androidx.lifecycle.Observer
import app.core.state.Resource

internal class SearchResultObserver(private val host: SearchFragment) : Observer<Resource> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Resource) {
        // Only loaded results update the list; other states leave it as it is.
        if (value is Resource.Success) {
            host.adapter.submitList(value.data as List<Nothing>)
        }
    }
}
