/*
 * Implements the application lifecycle interface so that a setDebug call with ready set adds the
 * ConfigHolder instance as a filter on the SessionStore singleton, while every other hook does
 * nothing.
 */
package com.app.init

import android.app.Application
import android.content.Context
import app.config2.ConfigHolder
import app.ads.SessionStore
import app.init.AppInitializer as ApplicationLifecycle

class AppInitializer : ApplicationLifecycle {
    override fun onAppStart(application: Application) {
    }

    override fun setDebug(application: Application, ready: Boolean) {
        // A false flag skips registration entirely, and each call with ready set calls addFilter
        // again.
        if (!ready) {
            return
        }
        SessionStore.getInstance().addFilter(ConfigHolder.instance)
    }

    override fun onAppCreate(application: Application) {
    }

    override fun setLevel(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun attachBase(application: Application, context: Context, debug: Boolean) {
    }

}
