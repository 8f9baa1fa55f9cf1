/*
 * Plugs MMKV-backed preference storage into app startup as an initializer. Only attachBase does
 * work, and only when the debug flag is true: it initializes MMKV if that has not happened yet and
 * then points the shared PrefStore at an MmkvStore. The other lifecycle hooks are empty.
 */
package com.lanbetec

import android.app.Application
import android.content.Context
import app.sysinfo.AppContextHolder
import app.init.AppInitializer
import app.framework.startup.lifecycle.init.InitPriority
import app.cache.prefs.PrefStore
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV

class CacheInitializer : AppInitializer {


    override fun setDebug(application: Application, debug: Boolean) {

    }

    override fun setLevel(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return InitPriority.LEVEL_4.value
    }

    override fun attachBase(application: Application, context: Context, debug: Boolean) {
        if (!debug) return
        // Initialize MMKV only once, before it becomes the preference backend
        if (MMKV.getRootDir().isNullOrEmpty())
            MMKV.initialize(AppContextHolder.application)
        PrefStore.getInstance().cachedValue = MmkvStore()
    }


    override fun onAppCreate(application: Application) {

    }

    override fun onAppStart(application: Application) {

    }

}
