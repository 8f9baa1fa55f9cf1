/*
 * Reads config strings by key, empty when absent, and treats them as integer flags.
 */
package app.config.store

fun getString(key: String): String {
    return ConfigRepository.configMap?.get(key) ?: ""
}

fun getBoolean(key: String, default: Boolean): Boolean {
    // For example, "2" gives true, "0" false, and "x" or missing uses default.
    val value = getString(key).toIntOrNull() ?: if (default) 1 else 0
    return value != 0
}
