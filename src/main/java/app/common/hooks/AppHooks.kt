package app.common.hooks

/** Marks the application delegate that takes the app's start-up hooks. */
interface AppHooks
