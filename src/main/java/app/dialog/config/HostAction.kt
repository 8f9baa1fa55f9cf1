package app.dialog.config

// The exit page's variant (ExitFragment): what BasePermissionHelper.showByType shows in its content area.
enum class HostAction { host, wifi }
