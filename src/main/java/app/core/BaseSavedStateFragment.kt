package app.core

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.cache.livedata.LifecycleDisposable

abstract class BaseSavedStateFragment : CloseClickListener() {
	val helperLazy = lazy { LifecycleDisposable(this) }
	
	open fun <T> createHolder() : LifecycleDisposable.ObservableApplyOperator<T> {
		return LifecycleDisposable.ObservableApplyOperator(LifecycleDisposable.ObservableHolder(helperLazy.value.observable))
	}
	
	override fun onSaveInstanceState(outState : Bundle) {
		super.onSaveInstanceState(outState)
		ExposeXApp.removeSaveInstance(outState)
	}
}
