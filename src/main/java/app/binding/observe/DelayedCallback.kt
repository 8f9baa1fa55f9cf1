/*
 * Suspends for two seconds, then asks the owning WebRefreshProvider to refresh.
 */
package app.binding.observe

import app.web.event.WebRefreshProvider
import kotlinx.coroutines.delay

internal class DelayedCallback(
    private val owner: WebRefreshProvider
) {
    suspend fun run() {
        delay(2000)
        owner.refresh()
    }
}
