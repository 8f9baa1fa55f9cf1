package app.ledger.records

import android.view.View
import app.common.ui.click.ClickListener

/**
 * ViewClickWrapper — 将 Kotlin lambda 适配为 ClickListener，
 * 点击时把 View 交给内部的 lambda。
 */
class ViewClickWrapper(private val listener: (View) -> Unit) : ClickListener {
    override fun onClick(view: View) {
        listener(view)
    }
}
