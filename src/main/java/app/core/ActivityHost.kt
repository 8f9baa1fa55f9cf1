/*
 * Runs its subclasses' start-up hooks from onCreate, after the platform's own onCreate, so each
 * hook can rely on the activity being created. All hooks are empty by default except the layout
 * and back steps.
 */
package app.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's base activity, the activity twin of [BaseFragment]. The tree also imports it as app.core.RetryScheduler
 * (app.ui.base.BaseActivity) and app.core.CloseClickListener (BaseSavedStateFragment).
 * onCreate runs the hooks its subclasses override, in this order: window, layout, bundle, hosted fragment, deep link.
 */
abstract class ActivityHost : AppCompatActivity() {
	// Holds the activity's LifecycleTaskQueue (app.lifecycle.queue.context.getOrCreateQueue)
	val self : AtomicReference<Any?> = AtomicReference()
	
	// Whether loadFragment() found a fragment to show
	var hasFragment = false
	
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		setupWindow(savedInstanceState)
		// The default onActivityReady calls setLayout, so an override that skips super must set
		// the layout itself.
		onActivityReady()
		onFirstActivityCreated(savedInstanceState)
		// The result is kept in hasFragment. When it is false, only onFragmentReady is skipped,
		// and the intent and deep-link steps still run.
		hasFragment = loadFragment()
		if (hasFragment) onFragmentReady()
		showFragmentFromIntent()
		onDeepLink()
	}
	
	open fun setupWindow(savedInstanceState : Bundle?) {}
	
	open fun setLayout() {}
	
	open fun onActivityReady() {
		setLayout()
	}
	
	open fun onFirstActivityCreated(savedInstanceState : Bundle?) {}
	
	open fun loadFragment() : Boolean = false
	
	open fun onFragmentReady() {}
	
	// With no fragment to host there is nothing to show
	open fun onFragmentMissing() {
		finish()
	}
	
	open fun showFragmentFromIntent() {}
	
	open fun onDeepLink() {}
	
	// The back action, for pages that do not handle back themselves
	open fun handleBack() {
		// Goes through the dispatcher, so registered back callbacks get the event before the
		// activity's default back handling.
		onBackPressedDispatcher.onBackPressed()
	}
	
	open fun onAction() {
		// By default the action is a back press.
		handleBack()
	}
}
