package app.dialog.config

/** Level of a [DialogConfig]; `label` is the default that DialogConfig sets. Written from its caller. */
enum class DialogLevel {
    label,
}
