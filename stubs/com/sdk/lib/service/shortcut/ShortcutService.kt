// Stand-in for the outside SDK's shortcut service type (com.sdk.lib.service.shortcut.ShortcutService), as the
// home tools list calls it: open the shortcut page.
package com.sdk.lib.service.shortcut

interface ShortcutService {
    fun open(arg: Any?)
}
