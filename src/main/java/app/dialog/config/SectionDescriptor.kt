/*
 * Names a section and its path, with an optional list of actions.
 */
package app.dialog.config

data class SectionDescriptor(
    val name: String,
    val path: String,
    val items: List<SuspendAction>?,
)
