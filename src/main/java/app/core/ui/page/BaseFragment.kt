/*
 * Maps each hook of the parent page class onto a renamed step, so subclasses implement the renamed
 * ones. Only obtainViewModel and bindContent must be implemented; the rest have working defaults.
 */
package app.core.ui.page

import androidx.databinding.ViewDataBinding
import app.media.model.Consumer2
import app.ui.base.mvvm.PageViewModel

/**
 * The animated-page base (app.main.ui.page.BaseFragment) under the names DetailFragment gives its steps:
 * [setupToolbar] on the first view, [emitShown] and [bindContent] as the two steps, [emitResumed] after them and
 * [dispatchResult] with the outcome.
 */
abstract class BaseFragment : app.main.ui.page.BaseFragment<ViewDataBinding, PageViewModel>() {

    abstract fun obtainViewModel(): PageViewModel

    override fun createViewModel(): PageViewModel = obtainViewModel()

    open fun setupToolbar() {}

    override fun onFirstViewCreated() = setupToolbar()

    /**
     * By default reports success at once, so the page moves straight on to its next step.
     */
    open fun emitShown(callback: Consumer2<Boolean>) = callback.accept(true)

    override fun onActivityReady(callback: Consumer2<Boolean>) = emitShown(callback)

    abstract fun bindContent(callback: Consumer2<Boolean>)

    override fun onViewReady(callback: Consumer2<Boolean>) = bindContent(callback)

    /**
     * Like emitShown, this reports success immediately unless a subclass overrides it.
     */
    open fun emitResumed(callback: Consumer2<Boolean>) = callback.accept(true)

    override fun processAction(callback: Consumer2<Boolean>) = emitResumed(callback)

    /**
     * Empty by default, so the outcome is dropped unless a subclass overrides this method.
     */
    open fun dispatchResult(success: Boolean) {}

    override fun fireResult(success: Boolean) = dispatchResult(success)
}
