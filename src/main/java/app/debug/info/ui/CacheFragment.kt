/*
 * loadItems adds one ParamItem per entry of ConfigRepository.configMap, in the map's iteration
 * order, and returns an empty list when the map is null. Each item's load returns the stored value
 * unchanged, so it never fails.
 */
package app.debug.info.ui

import app.config.store.ConfigRepository

/**
 * The server config's parameters (ConfigRepository.configMap), a row each: the key, with the value under it.
 * Opened by the config row of the debug info dialog (DebugInfoFragment.CacheItem). Written from that caller.
 */
class CacheFragment : PlainListFragment() {

    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        ConfigRepository.configMap?.forEach { (key, value) -> addItem(items, ParamItem(key, value)) }
        return items
    }

    class ParamItem(key: String, private val value: String) : LoadableListItem(key) {
        override suspend fun load(): CharSequence = value
    }
}
