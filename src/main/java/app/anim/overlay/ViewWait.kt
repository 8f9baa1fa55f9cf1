package app.anim.overlay

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [onReady] once [anchor] has a size, giving up after 3 seconds. */
fun runWhenSized(
    scope: CoroutineScope,
    anchor: View,
    onReady: () -> Unit
) {
    scope.launch {
        val start = System.currentTimeMillis()
        while (true) {
            if (System.currentTimeMillis() - start >= 3000L) return@launch
            if (anchor.width > 0 || anchor.height > 0) break
            delay(50L)
        }
        onReady()
    }
}
