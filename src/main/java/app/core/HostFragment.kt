/*
 * Both calls receive the fragment itself, so one host can serve several fragments.
 */
package app.core

import androidx.fragment.app.Fragment

/** Told by [BaseFragment] when the fragment it holds in pendingResult is resumed or paused. */
interface HostFragment {
	fun onFragmentResumed(fragment : Fragment)
	fun onFragmentPaused(fragment : Fragment)
}
