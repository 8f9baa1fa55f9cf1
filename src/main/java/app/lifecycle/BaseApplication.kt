/*
 * Prepares application startup state before and after the AppInitializer steps. onPreInit reads
 * the enabled flag from createStartupTask to set debug mode and CacheState's forced-ready flag. It
 * uses CacheState's marker check to mark AppState initialized and to enable TaggedLogger. It also
 * builds the logger's tag prefix from the process name and installs ErrorLogger as the error
 * callback. onPostInit runs the startup task's action.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import app.binding.observe.AppStarter
import app.binding.observe.CacheState
import app.common.hooks.AppHooks
import app.core.AppInitializer
import app.databinding2.AppState
import app.errors.ErrorCallback
import app.errors.ErrorReporter
import app.log.AppLog
import app.logging.TaggedLogger
import app.router.LazyHolder
import app.router.LoaderConfig
import app.sysinfo.ProcessNameUtils
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

/**
 * Base application that sets up startup state, log tagging and error reporting
 * on top of [AppInitializer].
 */
abstract class BaseApplication(application: Application) : AppInitializer(application), AppHooks {

    init {
        TextDecoder.decode(byteArrayOf(), 223)
    }

    @JvmField
    var processName = ""

    var debugMode = false

    override fun onPreInit() {
        debugMode = createStartupTask().enabled
        CacheState.contextProvider = StartupValueCallable(this)
        // CacheState gets a callable that returns this initializer's Application whenever it needs
        // a Context.
        CacheState.forcedReady = debugMode
        val state = AppState.getInstance()
        val cacheReady = CacheState.hasCacheMarker()
        state.initialized = cacheReady
        TaggedLogger.getInstance().enabled = cacheReady

        // Secondary processes append the part of their name after ':' to the tag prefix
        val logger = TaggedLogger.getInstance()
        val base = StringDecoder.decode(byteArrayOf(), 0xdf)
        val fullProcessName = ProcessNameUtils.getProcessName2()
        var suffix = ""
        if (fullProcessName.isNotEmpty()) {
            val separatorIndex = fullProcessName.indexOf(':')
            // A colon at index 0, or no colon at all, leaves the suffix empty. For example, a
            // process named "com.demo:push" yields "push", so the prefix becomes the base, then a
            // decoded separator, then "push".
            if (separatorIndex > 0) {
                suffix = fullProcessName.substring(separatorIndex + 1)
            }
        }
        logger.tagPrefix = if (suffix.isEmpty()) base else base + StringDecoder.decode(byteArrayOf(), 0x6c) + suffix

        AppLog.setTag(TextDecoder.decode(byteArrayOf(), 0xe2))
        ErrorReporter.callback = ErrorLogger()
    }

    override fun onPostInit() {
        val config = createStartupTask()
        // The value is discarded, so this read only triggers the holder's initialization at this
        // point.
        LazyHolder.instance
        // The cast throws ClassCastException if the action returns something other than a String,
        // and the result is not used.
        config.action.call() as String
    }

    abstract fun createStartupTask(): LoaderConfig

    override fun initModules() {
        TextDecoder.decode(byteArrayOf(), 0xfc)
        super.initModules()
    }

    override fun getProcessName(): String {
        return AppStarter.channelName
    }

    override fun loadPlugins(context: Context?) {
        TextDecoder.decode(byteArrayOf(), 11)
        super.loadPlugins(context)
    }

    fun setProcessName(name: String) {
        processName = name
    }

    /**
     * Logs the message, or a decoded default when the message is null, then logs the exception
     * with a decoded format string.
     */
    class ErrorLogger : ErrorCallback {
        override fun onError(msg: String?, error: Exception?) {
            val text = msg ?: TextDecoder.decode(byteArrayOf(), 0x96)
            AppLog.logMessage(text)
            AppLog.logFormattedError(error, StringDecoder.decode(byteArrayOf(), 0x7d))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 144)
        }
    }
}
