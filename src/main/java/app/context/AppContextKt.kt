/*
 * Reads the application from the holder's component; the resources and context functions both
 * derive from it.
 */
@file:JvmName("AppContextKt")

package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.core.AppContextHolder

/**
 * Resolved anew through the holder on each call.
 */
internal fun getApplication(): Application = AppContextHolder.appComponent.application.get()

internal fun getResources(): Resources = getApplication().resources
internal fun getAppContext(): Context = getApplication().applicationContext
