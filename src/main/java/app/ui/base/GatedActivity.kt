package app.ui.base

/**
 * Marks the activities that AppStarter's activity callbacks count for the privacy gate (FlagHolder.flagCount)
 * when they are created. No activity of the tree implements it.
 */
interface GatedActivity
