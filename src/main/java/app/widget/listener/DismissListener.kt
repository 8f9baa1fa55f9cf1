/*
 * The two calls a guide popup makes: once it is shown, and once it closes.
 */
package app.widget.listener

/** Told when a guide popup is confirmed or dismissed. */
interface DismissListener {
    fun onPositive()

    fun onDismiss()
}
