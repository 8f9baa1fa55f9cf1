package app.navigation.event

/**
 * Listener of an ad page's states, as [EventConsumer] hands them on: loading, loaded (onSuccess), shown (onMessage
 * with the key), closed (onClose), nothing to show (onEmpty), page ended (onCancel). Every call is a no-op unless
 * overridden: [DefaultSettings] is a plain open class that implements it, [StateDispatcher] turns each call into its
 * [app.cache.entry.EventInfo] (FinishOnStateAction finishes the home screen on CLOSE and CANCEL).
 * Written from its callers (no file of the tree declares it); the names are StateDispatcher's overrides.
 */
interface CloseClickListener {
    fun onMessage(message: String) {}

    fun onLoading() {}

    fun onEmpty() {}

    fun onError() {}

    fun onSuccess() {}

    fun onCancel() {}

    fun onClose() {}

    fun onTimeout() {}

    /** Called by LaunchDialogAction once the app is ready; nothing in the code says more. */
    fun start() {}
}
