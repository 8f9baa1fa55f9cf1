/*
 * STARTUP (8) is attached before LEVEL_4 (4), which goes before DEFAULT_PRIORITY (0).
 */
package app.framework.startup.lifecycle.init

/**
 * Priorities of the start-up plugins (app.init.AppInitializer.getPriority): the greater value is attached first
 * (app.init.PriorityComparator). Only the order matters.
 */
enum class InitPriority(val value: Int) {
    STARTUP(8),
    LEVEL_4(4),
    DEFAULT_PRIORITY(0)
}
