package app.binding.observe.flags

/** The listener AppStarter registers on the privacy-gate connection info (ConnectionInfo.registerListener). */
class FlagListenerImpl
