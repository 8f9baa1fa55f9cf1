package app.common2

import animation.LottieViewModel
import kotlin.jvm.internal.Lambda

class ValueSetterLambda(val lottieVM: LottieViewModel) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any) {
        if (p1 as Boolean) {
            lottieVM.loadingState.value = true
        }
    }
}
