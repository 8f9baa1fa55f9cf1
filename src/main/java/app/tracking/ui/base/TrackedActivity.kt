package app.tracking.ui.base

/** Marks the activities of app.ui.base2.BaseActivity; no member is called. */
interface TrackedActivity
