/*
 * The constants carry no fields, only names and declaration order. ordinal follows that order, so
 * a constant inserted mid-list shifts the ordinal of every one after it, and valueOf needs the
 * exact name.
 */
package app.cache.entry

/**
 * Events that the app's dialogs and purchase/asset callbacks hand to their listeners.
 *
 * Written from its callers (no file of the tree declares it): CallbackConsumer and NotifyActionConsumer
 * compare the purchase and asset events, the dialog StateDispatcher reports one of the dialog events.
 */
enum class EventInfo {
    PURCHASE_SUCCESS,
    ASSETS_LOAD_SUCCESS,
    ASSETS_LOAD_EACH_SUCCESS,
    MESSAGE,
    LOADING,
    EMPTY,
    ERROR,
    SUCCESS,
    CANCEL,
    CLOSE,
    TIMEOUT,

    /** The two outcomes app/fragment/flow/EnumFilterConsumer passes on as true. */
    UP,
    BLOCKED,

    /** The two events app/activity/tracker/ActionConsumer logs. */
    STOP,
    STOP_LOADING,
}
