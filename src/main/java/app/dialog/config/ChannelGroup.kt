package app.dialog.config

data class ChannelGroup(
    val name: String,
    val level: Int,
    val header: Section?,
    val footer: Section?,
    val body: Section?,
)
