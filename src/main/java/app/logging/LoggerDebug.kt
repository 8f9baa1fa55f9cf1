package app.logging

import app.event.listener.Logger
import app.info.LogHelper

/** Logger.debug(category, message): a debug line in the app's log (EventTracker's daily-limit count). */
fun Logger.Companion.debug(category: String, message: String) = LogHelper.debug(category, message)
