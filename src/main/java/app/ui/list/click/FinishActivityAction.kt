/*
 * A no-argument callback that finishes the activity hosting the fragment.
 */
package app.ui.list.click

class FinishActivityAction(private val fragment: ProgressFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
