/*
 * Handles the confirm click on the agreement list dialog. With the checkbox unticked, it only
 * shows a toast. Once it is ticked, it sets result code -1, stores a single current timestamp in
 * both SettingsStore and PrefsStore, calls IntentRouter.reset, and dismisses the dialog.
 */
package app.privacy.consent.dialog

import android.easy.simpler.rightists.R
import android.view.View
import android.widget.Toast
import hidden.StringDecoder as StringTable
import app.core.AppContextHolder
import app.cache.dao.PrefsStore
import app.storage4.SettingsStore
import app.router.IntentRouter
import app.privacy.consent.dialog.agreement.ItemFragment as ListDialogFragment

// 作用：处理“协议和政策”页面的确认按钮点击逻辑
// 实现方式：负责验证复选框状态、更新持久化时间戳、进入下一流程及关闭对话框。
class PolicyAgreeClickListener(private val dialog: ListDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(ListDialogFragment) {
            // 获取当前 Dialog 的页面布局
            val binding = dialog.binding
            // The checkbox is read at click time, so nothing is stored or routed until it is
            // ticked.
            if (!binding.checkBox.isChecked) {
                // 如果用户未点击同意框，弹出 Toast 提示
                Toast.makeText(dialog.requireContext(), AppContextHolder.getText(R.string.k47), Toast.LENGTH_SHORT).show()
            } else {
                // 以结果码 -1 通知对话框结果
                dialog.setResultCode(-1)

                // 获取当前时间戳，用于标记协议同意时间
                val now = System.currentTimeMillis()

                // 更新本地持久化存储中的最后一次同意时间戳
                SettingsStore.instance.putLastTimestamp(now)
                // The same now value goes to both stores, so both records carry one agreement
                // time.
                PrefsStore.putLong(StringTable.decode(byteArrayOf(),
                        14), now)

                // 触发下一步业务路由流程
                IntentRouter.reset()

                // 确保 UI 线程安全地关闭 Fragment
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
