package app.dialog.config

// The kind of a DialogConfig; label is the only one the code names (the default).
enum class DialogLevel { label }
