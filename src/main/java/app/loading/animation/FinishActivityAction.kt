/*
 * Finishes the fragment's host activity when called as a no-argument callback.
 */
package app.loading.animation

import app.loading.animation.LoadingFragment as ContentFrameBinding
class FinishActivityAction(
    val fragment: ContentFrameBinding
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
