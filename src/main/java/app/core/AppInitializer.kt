package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.device.util.ProcessNameReader
import app.init.MetaKeyFinder
import app.init.PriorityComparator
import app.security.checks.EnvironmentChecker
import app.security.checks.SecurityCheck
import app.sysinfo.ProcessNameUtils
import app.sysinfo.ServerKeys
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import di.gson.DependencyHolder
import di.gson.ServiceModule
import loader.image.ImageLoader

abstract class AppInitializer(
    val application: Application
) {

    var registrar: BoostFragment? = null

    // ---- hooks ----
    open fun onInitFinished(processName: String, isMainProcess: Boolean) {}
    open fun onPreInit() {}
    open fun onPostInit() {}

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var createdCount = 0
        var resumedCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount++
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) { resumedCount++ }
        override fun onActivityPaused(activity: Activity) { resumedCount-- }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            createdCount--
            if (createdCount == 0) {
                System.currentTimeMillis()
            }
        }
    }

    class Registrar(
        tracker: ActivityTracker
    ) : BoostFragment

    open fun initModules() {
        StringDecoder.decode(byteArrayOf(), 58)
        val processName = ProcessNameReader.getProcessName()
        val isMain = !ProcessNameReader.isSubProcess(processName)

        ImageLoader.dialog = ChoiceDialog()
        StringDecoder.decode(byteArrayOf(), 36)

        val finder = MetaKeyFinder.getInstance()

        val isMainProcess = ProcessNameUtils.isMainProcess(application)

        finder.listeners?.forEach { plugin ->
            ServerKeys.log(
                StringDecoder.decode(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 205) + isMainProcess + StringDecoder.decode(byteArrayOf(), 7) + plugin
            )
            plugin.setDebug(application, isMainProcess)
        }

        if (isMain) {
            StringCipher.decode(byteArrayOf(), 14)
            onInitFinished(processName, isMain)
        }
    }

    open fun loadPlugins(context: Context?) {
        StringDecoder.decode(byteArrayOf(), 24)
        onPreInit()
        StringDecoder.decode(byteArrayOf(), 124)
        onPostInit()
        StringCipher.decode(byteArrayOf(), 145)

        val tracker = ActivityTracker()
        application.registerActivityLifecycleCallbacks(tracker)

        registrar = Registrar(tracker)

        val holder = DependencyHolder(
            this, registrar as Registrar
        )

        val component = ServiceModule(holder, null)

        if (!AppContextHolder.hasComponent()) {
            synchronized(AppContextHolder) {
                if (!AppContextHolder.hasComponent()) {
                    AppContextHolder.appComponent = component
                }
            }
        }

        context?.let { baseContext ->
            StringCipher.decode(byteArrayOf(), 117)

            val finder = MetaKeyFinder.getInstance()

            val targetProcessName = getProcessName()

            // On a failure while loading, the plugins collected so far are kept
            var instances: ArrayList<app.init.AppInitializer>? = null
            finder.listeners = try {
                val classNames = finder.findChannelKeys(baseContext)
                if (classNames == null) {
                    ServerKeys.log(
                        StringDecoder.decode(byteArrayOf(), 5),
                        StringDecoder.decode(byteArrayOf(), 41)
                    )
                    null
                } else {
                    instances = ArrayList()

                    for (className in classNames) {
                        val isSecurityCheck = try {
                            val clazz = Class.forName(className)
                            if (SecurityCheck::class.java.isAssignableFrom(clazz)) {
                                clazz.getDeclaredConstructor().newInstance() as? SecurityCheck
                            } else null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        if (isSecurityCheck != null) {
                            if (EnvironmentChecker.isSuspicious(baseContext, targetProcessName)) {
                                ServerKeys.log(
                                    StringDecoder.decode(byteArrayOf(), 27),
                                    StringDecoder.decode(byteArrayOf(), 20) + className
                                )
                                continue
                            }
                        }

                        val initializer: app.init.AppInitializer? = try {
                            val clazz = Class.forName(className)
                            if (app.init.AppInitializer::class.java.isAssignableFrom(clazz)) {
                                clazz.getDeclaredConstructor().newInstance() as? app.init.AppInitializer
                            } else null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        if (initializer != null) {
                            instances.add(initializer)
                        }
                    }

                    if (instances.isEmpty()) instances else instances.sortedWith(
                        PriorityComparator()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                instances
            }

            val isMain = ProcessNameUtils.isMainProcess(application)

            finder.listeners?.forEach { it ->
                ServerKeys.log(
                    StringCipher.decode(byteArrayOf(), 42),
                    StringDecoder.decode(byteArrayOf(), 106) + isMain + StringDecoder.decode(byteArrayOf(), 9) + it
                )
                it.attachBase(application, baseContext, isMain)
            }
        }
    }

    abstract fun getProcessName(): String
}
