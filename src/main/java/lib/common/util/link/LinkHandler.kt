/*
 * Shares one handler through a Kotlin lazy, which by default builds it once, under a lock, on the
 * first read of instance.value.
 */
package lib.common.util.link

import android.app.Activity

/**
 * Opens what a deep link of the home screen points at (com.app.main.MainActivity.handleDataUrl). The tree holds
 * neither the link target nor its handler, so open() does nothing.
 */
class LinkHandler {
    fun open(activity: Activity) {
    }

    companion object {
        val instance: Lazy<LinkHandler> = lazy { LinkHandler() }
    }
}
