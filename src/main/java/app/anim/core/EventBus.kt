/*
 * Starts loading a Lottie composition from an asset and lets callers subscribe to the result with
 * either Consumer2 type; every observe call adds one more success listener to the same LottieTask.
 */
package app.anim.core

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

// An animation loaded by asset name: Lottie's LottieCompositionFactory.fromAsset, its listener as Consumer2
typealias StateItem = LottieComposition

interface Consumer2 {
    fun accept(obj: Any)
}

object EventBus {
    fun observe(context: Context, name: String): Observable = Observable(LottieCompositionFactory.fromAsset(context, name))

    class Observable(val task: LottieTask<LottieComposition>) {
        fun observe(listener: Consumer2) {
            // LottieTask calls these listeners only with a loaded composition; a failed load
            // reaches neither consumer.
            task.addListener { listener.accept(it) }
        }

        fun observe(listener: app.media.model.Consumer2<StateItem>) {
            task.addListener { listener.accept(it) }
        }
    }
}
