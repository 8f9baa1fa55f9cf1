/*
 * Turns an incoming link into in-app navigation. The link's path and query are read from the
 * intent. A path that splits into three or more pieces is routed directly through ARouter. Any
 * other path is passed to LogStore, whose callback supplies the route. The activity finishes on
 * every branch except when that callback gets an empty route.
 */
package com.zenlavia.provider

import app.core.BaseSavedStateFragment
import app.lifecycle.queue.context.AppContextWrapper
import task.SelectionStore
import app.log.AppLog
import app.clock.store.LogStore
import app.feature.deeplink.dispatch.route.StoreKey
import app.binding.observe.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class DeepLinkActivity : BaseSavedStateFragment() {

    override fun onDeepLink() {

        val path: String? = intent.data?.path
        val query: String? = intent.data?.query

        // A null or empty path is logged as an error and the activity closes, so nothing is
        // tracked or routed.
        if (path.isNullOrEmpty()) {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 200)).logger.error("", TextDecoder.decode(byteArrayOf(), 74), null)
            finish()
            return
        }

        EventTracker.trackEvent(TextDecoder.decode(byteArrayOf(), 24), mapOf(StringDecoder.decode(byteArrayOf(), 136) to StringDecoder.decode(byteArrayOf(), 3)))
        AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 200)).info(TextDecoder.decode(byteArrayOf(), 190) + path)

        // With pieces a, b and c, b is matched against the known keys, and c and the query travel
        // as extras.
        val params: List<String> = path.split(StringDecoder.decode(byteArrayOf(), 31))
        if (params.size >= 3) {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 200)).info(TextDecoder.decode(byteArrayOf(), 173) + params[1] + StringDecoder.decode(byteArrayOf(), 152) + params[2])
            // Only the first two StoreKey entries are candidates, so a piece matching a later
            // entry is treated as unknown.
            val key = StoreKey.values().take(2).find { it.key == params[1] }
            if (key == null) {
                AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 200)).info(TextDecoder.decode(byteArrayOf(), 159) + path)
                finish()
                return
            }
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 236))
                .withString(TextDecoder.decode(byteArrayOf(), 3), key.key)
                .withString(TextDecoder.decode(byteArrayOf(), 30), params[2])
                .withString(TextDecoder.decode(byteArrayOf(), 180), query)
                .navigation()
            finish()
            return
        }
        // Shorter paths are resolved by the dispatcher, which reports a route string back through
        // the lambda.
        val deepLinkRouter = LogStore.instance
        deepLinkRouter.dispatch(path, query) {
            // An empty route leaves the activity open without navigating.
            if (it.isNotEmpty()) {
                // The shared SelectionStore is created on first use, then a true flag is stored
                // before navigating.
                if (SelectionStore.instance == null) {
                    SelectionStore.instance = SelectionStore()
                }
                val store = SelectionStore.instance!!
                store.put(TextDecoder.decode(byteArrayOf(), 234), true)
                val contextWrapper = AppContextWrapper(this)
                val postcard = contextWrapper.helper.build(it)
                // The activity is finished first, then the postcard navigates using the wrapper's
                // base context.
                finish()
                postcard.navigation(contextWrapper.baseContext)
            }
        }
    }

    companion object
}
