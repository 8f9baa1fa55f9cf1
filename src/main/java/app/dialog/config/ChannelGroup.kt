/*
 * Groups a name and level with optional header, footer and body sections.
 */
package app.dialog.config

import app.dialog.config.AnimationSize as Section

data class ChannelGroup(
    val name: String,
    val level: Int,
    val header: Section?,
    val footer: Section?,
    val body: Section?,
)
