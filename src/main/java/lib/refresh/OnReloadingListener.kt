/*
 * Two separate callbacks, so empty and error reloads can be handled differently.
 */
package lib.refresh

/** Told when the user taps the empty or the error placeholder of a refresh layout to load again. */
interface OnReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
