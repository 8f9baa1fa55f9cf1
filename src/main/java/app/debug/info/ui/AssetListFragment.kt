/*
 * loadItems turns each name from the assets root into an AssetItem through addItem; a null listing
 * yields an empty list. Each item's load opens its asset and shows available() as text. An asset
 * that cannot be opened, such as a folder, shows an empty string through runCatching.
 */
package app.debug.info.ui

/**
 * The files at the root of the app's assets, a row each: the name, with its size in bytes under it (empty for a
 * folder). Opened by the "showDialog" button of the debug info dialog (ListSettingBinding). Written from that caller.
 */
class AssetListFragment : PlainListFragment() {

    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        requireContext().assets.list("")?.forEach { addItem(items, AssetItem(it)) }
        return items
    }

    class AssetItem(private val name: String) : LoadableListItem(name) {
        override suspend fun load(): CharSequence =
            runCatching { appContext.assets.open(name).use { it.available().toString() } }.getOrDefault("")
    }
}
