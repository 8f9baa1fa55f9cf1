/*
 * Loads the repository's items on the IO dispatcher, keeps at most the first ten and shuffles
 * them, then publishes the result to searchTrigger as a SimpleOptional. If loading throws, it
 * publishes a NamedOptional with an empty list instead, unless searchTrigger already holds a
 * simple value.
 */
package app.cache.list

import app.cache.livedata.Optional
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader(private val repository: CachedListViewModel) {
    suspend fun load() {
        val shuffled = try {
            withContext(Dispatchers.IO) {
                val items = repository.loadItems()
                // A null or empty result becomes an empty list through orEmpty, so it is published
                // as an empty SimpleOptional and not as the fallback. For example, 25 items become
                // the first 10, in a random order.
                items.takeIf {
                    !it.isNullOrEmpty()
                }.let { source ->
                    // Use at most the first ten items
                    if (source == null || source.size <= 10) {
                        source
                    } else {
                        source.subList(0, 10)
                    }
                }.orEmpty().shuffled()
            }
        } catch (e: Exception) {
            null
        }
        if (shuffled != null) {
            repository.searchTrigger.value = Optional.SimpleOptional(shuffled.toMutableList())
        } else if (repository.searchTrigger.value?.isSimple() != true) {
            repository.searchTrigger.value = Optional.NamedOptional(StringDecoder.decode(byteArrayOf(), 74), arrayListOf())
        }
    }
}
