package app.cache.list

import androidx.lifecycle.Observer
import app.cache.livedata.Optional as Resource

internal class SearchResultObserver(private val host: SearchFragment) : Observer<Resource<List<SearchQuery>>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Resource<List<SearchQuery>>) {
        // Only loaded results update the list; other states leave it as it is.
        if (value is Resource.SimpleOptional) {
            host.adapter.submitList(value.value as List<Nothing>)
        }
    }
}
