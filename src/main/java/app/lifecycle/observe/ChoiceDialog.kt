/*
 * Singleton that ends a pending wait: submit logs the summary and flag, stores the current time
 * through SettingsStore, hands true to the registered callback once, then cancels the stored job.
 */
package app.lifecycle.observe

import hidden.StringDecoder as StringAppender
import app.info.LogHelper
import app.media.model.Consumer2
import app.storage4.SettingsStore
import hidden.StringDecoder
import kotlinx.coroutines.Job

/**
 * 无条件记录当前时间、通知回调并取消等待任务
 */
class ChoiceDialog private constructor() {
    @JvmField
    var job: Job? = null
    @JvmField
    var callback: Consumer2<Boolean>? = null

    fun submit(summary: String, isSuccess: Boolean): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 58)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 204, builder, summary)
        val text = builder.append(StringDecoder.decode(byteArrayOf(), 57)).append(isSuccess).toString()
        LogHelper.info(tag, text)
        SettingsStore.instance.putDuration(System.currentTimeMillis())
        // The callback gets true whatever isSuccess is, and because callback and job are cleared
        // afterwards, a repeated submit notifies nobody and cancels nothing.
        callback?.accept(true)
        callback = null
        job?.cancel()
        job = null
        return true
    }

    companion object {
        val instance by lazy { ChoiceDialog() }
    }
}
