/*
 * Forwards Android application lifecycle callbacks to an AppInitializer that is built lazily from
 * the concrete AppStartup subclass. In normal startup it is first built in attachBaseContext,
 * which installs MultiDex and loads plugins before onCreate runs initModules. Memory and
 * termination callbacks reach every listener held by the MetaKeyFinder singleton.
 */
package app.core

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.init.MetaKeyFinder
import com.app.main2.AppStartup

/**
 * Subclasses must be AppStartup, because the lazy initializer casts this and would throw
 * ClassCastException otherwise.
 */
abstract class BaseApplication : Application() {
    // The delegate is created on first use, from the concrete AppStartup subclass
    val componentLazy: Lazy<AppInitializer> = lazy { AppStartup.LaunchViewModel(this as AppStartup) }

    /**
     * Description: 应用生命周期的-监听内存不足，通知各监听者
     */
    override fun onLowMemory() {
        super.onLowMemory()
        componentLazy.value.apply {
            val finder = MetaKeyFinder.getInstance()
            // The safe call skips notification when the finder has no listener collection.
            finder.listeners?.forEach { it.onLowMemory(application) }
        }
    }

    /**
     * Description: 应用生命周期的-监听应用程序被终止。
     */
    override fun onTerminate() {
        super.onTerminate()
        componentLazy.value.apply {
            val finder = MetaKeyFinder.getInstance()
            finder.listeners?.forEach { it.onTerminate(application) }
        }
    }

    /**
     * Description: 应用生命周期的-监听内存释放
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        componentLazy.value.apply {
            val finder = MetaKeyFinder.getInstance()
            finder.listeners?.forEach { it.onTrimMemory(application, level) }
        }

    }

    fun getComponent(): AppInitializer {
        return componentLazy.value
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed first so that classes in secondary dex files can be loaded by the
        // plugin step.
        MultiDex.install(this)
        // The raw base context is passed on and may be null, as the signature allows.
        getComponent().loadPlugins(base)
    }

    /**
     * 应用程序创建回调
     */
    override fun onCreate() {
        super.onCreate()
        getComponent().initModules()
    }
}
