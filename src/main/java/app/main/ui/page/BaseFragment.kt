/*
 * Inflates the layout through data binding only while rootView is still null. A fragment whose
 * view is rebuilt therefore keeps the same binding and root, and createdNow records whether this
 * pass made the view. Each readiness step gets its own StepCallback, which ignores repeat answers.
 * finish guards with resultFired, so fireResult runs at most once however many callbacks answer.
 */
package app.main.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.media.model.Consumer2
import app.ui.base.mvvm.PageViewModel

/**
 * Base of the animated tool pages (BoostFragment; DetailFragment through app.core.ui.page.BaseFragment): the
 * page's layout is bound once ([binding]) and its view model made by [createViewModel]; then two steps run, each
 * reporting through its callback: [onActivityReady] (when the activity is created) and [onViewReady] (when the
 * view is created: the animation). Once both have reported true, [processAction] runs and its answer goes to
 * [fireResult]; a step that reports false goes to [fireResult] at once. Written from its callers.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : PageViewModel> : app.core.BaseFragment() {

    lateinit var binding: B

    /**
     * Made by createViewModel on first read, then kept for the fragment's life.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    /**
     * Set by each step's callback on a true answer. processAction starts only when both flags are
     * true, in whichever order the steps finish.
     */
    private var activityStepDone = false
    private var viewStepDone = false
    /**
     * Once set, every later step answer or result answer is ignored.
     */
    private var resultFired = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val first = rootView == null
        if (first) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding.root
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        createdNow = first
        return view
    }

    override fun onFirstViewCreated() {}

    override fun onActivityReady() {
        onActivityReady(StepCallback { activityStepDone = true })
    }

    override fun onViewReady() {
        onViewReady(StepCallback { viewStepDone = true })
    }

    /**
     * The defaults answer true at once. A subclass may answer later, for example when its
     * animation ends, or answer false to stop the run.
     */
    open fun onActivityReady(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    open fun onViewReady(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    open fun processAction(callback: Consumer2<Boolean>) {
        callback.accept(true)
    }

    open fun fireResult(success: Boolean) {}

    private fun finish(success: Boolean) {
        if (resultFired) return
        resultFired = true
        fireResult(success)
    }

    /** Answers a step once: false ends the page's run, true marks the step and goes on when both are done. */
    inner class StepCallback(private val markDone: () -> Unit) : Consumer2<Boolean> {
        private var answered = false

        override fun accept(success: Boolean) {
            // Trace: the view step answers true and sets viewStepDone, then the activity step
            // answers true. Both flags are now set, so processAction runs once. If the activity
            // step had answered false instead, finish(false) fires, and the later view answer
            // returns here.
            if (answered || resultFired) return
            answered = true
            if (!success) {
                finish(false)
                return
            }
            markDone()
            if (activityStepDone && viewStepDone) processAction(ResultCallback())
        }
    }

    inner class ResultCallback : Consumer2<Boolean> {
        override fun accept(success: Boolean) = finish(success)
    }
}
