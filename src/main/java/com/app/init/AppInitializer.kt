package com.app.init

import android.app.Application
import android.content.Context
import app.config2.ConfigHolder
import app.ads.SessionStore
import app.ui.core.startup.lifecycle.ApplicationLifecycle

class AppInitializer : ApplicationLifecycle {
    override fun onAppCreate(application: Application) {
    }

    override fun onAppReady(application: Application, ready: Boolean) {
        if (!ready) {
            return
        }
        SessionStore.getInstance().addFilter(ConfigHolder.INSTANCE)
    }

    override fun onAppExit(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun initWithContext(application: Application, context: Context, debug: Boolean) {
    }

}
