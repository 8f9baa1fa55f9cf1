/*
 * A no-argument callback that finishes the input fragment's hosting activity when invoked.
 */
package app.fragment.listeners

import app.fragment.listeners.ColorInputFragment as InputFragment
class FinishActivityAction(private val fragment: InputFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
