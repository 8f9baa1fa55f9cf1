/*
 * Singleton that ends a pending wait like ChoiceDialog, but gated: submit logs the summary and
 * flag, and when isSuccess is false it requires both a value in SessionStore's live data and a
 * non-null SessionManager user state. Once allowed, it stores the current time, passes true to the
 * callback, clears it, and cancels and clears the job. The Boolean result says whether that
 * happened.
 */
package app.lifecycle.observe

import app.account.sync.SessionManager
import app.ads.SessionStore
import hidden.StringDecoder as StringTable
import hidden.StringDecoder as StringAppender
import app.info.LogHelper
import app.media.model.Consumer2
import app.storage4.SettingsStore
import hidden.StringDecoder
import kotlinx.coroutines.Job

/**
 * 未成功时先检查登录状态；通过后记录当前时间、通知回调并取消等待任务
 */
class HostFragment private constructor() {
    @JvmField
    var job: Job? = null
    @JvmField
    var callback: Consumer2<Boolean>? = null

    fun submit(summary: String, isSuccess: Boolean): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 64)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 87, builder, summary)
        val text = builder.append(StringDecoder.decode(byteArrayOf(), 87)).append(isSuccess).toString()
        LogHelper.info(tag, text)

        // isSuccess true skips both checks. For example, submit(s, false) with a null live-data
        // value logs and returns false, leaving callback and job in place so a later call can
        // still complete them.
        val loggedIn = if (!isSuccess) {
            val userNR = SessionStore.getInstance().liveData.value
            if (userNR == null) {
                val tag = StringDecoder.decode(byteArrayOf(), 221)
                val text = StringTable.decode(byteArrayOf(), 154)
                LogHelper.info(tag, text)

                false
            } else {
                val userBase = SessionManager.instance.userState
                if (userBase == null) {
                    val tag = StringDecoder.decode(byteArrayOf(), 236)
                    val text = StringTable.decode(byteArrayOf(), 123)
                    LogHelper.info(tag, text)

                    false
                } else {
                    true
                }
            }
        } else {
            true
        }
        if (!loggedIn) return false

        val doneTag = StringTable.decode(byteArrayOf(), 145)
        val doneText = StringDecoder.decode(byteArrayOf(), 114)
        LogHelper.info(doneTag, doneText)

        SettingsStore.instance.putDuration(System.currentTimeMillis())
        callback?.accept(true)
        callback = null
        job?.cancel()
        job = null

        return true
    }

    companion object {
        val instance by lazy { HostFragment() }
    }
}
