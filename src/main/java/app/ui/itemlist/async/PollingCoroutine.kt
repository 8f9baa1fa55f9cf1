/*
 * Never returns on its own: it checks the view model reference every 100 ms and ends only when the
 * calling coroutine is cancelled inside delay.
 */
package app.ui.itemlist.async

import java.util.Objects
import kotlinx.coroutines.delay

/**
 * 轮询操作的挂起函数
 */
suspend fun PollingCoroutine(viewModel: PingTestViewModel) {
    while (true) {
        Objects.requireNonNull(viewModel)
        // 每次检查后使用 delay 挂起协程 100 毫秒
        delay(100)
    }
}
