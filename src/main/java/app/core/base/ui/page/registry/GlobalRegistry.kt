/*
 * Entries live in a public map that callers fill directly. lookup returns null for an absent key,
 * and instance stays null until assigned.
 */
package app.core.base.ui.page.registry

/**
 * Process-wide registry of objects by key; com.base.host.SingleFragmentActivity looks up the fragment it hosts here
 * before falling back to its manifest meta-data.
 */
class GlobalRegistry {
    val entries = HashMap<String, Any>()

    fun lookup(key: String): Any? = entries[key]

    companion object {
        @JvmStatic
        var instance: GlobalRegistry? = null
    }
}
