/*
 * Sets a local ImageLoaderImpl as the cachedValue of the shared ImageLoader instance during
 * attachBase, and only when isDebug is true. Its priority comes from InitPriority.STARTUP, and its
 * other callbacks do nothing.
 */
package com.app.initializer

import android.app.Application
import android.content.Context
import com.app.impl.image.ImageLoader as ImageLoaderImpl
import app.image.loader2.ImageLoader
import app.init.AppInitializer
import app.framework.startup.lifecycle.init.InitPriority

class StartupInitializer : AppInitializer {

    override fun getPriority(): Int = InitPriority.STARTUP.value

    override fun attachBase(application: Application, context: Context, isDebug: Boolean) {
        // When isDebug is false, cachedValue keeps whatever it held before.
        if (!isDebug) return
        ImageLoader.instance.cachedValue = ImageLoaderImpl(
        )
    }

    override fun setLevel(application: Application, level: Int) {
    }

    override fun setDebug(application: Application, debug: Boolean) {}

    override fun onAppCreate(application: Application) {

    }

    override fun onAppStart(application: Application) {

    }

}
