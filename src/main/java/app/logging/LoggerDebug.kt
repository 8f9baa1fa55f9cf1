package app.logging

import app.event.listener.Logger
import app.info.LogHelper

/** Logger.debug(category, message): a debug line in the app's log (EventTracker's daily-limit count). */
fun Logger.Companion.debug(category: String, message: String) = LogHelper.debug(category, message)

/** Logger.info(category, message): an info line in the app's log (ItemPickerActivity). */
fun Logger.Companion.info(category: String, message: String) = LogHelper.info(category, message)
