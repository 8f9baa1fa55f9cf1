/*
 * Keeps one private read-only map from config field names to aliases; resolve is a plain map get,
 * so callers must treat a null result as a fall-through to their other names.
 */
package ad

/**
 * Aliases of the remote config's field names, looked up by ad.settings.ViewClickBinder after its own fixed
 * names. Written from that caller; no file of the tree holds the alias table, so no alias resolves and the
 * binder falls through to its other names or the field's own name.
 */
object AliasLookup {
    private val aliases: Map<String, String> = emptyMap()

    fun resolve(name: String): String? = aliases[name]
}
