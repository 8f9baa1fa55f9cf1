/*
 * invoke decides whether to reuse a download or start one. It stops early when the stored string
 * parses as a long and DownloadJob.isActive reports that id. An empty or non-numeric string, or an
 * unknown or failed download, leads to a new request whose id replaces the stored one under key.
 */
package app.download.click

import android.app.DownloadManager
import android.net.Uri
import app.cache.dao.KvStore
import app.core.AppContextHolder

/**
 * Told the download id stored under [key] for [url] (empty when none): unless that download is still known to the
 * DownloadManager, hands [url] to it and stores the new id under [key]. Runs on ReceiverRegistrar's io thread.
 */
class DownloadClickAction(private val url: String?, private val key: String) : (String) -> Unit {
    override fun invoke(stored: String) {
        val manager = DownloadJob.manager(AppContextHolder.application)
        val previous = stored.toLongOrNull()
        if (previous != null && DownloadJob.isActive(manager, previous)) return
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        KvStore.saveString(key, manager.enqueue(request).toString())
    }
}
