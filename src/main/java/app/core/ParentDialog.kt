/*
 * BaseFragment subclass with a lazily created LifecycleDisposable bound to itself.
 */
package app.core

import app.cache.livedata.LifecycleDisposable

abstract class ParentDialog : BaseFragment() {
	val lifecycleHelperLazy = lazy { LifecycleDisposable(this) }
}
