/*
 * Holds a name, type and value, each defaulting to empty.
 */
package app.config.xml.model

data class ConfigEntry(
    var name: String = "",
    var type: String = "",
    var value: String = ""
)
