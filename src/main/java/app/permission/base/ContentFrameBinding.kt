package app.permission.base

// The state a helper starts in (BasePermissionHelper.state); no other state is named by the code.
enum class ContentFrameBinding { DEFAULT }
