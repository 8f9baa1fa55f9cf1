/*
 * Builds one endless animation that pulses a view's scale and rocks its rotation, restarting every
 * second. It relies on its base class to start the animation on resume and cancel it on pause.
 */
package app.toast.anim

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

/**
 * Keeps its own reference to the lifecycle and returns it from getLifecycle, which is the same
 * object the base class holds.
 */
class WobbleAnimator(private val lifecycle: Lifecycle, view: View) :
    LifecycleAnimator(lifecycle) {

    private val view: View

    init {
        this.view = view
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun createAnimator(): Animator {
        // Fractions are of one cycle. Scale dips to 0.9 at a quarter, rises to 1.1 at half, holds
        // until three quarters and returns to 1 at the end, so each restart begins at normal size.
        val holderX: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.9f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )
        // Uses the same keyframes as X, so the view scales uniformly.
        val holderY: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.9f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )
        // Rotation swings between -3 and 3 degrees at each tenth of a cycle, nine swings in all,
        // then settles at 0 so each restart begins upright.
        val holderRotation = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -3.0f),
                Keyframe.ofFloat(0.2f, 3.0f),
                Keyframe.ofFloat(0.3f, -3.0f),
                Keyframe.ofFloat(0.4f, 3.0f),
                Keyframe.ofFloat(0.5f, -3.0f),
                Keyframe.ofFloat(0.6f, 3.0f),
                Keyframe.ofFloat(0.7f, -3.0f),
                Keyframe.ofFloat(0.8f, 3.0f),
                Keyframe.ofFloat(0.9f, -3.0f),
                Keyframe.ofFloat(1.0f, 0.0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(this.view, holderY, holderX, holderRotation).apply {
            duration = 1000
            // An infinite run never ends by itself. Here it stops through cancel on pause or end
            // in stop.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // The interpolator eases the whole cycle's fraction, so early and late keyframes take
            // longer in real time than the middle ones, rather than an even 100 ms per tenth of
            // the 1000 ms cycle.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }
}
