/*
 * Runs the start-up steps in a fixed order inside one lifecycle-bound coroutine. Each step
 * suspends until it resumes its continuation, and all steps share one timer started right after
 * the page is built.
 */
package app.fragment.flow

import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ElapsedTimer
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Base of the launcher page. It builds the page, then runs the start-up steps one after the other
 * (privacy consent, runtime permissions with the app start, splash ad) and moves on to the next page.
 */
abstract class ReaderActivity : app.core.ActivityHost() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /** The page's logging model, which the start-up steps log through (LoadDelayLambda). */
    val pageModel: Lazy<LogProvider> = lazy { ViewModelProvider(this)[LogProvider::class.java] }

    /** Runs before super.onCreate. */
    protected open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    /** Sets up the page's views. */
    protected abstract fun onPagesReady()

    /** The runtime permissions asked for at start. */
    open fun getPermissions(): Array<String> = arrayOf()

    /** Starts the page that follows the launcher page. */
    protected abstract fun findCurrentPageIndex(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // onPreCreate is called before super.onCreate, so a subclass can act before the framework
        // sets up the activity; onPagesReady comes after it.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        onPagesReady()

        val timer = ElapsedTimer()
        // elapsedRealtime is monotonic, so the steps' timings are unaffected by wall-clock
        // changes.
        timer.startTimeMillis = SystemClock.elapsedRealtime()
        lifecycleScope.launch {
            // A step that never resumes its continuation halts every later step, and
            // lifecycleScope cancels the chain when the activity is destroyed.
            suspendCoroutine<Boolean> { ConsentDialogLauncher(timer, this@ReaderActivity).invoke(it) }
            suspendCoroutine(StartupFlow(timer, this@ReaderActivity))
            suspendCoroutine(LaunchCheckLambda(this@ReaderActivity, timer))
            suspendCoroutine(ContinuationWrapper(this@ReaderActivity))
            // The activity is finished only after this call returns, so the next page is started
            // first.
            findCurrentPageIndex()
            FinishActivityTask(this@ReaderActivity).run()
        }
    }
}
