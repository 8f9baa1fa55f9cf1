/*
 * Declares the operations a routing service offers: starting or opening an intent in a context,
 * prefetching, reporting state, version and readiness, resetting, disposing, click handling and a
 * listener set.
 */
package app.router

import android.content.Context
import android.content.Intent

/**
 * The routing service that [IntentRouter] hands its calls to when one is registered under its name.
 * Written from its callers (IntentRouter, which implements it and forwards to the registered one).
 */
interface RouterService {
    /**
     * May return null, so callers have a third case besides SUCCESS and DEFAULT.
     */
    fun getState(): RouteState?
    fun launch(context: Context, intent: Intent)
    fun open(context: Context, intent: Intent)
    fun prefetch(context: Context)
    fun getVersion(): String
    fun reset()
    fun isReady(): Boolean
    fun dispose()
    fun addListener(listener: RouterListener)
    fun removeListener(listener: RouterListener)
    val name: String
    /** Handles the debug info dialog's title click (app.ui.click.ButtonClickListener). */
    fun handleClick()
}

/** State of the routing service. */
enum class RouteState { SUCCESS, DEFAULT }

/** Listener that a routing service notifies. */
interface RouterListener
