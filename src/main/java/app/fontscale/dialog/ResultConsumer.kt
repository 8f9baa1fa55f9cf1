/*
 * Reacts to an Int from an RxJava stream: every value except -1 is saved in the shared
 * SelectionStore. A PlayerDialogFragment is then shown in mode requestCode, and a
 * FragmentDismissCallback receives each item its result stream emits.
 */
package app.fontscale.dialog

import androidx.fragment.app.FragmentManager
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import task.SelectionStore

class ResultConsumer(private val requestCode: Int, private val fragmentManager: FragmentManager) : Consumer<Int> {

    override fun accept(result: Int) {
        // -1 时不处理
        if (result != -1) {
            // The store is created on first use, matching the dialog's own lazy setup.
            if (SelectionStore.instance == null) {
                SelectionStore.instance = SelectionStore(null)
            }
            val store = SelectionStore.instance!!
            store.put(StringDecoder.decode(byteArrayOf(), 162), result!!)

            // 创建并显示对话框
            PlayerDialogFragment(requestCode)
                    .showForResult(fragmentManager, TextDecoder.decode(byteArrayOf(), 120))
                    .subscribeBy(onNext = FragmentDismissCallback(fragmentManager))
        }
    }
}
