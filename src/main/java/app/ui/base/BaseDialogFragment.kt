/*
 * Base dialog fragment that runs initView then initData on action and shows messages through one
 * lazily created TipDialog. It also runs pendingAction whenever hidden state changes.
 */
package app.ui.base

import app.core.ParentDialog
import app.ui.dialog2.TipDialog

abstract class BaseDialogFragment : ParentDialog() {
    val dialog by lazy { TipDialog(requireContext()) }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        pendingAction.run()
    }

    override fun onAction() {
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    /**
     * The same dialog is reused, so a second call only replaces the text while it is already
     * visible.
     */
    fun showMessage(msg: String) {
        dialog.setText(msg)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onFirstViewCreated() {

    }

}
