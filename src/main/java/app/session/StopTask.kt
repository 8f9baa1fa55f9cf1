/*
 * Navigates to a route and, if a WebConfigProvider comes back, runs its config.
 */
package app.session

import app.common.RouterNavigator
import hidden.StringDecoder as TextDecoder
import app.web.config.WebConfigProvider

object StopTask {
    suspend fun execute() {
        (RouterNavigator.navigateTo(TextDecoder.decode(byteArrayOf(), 20)) as WebConfigProvider?)?.let { it.config.execute() }
    }
}
