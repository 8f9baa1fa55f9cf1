/*
 * One lazily created instance holds a map from action code to opener. open looks the code up and
 * runs its opener with the given context. A code with no entry is a silent no-op, and request
 * behaves exactly the same way.
 */
package app.permission.base

import android.content.Context

// Opens the page a menu tile stands for, by the tile's action code. The openers are the ones registered for a code
// (the menu sheet registers its guide helpers through ItemRegistry, which is not in the build yet); until then no
// code has an opener and open does nothing.
class PermissionBase private constructor() {
    private val openers = HashMap<Int, (Context) -> Unit>()

    fun open(context: Context, action: Int) {
        openers[action]?.invoke(context)
    }

    // The tools grid (app.camera.gallery.ui.AdConfig) calls it request(context, code).
    fun request(context: Context, action: Int) = open(context, action)

    companion object {
        private val holder by lazy { PermissionBase() }

        @JvmStatic
        fun getInstance(): PermissionBase = holder
    }
}
