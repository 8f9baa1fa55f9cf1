/*
 * Sets the view model's loading flag to true when called with true; false leaves the flag
 * unchanged.
 */
package app.common2

import animation.LottieViewModel
import kotlin.jvm.internal.Lambda

class LoadingStateSetter(val lottieVM: LottieViewModel) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (p1 as Boolean) {
            lottieVM.loading.value = true
        }
    }
}
