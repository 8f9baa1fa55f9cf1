/*
 * Application entry point. attachBaseContext publishes the instance before the base context is
 * attached, and onCreate starts ARouter only after the base class has done its own set-up. The
 * nested LaunchViewModel tells the base lifecycle which start-up task to build, and what to
 * preload once initialisation finishes.
 */
package com.app.main2

import android.content.Context
import app.binding.mapper.ClassLoaderCallable
import app.binding.observe.AppStarter
import app.core.BaseApplication
import app.device.info.AppInfoProviderImpl
import app.router.LoaderConfig
import app.router.RouteTarget
import app.sysinfo.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The application that the manifest names: a [BaseApplication] whose delegate, [LaunchViewModel], loads the
 * start-up plugins and modules.
 */
class AppStartup : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        // The plugins read the application from here while they are attached
        AppContextHolder.application = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }

    class LaunchViewModel(app: AppStartup) : app.lifecycle.BaseApplication(app) {

        /**
         * Start-up targets an activity whose class is resolved through
         * ClassLoaderCallable.INSTANCE.
         */
        override fun createStartupTask(): LoaderConfig =
            LoaderConfig(target = RouteTarget.ACTIVITY, targetClass = ClassLoaderCallable.INSTANCE)

        /** The main process is up: device info and the start-up task that the launcher runs. */
        override fun onInitFinished(processName: String, isMainProcess: Boolean) {
            // One provider instance supplies both the device info and the channel passed to
            // preload, so the two always come from the same source.
            val deviceInfo = AppInfoProviderImpl()
            AppStarter.preload(application, deviceInfo, deviceInfo.getChannel())
        }

        companion object {
            @JvmField
            var defaultMode = 0
        }
    }
}
