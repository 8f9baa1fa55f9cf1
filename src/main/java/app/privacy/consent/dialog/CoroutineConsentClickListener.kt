/*
 * Turns a button click into a coroutine launched on the owner fragment's lifecycleScope with the
 * main dispatcher, where the fragment's dismissDelayed runs.
 */
package app.privacy.consent.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.privacy.consent.dialog.SelectionDialogFragment as ConsentFragment

// 作用：负责在点击按钮后在主线程协程中执行逻辑
// 实现方式：在 onClick 中调用 lifecycleScope.launch(Dispatchers.Main)，并在协程中调用 DismissCoroutine。
class CoroutineConsentClickListener(
    private val owner: ConsentFragment
): View.OnClickListener {

    /**
     * with(owner) makes dismissDelayed resolve against the fragment, and each click launches its
     * own coroutine.
     */
    override fun onClick(v: View?) { with(owner){
        // 启动一个主线程协程来处理异步逻辑
        this.lifecycleScope.launch(Dispatchers.Main) {
            // 以 owner 为接收者执行 DismissCoroutine
            dismissDelayed()
        }
    } }
}
