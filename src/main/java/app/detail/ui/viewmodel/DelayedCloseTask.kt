package app.detail.ui.viewmodel

import kotlinx.coroutines.delay

/**
 * 延迟任务，延迟 5 秒后触发回调。
 *
 * @property viewModel 关联的 DetailViewModel，用于获取回调。
 */
class DelayedCloseTask(
    private val viewModel: DetailViewModel,
) {
    suspend fun run() {
        delay(5000L)
        viewModel.callback?.onEvent()
    }
}
