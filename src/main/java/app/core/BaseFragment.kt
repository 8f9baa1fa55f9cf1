/*
 * Base fragment that inflates its root view once and reuses it whenever the fragment's view is
 * recreated. A createdNow flag marks the pass that built the view, so the "first" hooks run once
 * while the "ready" hooks run every time. On resume, the fragment reports to a HostFragment held
 * in pendingResult and runs pendingAction, which calls onAction.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import task.Task
import hidden.StringDecoder
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment() : Fragment() {
	var rootView : View? = null
	/**
	 * True only after the onCreateView pass that built rootView. A later pass that reuses the view
	 * sets it back to false.
	 */
	var createdNow = false
	
	open fun createView(inflater : LayoutInflater, container : ViewGroup?) : View? = null
	abstract fun getLayoutId() : Int
	
	// The root view is created once and reused when the fragment's view is recreated
	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
		var view = rootView
		if (view == null) {
			val layoutId = getLayoutId()
			// A layout id of 0 or less falls back to createView. Its default returns null, which
			// leaves the fragment without a view.
			view = if (layoutId > 0) inflater.inflate(layoutId, container, false)
			else createView(inflater, container)
			rootView = view
			createdNow = true
		}
		else {
			createdNow = false
			(view.parent as? ViewGroup)?.removeView(view)
		}
		return view
	}
	
	open fun onActivityReady() {}
	
	override fun onActivityCreated(savedInstanceState : Bundle?) {
		super.onActivityCreated(savedInstanceState)
		onActivityReady()
		if (createdNow) onFirstActivityCreated(savedInstanceState)
	}
	
	open fun onFirstActivityCreated(savedInstanceState : Bundle?) {}
	open fun onViewReady() {}
	abstract fun onFirstViewCreated()
	
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		onViewReady()
		// Example: the first display runs onViewReady and onFirstViewCreated, while a return from
		// the back stack reuses rootView and runs only onViewReady.
		if (createdNow) onFirstViewCreated()
	}
	
	open fun onAction() {
	
	}
	
	override fun onResume() {
		super.onResume()
		(pendingResult.get() as? HostFragment)?.onFragmentResumed(this)
		// ActionCallback.execute forwards to onAction, so subclasses override onAction rather than
		// the task.
		pendingAction.run()
	}
	
	override fun onPause() {
		super.onPause()
		(pendingResult.get() as? HostFragment)?.onFragmentPaused(this)
	}
	
	override fun onCreate(savedInstanceState : Bundle?) {
		// One entry is removed from the restored state before the superclass reads it.
		savedInstanceState?.remove(StringDecoder.decode(byteArrayOf(), 243))
		super.onCreate(savedInstanceState)
	}
	
	var pendingResult : AtomicReference<Any> = AtomicReference()
	
	val pendingAction = ActionCallback()
	inner class ActionCallback : Task() {
		override fun execute() {
			this@BaseFragment.onAction()
		}
	}
}
