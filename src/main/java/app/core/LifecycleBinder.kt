/*
 * Frame callback that sets the owner fragment as its binding's lifecycle owner.
 */
package app.core

import android.view.Choreographer

class LifecycleBinder(val owner : BindingFragment<*>) : Choreographer.FrameCallback {
	override fun doFrame(frameTimeNanos : Long) {
		owner.binding.setLifecycleOwner(owner)
	}
}
