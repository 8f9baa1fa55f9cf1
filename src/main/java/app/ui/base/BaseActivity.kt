/*
 * Base activity that splits setup into abstract steps: the incoming bundle goes to handleBundle,
 * then setLayout installs getLayoutId's layout before initListeners runs.
 */
package app.ui.base

import android.os.Bundle
import app.core.ActivityHost as RetryScheduler
import app.ui.dialog2.TipDialog

abstract class BaseActivity : RetryScheduler() {
    abstract fun getLayoutId(): Int

    override fun setLayout() {
        setContentView(getLayoutId())
    }

    abstract fun initListeners()

    val helper by lazy { TipDialog(this) }

    abstract fun handleBundle(bundle: Bundle?)

    override fun onFirstActivityCreated(bundle: Bundle?) {
        handleBundle(bundle)
    }

    override fun onActivityReady() {
        setLayout()
        initListeners()
    }
}
