/*
 * Fragment base class with a lazily created LifecycleDisposable, a factory for transformers tied
 * to its observable, and outgoing saved state passed through ExposeXApp.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.cache.livedata.LifecycleDisposable
import app.core.ActivityHost as CloseClickListener

abstract class BaseSavedStateFragment : CloseClickListener() {
	val helperLazy = lazy { LifecycleDisposable(this) }
	
	open fun <T : Any> createHolder() : LifecycleDisposable.TakeUntilTransformer<T> {
		return LifecycleDisposable.TakeUntilTransformer(LifecycleDisposable.BooleanObservable(helperLazy.value.observable))
	}
	
	override fun onSaveInstanceState(outState : Bundle) {
		super.onSaveInstanceState(outState)
		// This runs after super has written outState, so it sees the full bundle.
		ExposeXApp.removeSaveInstance(outState)
	}
}
