/*
 * Implements the suspend function type, so whoever launches it runs every step inside one
 * coroutine; each block has finished before the listener hears of it, and the listener is called
 * in that coroutine's context.
 */
package animation

import app.dialog.config.SectionDescriptor
import app.media.model.TriConsumer
import kotlin.coroutines.Continuation

// The step runner of LottieViewModel.loadAnimation: runs the section's steps one after another and after each hands
// (number of steps, index of the step, its result) to the listener, whose last call plays the closing animation.
// The last parameter is the continuation slot of the compiled suspend lambda that callers pass as null.
internal class ActionClickListener(
    private val section: SectionDescriptor?,
    private val listener: TriConsumer<in Int, in Int, in Boolean>,
    private val viewModel: LottieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null section returns without a single listener call, and an empty item list does the
        // same.
        val items = section?.items ?: return
        items.forEachIndexed { index, step ->
            val result = step.block()
            // For three steps the listener receives (3, 0, r0), (3, 1, r1), (3, 2, r2); an
            // exception thrown by a block leaves the loop before any later call.
            listener.accept(items.size, index, result)
        }
    }
}
