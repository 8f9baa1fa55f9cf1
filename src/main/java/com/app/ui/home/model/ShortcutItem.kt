package com.app.ui.home.model

/**
 * A shortcut tile of the home tools list (app.main.navigation.WallpaperFragment registers a binder for it; a click
 * opens the shortcut service). No file of the tree creates one; the binder shows its title.
 */
data class ShortcutItem(val title: String)
