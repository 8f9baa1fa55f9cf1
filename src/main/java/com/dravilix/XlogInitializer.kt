/*
 * An app startup initializer that sets up Mars xlog file logging, but only when attachBase is
 * called with isAlwaysLocalThread true. Log files go in a folder under the external cache
 * directory, or the internal one when that is null, are named with the TaggedLogger tag prefix and
 * kept for seven days, and are echoed to the console when TaggedLogger is enabled. The same call
 * registers LogFlushObserver on foreground changes and installs a LogPrinter in TaggedLogger.
 * onAppCreate writes one info entry through ServerKeys and then closes the appender, and the
 * remaining hooks do nothing.
 */
package com.dravilix

import android.app.Application
import android.content.Context
import app.databinding2.AppLifecycleTracker
import app.media.model.SingleEventObserver
import app.init.AppInitializer
import app.framework.startup.lifecycle.init.InitPriority
import app.sysinfo.AppContextHolder
import app.sysinfo.ServerKeys
import app.logging.TaggedLogger
import app.log.observer.LogFlushObserver
import app.log.observer.LogPrinter
import hidden.StringDecoder as TextDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import hidden.StringDecoder
import java.io.File

/**
 * 日志打印对象，初始化并设置XLogConfig配置，处理日志打印逻辑
 */
class XlogInitializer : AppInitializer {
    override fun getPriority(): Int =
        InitPriority.DEFAULT_PRIORITY.value

    override fun attachBase(activity: Application, context: Context, isAlwaysLocalThread: Boolean) {
        if (!isAlwaysLocalThread) return
        val logPrinter = LogPrinter()
        val xLogConfig = Xlog.XLogConfig()
        val externalCacheDir =
            AppContextHolder.application.externalCacheDir ?: AppContextHolder.application.cacheDir
        val xLogPath = File(externalCacheDir, TextDecoder.decode(byteArrayOf(), 172))

        val applicationTag = TaggedLogger.getInstance().tagPrefix

        // These zero settings and the empty cache dir are passed straight to appenderOpen below;
        // compressmode and compresslevel are set on the config but never passed on.
        xLogConfig.mode = 0
        xLogConfig.logdir = xLogPath.absolutePath
        xLogConfig.nameprefix = applicationTag
        xLogConfig.compressmode = 0
        xLogConfig.compresslevel = 0
        xLogConfig.cachedir = ""
        xLogConfig.cachedays = 0
        xLogConfig.level = 0

        val xLog = Xlog()
        // Seven days expressed in seconds, 7 * 24 * 60 * 60 = 604800.
        xLog.setMaxAliveTime(0, 7L * 24 * 60 * 60)
        // The implementation is installed before the console switch and appenderOpen so that both
        // act on this Xlog instance.
        Log.setLogImp(xLog)
        //控制台日志
        Log.setConsoleLogOpen(TaggedLogger.getInstance().enabled)
        Log.appenderOpen(
            xLogConfig.level,
            xLogConfig.mode,
            xLogConfig.cachedir,
            xLogConfig.logdir,
            xLogConfig.nameprefix,
            xLogConfig.cachedays
        )
        // Registered with observeForever, so the observer is not tied to any lifecycle owner and
        // stays in place until removed.
        AppLifecycleTracker.instance.foregroundLiveData.observeForever(
            SingleEventObserver(
                LogFlushObserver.INSTANCE
            )
        )
        TaggedLogger.getInstance().cachedValue = logPrinter
    }

    companion object{
        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 212)
        }
    }
    override fun onAppCreate(activity: Application) {
        ServerKeys.instance.info(
            TextDecoder.decode(byteArrayOf(), 241),
            TextDecoder.decode(byteArrayOf(), 138)
        )
        // The appender opened in attachBase is closed here, right after the info entry is written.
        Log.appenderClose()
    }

    override fun setDebug(activity: Application, isDebug: Boolean) {

    }

    override fun setLevel(activity: Application, level: Int) {

    }

    override fun onAppStart(application: Application) {
    }
}
