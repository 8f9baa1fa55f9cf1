/*
 * Runs the agree click for the BindingDialogFragment privacy dialog, following the same steps as
 * the policy listener but reporting an event first. With the box unticked, it shows a toast. Once
 * it is ticked, it tracks an event with a one-entry map of decoded strings, sets result -1, writes
 * one timestamp to both stores, resets IntentRouter, and dismisses.
 */
package app.privacy.consent.dialog

import android.easy.simpler.rightists.R
import android.view.View
import android.widget.Toast
import hidden.StringDecoder as StringTable
import app.core.AppContextHolder
import app.cache.dao.PrefsStore
import app.storage4.SettingsStore
import app.binding.observe.EventTracker
import app.router.IntentRouter
import hidden.StringDecoder

// 隐私确认对话框的同意逻辑
// 作用：处理用户点击同意按钮后的业务流程，包括事件上报、状态更新、数据持久化和进入下一流程。
// 实现方式：实现 View.OnClickListener 的 onClick(View)。
//          逻辑包含检查勾选状态、Toast 提示、事件上报、状态持久化以及调用 IntentRouter 进入下一流程。
class PrivacyAgreeClickListener(
    private val dialog: BindingDialogFragment
) : View.OnClickListener {

    /**
     * In the ticked branch the event is tracked before any state changes, and
     * dismissAllowingStateLoss comes last, after the result code, both timestamp writes and the
     * router reset.
     */
    override fun onClick(view: View?) {
        // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state
        // has been saved, where plain dismiss would throw.
        with(BindingDialogFragment) {
            // 获取当前对话框的视图绑定对象
            val binding = dialog.binding

            // 如果复选框没有被选中，则显示提示信息
            if (!binding.checkBox.isChecked) {
                // 显示一个简短的提示消息，告知用户需要勾选复选框才能继续
                Toast.makeText(dialog.requireContext(),
                    AppContextHolder.getText(R.string.k47), Toast.LENGTH_SHORT).show()
            } else {
                // 如果复选框已被选中，则执行用户同意后的操作

                EventTracker.trackEvent(
                    StringTable.decode(byteArrayOf(),
                            1),
                    mapOf(StringTable.decode(byteArrayOf(),
                                111) to
                            StringDecoder.decode(byteArrayOf(),
                                36)
                    )
                )

                // 以结果码 -1 通知对话框结果
                dialog.setResultCode(-1)
                // 获取当前的时间戳，作为用户同意此隐私协议的时间
                val ccc= System.currentTimeMillis()
                // 将最后同意的时间戳存储到 SettingsStore 中
                SettingsStore.instance.putLastTimestamp(ccc)
                // 将最后更新的时间戳存储到 PrefsStore 中
                PrefsStore.putLong(StringTable.decode(byteArrayOf(),
                        14), ccc)
                // 调用 IntentRouter 进入下一个应用流程
                IntentRouter.reset()
                // 安全地关闭 Fragment 对话框
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
