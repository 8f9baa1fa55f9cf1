/*
 * Declares one operation, cancelling a pending action.
 */
package app.sdk.ads.core.action

/** Stand-in for the ad SDK's pending ad action (no ad SDK here): one that can be cancelled. */
interface ActionRegistry {
    fun cancel()
}
