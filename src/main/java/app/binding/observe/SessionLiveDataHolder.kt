package app.binding.observe

/** The session holder that AppStarter creates at load; the first commit gives it no members. */
class SessionLiveDataHolder
