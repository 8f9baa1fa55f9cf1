/*
 * enabled calls AppFactory.isDebug on every read, and that always returns false here, so enabled
 * is false.
 */
package app.debug

import app.env.build.flags.AppFactory

/** Whether the debug-only rows of app.itemlist.ItemListFragment show: in a debug build. Written from that caller. */
object DebugFlags {
    val enabled: Boolean
        get() = AppFactory.isDebug()
}
