/*
 * Holds server-config values as read-only properties with fixed defaults: an empty string for a3,
 * false for the settings-page flag, and empty strings or a null path list in each AdItem.
 */
package ad.settings

/**
 * The "b" part of the server config (app.config.store.AdConfig.getBConfig).
 */
class AdConfig2 {
    /** The quiet period in seconds (UsageLimiter's lastCheckTime; ConfigLoadObserver falls back to 86400). */
    val a3: String = ""

    /** Whether app.itemlist.ItemListFragment shows its settings row. */
    val isShowSettingPage: Boolean = false

    /** One ad entry of this config, as the debug info page prints it. */
    class AdItem {
        val k1: String = ""
        val outNewsSw: String = ""
        val l1: String = ""
        val close: String = ""
        val path: List<String>? = null
    }
}
