/*
 * A CloseClickListener base class whose isEnabled reports true unless a subclass overrides it.
 */
package app.navigation.event

open class DefaultSettings : CloseClickListener {
    open fun isEnabled(): Boolean {
        return true
    }

    companion object
}
