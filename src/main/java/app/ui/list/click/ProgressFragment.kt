/*
 * Gives its click handlers one shared volume helper per fragment instance.
 */
package app.ui.list.click

import androidx.fragment.app.Fragment

/**
 * The sound-level page as its handlers use it (ActionClickListener, ItemClickListener, FinishActivityAction):
 * it hands out the helper that sets the volume. Written from those callers; the page itself is not in the tree.
 */
open class ProgressFragment : Fragment() {
    /**
     * Built on first use. requireContext throws if the fragment is not attached at that moment.
     */
    private val helper by lazy { ProgressHelper(requireContext()) }

    fun getProgressHelper(): ProgressHelper = helper
}
