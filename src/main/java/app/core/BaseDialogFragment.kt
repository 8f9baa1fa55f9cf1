/*
 * Base dialog fragment that ignores show requests while it is already added. It builds its view
 * only once through createView and returns the cached view on later onCreateView calls. A
 * LifecycleDisposable bound to this fragment is created lazily on first access.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.cache.livedata.LifecycleDisposable
import app.view.detachFromParent

abstract class BaseDialogFragment : AppCompatDialogFragment() {
	val lifecycleHelperLazy = lazy { LifecycleDisposable(this) }
	
	// Show requests are ignored while the dialog is already added
	override fun show(transaction : FragmentTransaction, tag : String?) : Int {
		// When the show is skipped, the transaction is not committed and 0 is returned in place of
		// a back-stack id.
		return if (!isAdded) super.show(transaction, tag) else 0
	}
	
	override fun show(manager : FragmentManager, tag : String?) {
		if (!isAdded) super.show(manager, tag)
	}
	
	override fun showNow(manager : FragmentManager, tag : String?) {
		if (!isAdded) super.showNow(manager, tag)
	}
	
	abstract fun createView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
	
	
	/**
	 * Set after the first createView and never cleared, so the same view outlives each view
	 * recreation.
	 */
	var cachedView : View? = null
	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		val view = cachedView
		if (view != null) {
			// The reused view can still have its old parent, and a view with a parent can't be
			// added to a new container.
			view.detachFromParent()
			return view
		}
		return createView(inflater, container, savedInstanceState).also { cachedView = it }
	}
}
