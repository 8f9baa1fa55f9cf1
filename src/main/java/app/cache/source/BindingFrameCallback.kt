/*
 * Once the frame arrives, makes the target the lifecycle owner of its binding; it does nothing
 * while the binding is null.
 */
package app.cache.source

import android.view.Choreographer

class BindingFrameCallback(val target: PermissionRequestBuilder) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        val activityRef = target
        val localDataBinding = activityRef.binding
        if (localDataBinding != null) {
            localDataBinding.setLifecycleOwner(activityRef)
        }
    }
}
